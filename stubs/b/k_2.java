/*
 * Stand-in for androidx.activity's ComponentActivity under its shrunk name (b.k_2): an Activity
 * that keeps its view models in a store (d), made by its default factory (w, through each model's
 * (Application) constructor) with no creation extras (f), and clears them when it finishes. Its
 * result registry hands activity results to the launchers' callbacks, and a back press goes to the
 * composition's back handler while that is enabled.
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

    /** The ActivityResultRegistry: request codes, keys and the callbacks registered under them. */
    public final j_2 resultRegistry = new j_2() {
    };

    /** The back handler that the composition set last, and whether it takes back presses. */
    public boolean backEnabled;
    public kotlin.jvm.functions.Function0 onBack;

    @Override
    public void onBackPressed() {
        if (backEnabled && onBack != null) {
            onBack.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String key = resultRegistry.a.get(requestCode);
        if (key == null) {
            return;
        }
        resultRegistry.d.remove(key);
        app.result.RegisteredCallback registered = resultRegistry.e.get(key);
        if (registered != null) {
            registered.callback.e(registered.contract.parseResult(resultCode, data));
        }
    }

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
