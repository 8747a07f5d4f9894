/* Stand-in for Compose material3's LocalColorScheme under the readable alias the app's readable files use (n0.LocalContentColor.Key ≡ n0.d0_2.a): the same CompositionLocal. */
package n0;

public final class LocalContentColor {
    public static final q0.k2_2 Key = d0_2.a;
}
