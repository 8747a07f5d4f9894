/* Stand-in for Compose's text-input service state under its shrunk name (j0.s_2, a its view): compile-only, reached only from app.actions.DispatchCallable kind 20. */
package j0;

import android.view.View;

public class s_2 {
    public View a;
}
