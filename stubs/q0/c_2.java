/* Stand-in for Compose runtime's Composer.Empty marker type under its shrunk name (q0.c_2). */
package q0;

public final class c_2 extends EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
