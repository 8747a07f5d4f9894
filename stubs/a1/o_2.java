/* Stand-in for Compose runtime's persistent composition-local map under its shrunk name (a1.o_2): compile-only; built from a trie root and a size. */
package a1;

public class o_2 extends x0.b_2 {
    public o_2(x0.i_2 root, int size) {
        this.d = root;
        this.e = size;
    }
}
