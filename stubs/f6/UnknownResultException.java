/* Stand-in for kotlin.NoWhenBranchMatchedException under the readable alias the app's readable files use (f6.UnknownResultException ≡ f6.b_2): hands on to kotlin-stdlib. */
package f6;

public class UnknownResultException extends kotlin.NoWhenBranchMatchedException {
}
