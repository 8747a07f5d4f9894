/*
 * The colour of each activity type in the day timeline and its legend. DEFAULT takes them from
 * Colors: driving primary, work secondary, availability warning, rest success, unknown muted.
 */
package app.ui;

import tacho.data.ActivityType;

public final class ActivityColors {
    public static final ActivityColors DEFAULT = new ActivityColors(Colors.colorPrimary, Colors.colorSecondary,
            Colors.colorWarning, Colors.colorSuccessText, Colors.colorMuted);

    public final long driving;
    public final long work;
    public final long availability;
    public final long rest;
    public final long unknown;

    public ActivityColors(long driving, long work, long availability, long rest, long unknown) {
        this.driving = driving;
        this.work = work;
        this.availability = availability;
        this.rest = rest;
        this.unknown = unknown;
    }

    public final long colorFor(ActivityType type) {
        switch (type) {
            case DRIVING:
                return driving;
            case WORK:
                return work;
            case AVAILABILITY:
                return availability;
            case REST:
                return rest;
            default:
                return unknown;
        }
    }
}
