/* Stand-in for kotlin.jvm.functions.Function4 under the readable alias the app's readable files use (e8.Function4 ≡ e8.g_2): a sub-type of the shrunk one; an implementation writes either invoke or the shrunk method, and each calls the other. */
package e8;

public interface Function4 extends g_2 {
    @Override
    default Object k(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }
}
