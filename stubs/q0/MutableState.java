/* Stand-in for Compose runtime's MutableState under the readable alias the app's readable files use (q0.MutableState ≡ q0.v0_2): a sub-type of the shrunk one, which the snapshot state q0.e1_2 implements. */
package q0;

public interface MutableState extends v0_2 {
}
