/* Stand-in for kotlin.jvm.functions.Function2 under the readable alias the app's readable files use (e8.ComposableLambda2 ≡ e8.e_2): a sub-type of the shrunk one; an implementation writes either invoke or the shrunk method, and each calls the other. */
package e8;

public interface ComposableLambda2 extends e_2 {
    @Override
    default Object f(Object first, Object second) {
        return invoke(first, second);
    }
}
