/* Stand-in for Compose's BaselineShift under its shrunk name (style.ShiftValue): compile-only, reached only from app.actions.ScreenLambda case 26. */
package style;

public class ShiftValue {
    public float amount;
}
