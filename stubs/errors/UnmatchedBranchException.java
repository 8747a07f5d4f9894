/* Stand-in for kotlin.NoWhenBranchMatchedException under its shrunk name (errors.UnmatchedBranchException): hands on to kotlin-stdlib. */
package errors;

import kotlin.NoWhenBranchMatchedException;

public class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
