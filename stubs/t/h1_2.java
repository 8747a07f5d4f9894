/* Stand-in for Compose foundation-layout's PaddingValues under its shrunk name (t.h1_2): a plain value (t.j1_2 is the one implementation). */
package t;

public interface h1_2 {
}
