/* Stand-in for kotlin.jvm.functions.Function1 under the readable alias the app's readable files use (e8.Callback ≡ e8.c_2): a sub-type of the shrunk one; an implementation writes either invoke or the shrunk method, and each calls the other. */
package e8;

public interface Callback extends c_2 {
    @Override
    default Object g(Object value) {
        return invoke(value);
    }
}
