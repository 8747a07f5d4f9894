/*
 * Ties one key of a j_2 registry to a lifecycle. On start it registers the callback and contract
 * under the key and hands over any result already held for it. On stop it drops only the
 * registration, and on destroy it calls registry.d with the key. All other events are ignored.
 */
package app.result;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import b.j_2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.effects.o1_2;

import app.support.BundleCompat;

public final class RegistryLifecycleObserver implements LifecycleEventObserver {
    public final j_2 registry;
    public final String key;
    public final o1_2 callback;
    public final g.a_2 contract;

    public RegistryLifecycleObserver(j_2 resultRegistry, String key, o1_2 activityResultCallback, g.a_2 activityResultContract) {
        this.registry = resultRegistry;
        this.key = key;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        j_2 resultRegistry = this.registry;
        String key = this.key;
        if (Lifecycle.Event.ON_START == event) {
            Map map = resultRegistry.e;
            Bundle bundle = resultRegistry.g;
            LinkedHashMap linkedHashMap = resultRegistry.f;
            o1_2 activityResultCallback = this.callback;
            g.a_2 activityResultContract = this.contract;
            // The registration is made before pending values are delivered. Each pending value is
            // removed from its store before the callback runs, so a later start does not deliver
            // it again.
            map.put(key, new RegisteredCallback(activityResultCallback, activityResultContract));
            // Deliver a result that arrived while the owner was stopped.
            if (linkedHashMap.containsKey(key)) {
                Object pending = linkedHashMap.get(key);
                linkedHashMap.remove(key);
                activityResultCallback.e(pending);
            }
            // A second source is checked after the map: the value ka.a returns for the key from
            // bundle. If present, it is removed and the callback receives what the contract parses
            // from its code and data, so one start can deliver up to two values.
            ActivityResult activityResult = (ActivityResult) BundleCompat.getParcelableCompat(key, bundle);
            if (activityResult != null) {
                bundle.remove(key);
                activityResultCallback.e(activityResultContract.parseResult(activityResult.resultCode, activityResult.data));
                return;
            }
            return;
        } else if (Lifecycle.Event.ON_STOP == event) {
            resultRegistry.e.remove(key);
            return;
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            resultRegistry.d(key);
            return;
        }
    }
}
