/*
 * Holds one calendar day of recorded activity: its date, a presence counter, the distance in
 * kilometres, the change records and the segment list, plus a consistency flag. minutesFor totals
 * segment durations for one activity. equals and hashCode cover every field, so days can be
 * compared as whole values.
 */
package tacho.data;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ActivityDay {
    public final LocalDate date;
    public final int presenceCounter;
    public final int distanceKm;
    public final ArrayList changes;
    /**
     * This is a raw list, and every element must be an ActivitySegment, because minutesFor casts
     * each one and would throw ClassCastException otherwise.
     */
    public final ArrayList segments;
    public final boolean consistent;

    public ActivityDay(LocalDate date, int presenceCounter, int distanceKm, ArrayList changes, ArrayList segments, boolean consistent) {
        this.date = date;
        this.presenceCounter = presenceCounter;
        this.distanceKm = distanceKm;
        this.changes = changes;
        this.segments = segments;
        this.consistent = consistent;
    }

    /**
     * Works in two passes: the first collects segments whose activity is the identical instance,
     * the second sums endMinute - startMinute over them. For segments 0-30 and 45-100 of the
     * requested type plus 30-45 of another type, the result is 30 + 55 = 85. An empty list gives
     * 0, and overlapping segments are counted twice.
     */
    public final int minutesFor(ActivityType activityType) {
        Intrinsics.checkNotNullParameter(activityType, "activity");
        ArrayList matching = new ArrayList();
        Iterator it = this.segments.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((ActivitySegment) next).activity == activityType) {
                matching.add(next);
            }
        }
        Iterator matchingIterator = matching.iterator();
        int minutes = 0;
        while (matchingIterator.hasNext()) {
            ActivitySegment activitySegment = (ActivitySegment) matchingIterator.next();
            minutes += activitySegment.endMinute - activitySegment.startMinute;
        }
        return minutes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityDay)) {
            return false;
        }
        ActivityDay activityDay = (ActivityDay) obj;
        // date may be null and is compared null-safely. Both lists compare element by element in
        // order.
        return Intrinsics.areEqual(this.date, activityDay.date) && this.presenceCounter == activityDay.presenceCounter && this.distanceKm == activityDay.distanceKm && this.changes.equals(activityDay.changes) && this.segments.equals(activityDay.segments) && this.consistent == activityDay.consistent;
    }

    public final int hashCode() {
        LocalDate localDate = this.date;
        return Boolean.hashCode(this.consistent) + ((this.segments.hashCode() + ((this.changes.hashCode() + HashUtils.mixInt(this.distanceKm, HashUtils.mixInt(this.presenceCounter, (localDate == null ? 0 : localDate.hashCode()) * 31, 31), 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ActivityDay(date=" + this.date + ", presenceCounter=" + this.presenceCounter + ", distanceKm=" + this.distanceKm + ", changes=" + this.changes + ", segments=" + this.segments + ", consistent=" + this.consistent + ")";
    }
}
