/* Stand-in for a Compose saveable state holder under its shrunk name (d1.j_2, f its registry): compile-only, reached only from app.actions.DispatchCallable kind 9. */
package d1;

import android.os.Bundle;

public class j_2 {
    public Registry f;

    /** q saves the registry into a bundle. */
    public static class Registry {
        public void q(Bundle bundle) {
        }
    }
}
