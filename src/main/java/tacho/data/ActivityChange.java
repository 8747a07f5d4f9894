/*
 * Immutable value type for one activity change within a day: the minute it takes effect, the new
 * activity and four boolean flags. Instances are compared and hashed over all six fields, so two
 * records of the same change at the same minute are interchangeable in lists and sets.
 */
package tacho.data;

import util.HashUtils;

public final class ActivityChange {
    public final int minuteOfDay;
    public final ActivityType activity;
    public final boolean cardInserted;
    public final boolean manualEntry;
    public final boolean crew;
    public final boolean coDriver;

    public ActivityChange(int minuteOfDay, ActivityType activity, boolean cardInserted, boolean manualEntry, boolean crew, boolean coDriver) {
        this.minuteOfDay = minuteOfDay;
        this.activity = activity;
        this.cardInserted = cardInserted;
        this.manualEntry = manualEntry;
        this.crew = crew;
        this.coDriver = coDriver;
    }

    /**
     * Compares field by field and returns at the first mismatch. activity is compared with != so
     * it matches only the identical ActivityType instance.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityChange)) {
            return false;
        }
        ActivityChange activityChange = (ActivityChange) obj;
        if (this.minuteOfDay != activityChange.minuteOfDay) {
            return false;
        }
        if (this.activity != activityChange.activity) {
            return false;
        }
        if (this.cardInserted != activityChange.cardInserted) {
            return false;
        }
        if (this.manualEntry != activityChange.manualEntry) {
            return false;
        }
        if (this.crew != activityChange.crew) {
            return false;
        }
        return this.coDriver == activityChange.coDriver;
    }

    /**
     * Folds the fields in the same order that equals checks them, starting from (activity hash +
     * minuteOfDay * 31) * 31, so equal objects get equal hashes. Overflow simply wraps.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.coDriver) + HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((this.activity.hashCode() + Integer.hashCode(this.minuteOfDay) * 31) * 31, 31, this.cardInserted), 31, this.manualEntry), 31, this.crew);
    }

    public final String toString() {
        return "ActivityChange(minuteOfDay=" + this.minuteOfDay + ", activity=" + this.activity + ", cardInserted=" + this.cardInserted + ", manualEntry=" + this.manualEntry + ", crew=" + this.crew + ", coDriver=" + this.coDriver + ")";
    }
}
