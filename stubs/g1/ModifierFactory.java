/* Stand-in for Compose ui's Modifier companion under the readable alias the app's readable files use (g1.ModifierFactory.$$INSTANCE ≡ g1.n_2.a): a sub-type of g1.n_2. */
package g1;

public final class ModifierFactory extends n_2 {
    public static final ModifierFactory $$INSTANCE = new ModifierFactory();
}
