/* Stand-in for Compose ui's Modifier companion (the empty modifier) under its shrunk name (g1.n_2.a). */
package g1;

public class n_2 implements Modifier {
    public static final n_2 a = new n_2();
}
