/*
 * Stand-in for androidx.activity's ComponentActivity under its shrunk name (b.k_2): an Activity
 * that keeps its view models in a store (d), made by its default factory (w, through each model's
 * (Application) constructor) with no creation extras (f), and clears them when it finishes.
 */
package b;

import android.app.Activity;

import java.util.HashMap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.w0_2;
import kotlin.Lazy;
import kotlin.LazyKt;

public class k_2 extends Activity {
    private final HashMap<Class, Object> store = new HashMap<>();

    public final Lazy w = LazyKt.lazy(() -> (w0_2) modelClass -> {
        try {
            return modelClass.getConstructor(android.app.Application.class).newInstance(getApplication());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    });

    public final HashMap<Class, Object> d() {
        return store;
    }

    public final Object f() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            for (Object model : store.values()) {
                ((AndroidViewModel) model).clear();
            }
            store.clear();
        }
    }
}
