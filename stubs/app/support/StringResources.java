/* Stand-in for Compose's stringResource under the readable alias (app.support.StringResources ≡ app.support.s9_2): stringResource ≡ s9_2.a, stringResourceWithArgs ≡ s9_2.b, read from the composition's context. */
package app.support;

public final class StringResources {
    public static String stringResource(int id, q0.e0_2 composer) {
        return s9_2.a(id, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] formatArgs, q0.e0_2 composer) {
        return s9_2.b(id, formatArgs, composer);
    }
}
