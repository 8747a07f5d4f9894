/* Stand-in for Compose runtime's composition-local value holder under its shrunk name (q0.m2_2): compile-only, as app.persistent.PersistentMapBuilder tests values against it. */
package q0;

public abstract class m2_2 {
}
