/* Stand-in for Compose's Orientation under its shrunk name (gestures.Orientation): compile-only, reached only from app.actions.ScreenLambda case 0. */
package gestures;

public enum Orientation {
    Vertical
}
