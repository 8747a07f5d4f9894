/*
 * Pairs a Lifecycle, passed through k_2.e with the label lifecycle, with a pendingResults list
 * that each instance creates empty.
 */
package app.result;

import androidx.lifecycle.Lifecycle;

import f8.k_2;

import java.util.ArrayList;

public final class LifecycleResults {
    public final Lifecycle lifecycle;
    public final ArrayList pendingResults;

    public LifecycleResults(Lifecycle lifecycle) {
        k_2.e(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.pendingResults = new ArrayList();
    }
}
