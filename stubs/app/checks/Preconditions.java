/* Stand-in for Compose ui-util's throwIllegalArgumentException under an invented name (app.checks.Preconditions.fail): compile-only, reached only from app.support.TrackerMath, which has no caller. */
package app.checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
