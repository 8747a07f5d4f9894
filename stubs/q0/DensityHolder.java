/* Stand-in for Compose runtime's CompositionLocalMap under the readable alias the app's readable files use (q0.DensityHolder ≡ q0.i1_2): a sub-class of the shrunk one. */
package q0;

public class DensityHolder extends i1_2 {
}
