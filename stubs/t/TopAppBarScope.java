/* Stand-in for Compose foundation-layout's RowScope under the readable alias the top-bar actions use (t.TopAppBarScope ≡ t.p1_2): a sub-type of the shrunk one; INSTANCE is t.p1_2.a. */
package t;

public interface TopAppBarScope extends p1_2 {
    TopAppBarScope INSTANCE = new TopAppBarScope() {
    };
}
