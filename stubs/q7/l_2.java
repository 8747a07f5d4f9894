/* Stand-in for kotlin.Result.Failure under its shrunk name: the boxed exception that a_2.b (createFailure) makes and callers test with instanceof. */
package q7;

public final class l_2 {
    public final Throwable a;

    public l_2(Throwable exception) {
        this.a = exception;
    }
}
