/* Stand-in for Compose's alignment-lines builder scope under its shrunk name (layout.AlignmentScope; measured() the Placeable, packedSize() its packed size): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package layout;

public interface AlignmentScope {
    default void put(Object line, Number value) {
    }

    default Measured measured() {
        return null;
    }

    interface Measured {
        default long packedSize() {
            return 0L;
        }
    }
}
