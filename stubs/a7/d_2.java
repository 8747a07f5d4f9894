/* Stand-in for Firebase's ObjectEncoder under its shrunk name (a7.d_2: a is encode(value, context)): compile-only. */
package a7;

public interface d_2 {
    void a(Object value, Object context);
}
