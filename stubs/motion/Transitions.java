/* Stand-in for Compose's animation converters under its shrunk name (motion.Transitions): compile-only, reached only from app.actions.SwitchFunction kind 17. */
package motion;

public final class Transitions {
    public static final ValueConverter converter = null;
}
