/*
 * Stand-in for androidx.activity's ActivityResultRegistry under its shrunk name (b.j_2): the
 * registry's maps (a rcToKey, b keyToRc, c keyToLifecycleContainers, d launchedKeys, e keyToCallback,
 * f parsedPendingResults, g pendingResults) and d(key), unregister, which drops every trace of a key.
 */
package b;

import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.result.LifecycleResults;
import app.result.RegisteredCallback;

public abstract class j_2 {
    public final Map<Integer, String> a = new LinkedHashMap<>();
    public final Map<String, Integer> b = new LinkedHashMap<>();
    public final Map<String, LifecycleResults> c = new LinkedHashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, RegisteredCallback> e = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> f = new LinkedHashMap<>();
    public final Bundle g = new Bundle();

    public final void d(String key) {
        // A key with a launch in flight keeps its request code, so the result can still find it.
        if (!this.d.contains(key)) {
            Integer requestCode = this.b.remove(key);
            if (requestCode != null) {
                this.a.remove(requestCode);
            }
        }
        this.e.remove(key);
        this.f.remove(key);
        this.g.remove(key);
        LifecycleResults container = this.c.remove(key);
        if (container != null) {
            for (Object observer : container.pendingResults) {
                container.lifecycle.removeObserver((LifecycleObserver) observer);
            }
            container.pendingResults.clear();
        }
    }
}
