/* Stand-in for Compose's changedToDownIgnoreConsumed / changedToUpIgnoreConsumed under an invented name (app.input.MotionEvents): compile-only, reached only from app.support.TrackerMath, which has no caller; plain defaults. */
package app.input;

import app.support.MotionInput;

public final class MotionEvents {
    private MotionEvents() {
    }

    public static boolean isDownEvent(MotionInput change) {
        return false;
    }

    public static boolean isUpEvent(MotionInput change) {
        return false;
    }
}
