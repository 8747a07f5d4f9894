/*
 * Holds one converted place record: its time, whether it begins or ends a daily work period,
 * whether it was entered manually, and its country code, region number and odometer reading. time
 * and odometerKm may be null. Two entries are equal when all six fields match.
 */
package tacho.data;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceEntry {

    public final Instant time;
    public final PlaceEntryType type;
    public final boolean manual;
    public final String countryCode;
    /**
     * When built by the converter, region lies from 0 to 255, because the source byte is masked.
     */
    public final int region;
    public final Integer odometerKm;

    public PlaceEntry(Instant time, PlaceEntryType type, boolean manual, String countryCode, int region, Integer odometerKm) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.time = time;
        this.type = type;
        this.manual = manual;
        this.countryCode = countryCode;
        this.region = region;
        this.odometerKm = odometerKm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceEntry)) return false;
        PlaceEntry that = (PlaceEntry) o;
        if (!Intrinsics.areEqual(time, that.time)) return false;
        if (type != that.type) return false;
        if (manual != that.manual) return false;
        if (!Intrinsics.areEqual(countryCode, that.countryCode)) return false;
        if (region != that.region) return false;
        if (!Intrinsics.areEqual(odometerKm, that.odometerKm)) return false;
        return true;
    }

    /**
     * type and countryCode are hashed without a null check, so both must be non-null; time and
     * odometerKm contribute 0 when null.
     */
    @Override
    public int hashCode() {
        int result = time != null ? time.hashCode() : 0;
        result = 31 * result + type.hashCode();
        result = 31 * result + Boolean.hashCode(manual);
        result = 31 * result + countryCode.hashCode();
        result = 31 * result + Integer.hashCode(region);
        result = 31 * result + (odometerKm != null ? odometerKm.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlaceEntry(time=" + time + ", type=" + type + ", manual=" + manual + ", countryCode=" + countryCode + ", region=" + region + ", odometerKm=" + odometerKm + ")";
    }
}
