/* Stand-in for Compose foundation's HandleState under its shrunk name (a0.x0_2): compile-only, reached only from app.ui.ScreenLambda kind 3. */
package a0;

public enum x0_2 {
    None
}
