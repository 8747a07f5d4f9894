/* Stand-in for Compose foundation-layout's ColumnScope under the readable alias the dropdown-menu content uses (t.BoxScope ≡ t.s_2): a sub-type of the shrunk one; INSTANCE is t.s_2.a. */
package t;

public interface BoxScope extends s_2 {
    BoxScope INSTANCE = new BoxScope() {
    };
}
