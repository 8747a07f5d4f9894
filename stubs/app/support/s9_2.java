/* Stand-in for Compose ui's stringResource under its shrunk name (app.support.s9_2): a is stringResource(id), b stringResource(id, formatArgs), both read from the composition's context. */
package app.support;

public final class s9_2 {
    public static String a(int id, q0.e0_2 composer) {
        return composer.context().getString(id);
    }

    public static String b(int id, Object[] formatArgs, q0.e0_2 composer) {
        return composer.context().getString(id, formatArgs);
    }
}
