/* Stand-in for kotlin.jvm.functions.Function0 under the readable alias the app's readable files use (e8.Action ≡ e8.a_2): a sub-type of the shrunk one; an implementation writes either invoke or the shrunk method, and each calls the other. */
package e8;

public interface Action extends a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
