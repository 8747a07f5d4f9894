/* Stand-in for Compose ui's Modifier under the readable alias the app's readable files use (g1.Modifier ≡ g1.q_2): a sub-type of the shrunk one, so a modifier passes both. */
package g1;

public interface Modifier extends q_2 {
}
