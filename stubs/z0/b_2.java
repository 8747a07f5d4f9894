/* Stand-in for Compose runtime's persistent-collection MutabilityOwnership under its shrunk name (z0.b_2): compile-only, a plain token. */
package z0;

public class b_2 {
}
