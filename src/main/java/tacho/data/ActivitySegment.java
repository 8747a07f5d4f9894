/*
 * Immutable interval from startMinute to endMinute tagged with one activity.
 * ActivityDay.minutesFor sums endMinute - startMinute over these, and the constructor accepts any
 * pair of minutes as given.
 */
package tacho.data;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ActivitySegment {
    public final int startMinute;
    public final int endMinute;
    public final ActivityType activity;

    public ActivitySegment(int startMinute, int endMinute, ActivityType activityType) {
        // Rejects a null activity up front through Kotlin's parameter check, so equals and
        // hashCode can dereference it.
        Intrinsics.checkNotNullParameter(activityType, "activity");
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.activity = activityType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivitySegment)) {
            return false;
        }
        ActivitySegment activitySegment = (ActivitySegment) obj;
        return this.startMinute == activitySegment.startMinute && this.endMinute == activitySegment.endMinute && this.activity == activitySegment.activity;
    }

    public final int hashCode() {
        return this.activity.hashCode() + HashUtils.mixInt(this.endMinute, Integer.hashCode(this.startMinute) * 31, 31);
    }

    public final String toString() {
        return "ActivitySegment(startMinute=" + this.startMinute + ", endMinute=" + this.endMinute + ", activity=" + this.activity + ")";
    }
}
