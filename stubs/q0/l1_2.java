/* Stand-in for Compose runtime's CompositionLocal key type of the composition-local map under its shrunk name (q0.l1_2): compile-only, as app.persistent.PersistentMapBuilder tests keys against it. */
package q0;

public abstract class l1_2 {
}
