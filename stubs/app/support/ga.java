/* Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get under its shrunk name (app.support.ga.a). */
package app.support;

import android.view.View;

public final class ga {
    public static Object a(View view) {
        return view.getTag(pl.dalnotec.R.id.view_tree_saved_state_registry_owner);
    }
}
