/* Stand-in for kotlin.jvm.functions.Function3 under the readable alias the app's readable files use (e8.ComposableLambda3 ≡ e8.f_2): a sub-type of the shrunk one; an implementation writes either invoke or the shrunk method, and each calls the other. */
package e8;

public interface ComposableLambda3 extends f_2 {
    @Override
    default Object e(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
