/* Stand-in for Compose runtime's persistent-map TrieNode under its shrunk name (x0.i_2): compile-only; e is the empty node, d containsKey, g get, l/m/n/o the builder's put, putAll and removes. */
package x0;

public class i_2 {
    public static final i_2 e = new i_2();

    public boolean d(int hash, int shift, Object key) {
        return false;
    }

    public Object g(int hash, int shift, Object key) {
        return null;
    }

    public i_2 l(int hash, Object key, Object value, int shift, Object builder) {
        return this;
    }

    public i_2 m(i_2 other, int shift, z0.a_2 counter, Object builder) {
        return this;
    }

    public i_2 n(int hash, Object key, int shift, Object builder) {
        return this;
    }

    public i_2 o(int hash, Object key, Object value, int shift, Object builder) {
        return this;
    }
}
