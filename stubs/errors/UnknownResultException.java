/* Stand-in for kotlin.NoWhenBranchMatchedException under its readable name errors.UnknownResultException: hands on to kotlin-stdlib. */
package errors;

import kotlin.NoWhenBranchMatchedException;

public final class UnknownResultException extends NoWhenBranchMatchedException {
}
