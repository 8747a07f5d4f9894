/* Stand-in for androidx.lifecycle's ViewModelKt and ViewTree owners under their shrunk name (n0_2): g is viewModelScope, a supervisor job on the main thread; d and h get and set a view's lifecycle owner, e gets its view-model store owner. */
package androidx.lifecycle;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class n0_2 {
    private static final int LIFECYCLE_OWNER = 0x7f7f0001;

    public static Object d(android.view.View view) {
        return view.getTag(LIFECYCLE_OWNER);
    }

    public static void h(android.view.View view, Object owner) {
        view.setTag(LIFECYCLE_OWNER, owner);
    }

    public static Object e(android.view.View view) {
        return view.getTag(pl.dalnotec.R.id.view_tree_view_model_store_owner);
    }

    public static synchronized c4.a_2 g(AndroidViewModel model) {
        if (model.scope == null) {
            model.scope = new c4.a_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return model.scope;
    }
}
