/* Stand-in for Compose's input-method manager under its shrunk name (j0.l_2, b its view): compile-only, reached only from app.actions.DispatchCallable kind 19. */
package j0;

import android.view.View;

public class l_2 {
    public View b;
}
