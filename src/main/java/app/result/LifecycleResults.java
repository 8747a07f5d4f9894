/*
 * Pairs a Lifecycle, passed through checkNotNullParameter with the label lifecycle, with a pendingResults list
 * that each instance creates empty.
 */
package app.result;

import androidx.lifecycle.Lifecycle;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleResults {
    public final Lifecycle lifecycle;
    public final ArrayList pendingResults;

    public LifecycleResults(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.pendingResults = new ArrayList();
    }
}
