/* Stand-in for Compose foundation's TextFieldSelectionManager under its shrunk name (l0.w0_2: t showing the toolbar, h entering selection mode, q the dragged handle): compile-only, reached only from text-selection branches (app.ui.ScreenLambda kinds 3 and 4, app.ui.ListItemsLambda kind 2). */
package l0;

public class w0_2 {
    public void t(boolean show) {
    }

    public void h(boolean selecting) {
    }

    public void q(Object handle) {
    }
}
