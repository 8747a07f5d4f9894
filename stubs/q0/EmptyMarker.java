/* Stand-in for Compose runtime's Composer.Empty marker type under the readable alias the app's readable files use (q0.EmptyMarker ≡ q0.c_2): the super-class of the shrunk one. */
package q0;

public abstract class EmptyMarker {
}
