/* Stand-in for Compose ui's materializeModifier under the readable alias the app's readable files use (g1.ModifierComposer.materialize ≡ g1.a_2.c). */
package g1;

public final class ModifierComposer {
    public static Modifier materialize(Modifier modifier, q0.e0_2 composer) {
        return modifier;
    }
}
