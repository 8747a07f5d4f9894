/*
 * Comparator whose mode, fixed at construction, picks the element type and key; a wrong element
 * type throws ClassCastException. Modes 0 to 5 compare the second argument against the first,
 * which reverses their order, while modes 6 to 9 pass the arguments in order to ComparisonsKt.compareValues.
 */
package app.card;

import java.time.Instant;
import java.util.Comparator;
import java.util.Map;

import tacho.data.ActivityDay;
import tacho.data.Calibration;
import tacho.data.EventOrFaultRecord;
import tacho.data.PlaceEntry;
import tacho.data.VehicleRecord;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // Uses Long.compareTo with the arguments swapped, so later modification times sort
                // first: 200 comes before 100.
                return Long.valueOf(((StoredFile) obj2).modified).compareTo(Long.valueOf(((StoredFile) obj).modified));
            case 1:
                return ComparisonsKt.compareValues(((ActivityDay) obj2).date, ((ActivityDay) obj).date);
            case 2:
                // A calibration without newTime is ordered by its oldTime instead.
                Calibration calibration = (Calibration) obj2;
                Instant instant = calibration.newTime;
                if (instant == null) {
                    instant = calibration.oldTime;
                }
                Calibration calibration2 = (Calibration) obj;
                Instant instant2 = calibration2.newTime;
                if (instant2 == null) {
                    instant2 = calibration2.oldTime;
                }
                return ComparisonsKt.compareValues(instant, instant2);
            case 3:
                return ComparisonsKt.compareValues(((EventOrFaultRecord) obj2).start, ((EventOrFaultRecord) obj).start);
            case 4:
                return ComparisonsKt.compareValues(((PlaceEntry) obj2).time, ((PlaceEntry) obj).time);
            case 5:
                return ComparisonsKt.compareValues(((VehicleRecord) obj2).firstUse, ((VehicleRecord) obj).firstUse);
            case 6:
                // Modes 6 and 7 compare Map.Entry Integer keys in the same way.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 7:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 8:
                return ComparisonsKt.compareValues(((m4.h_2) obj).a, ((m4.h_2) obj2).a);
            // Reached by mode 9 and any other value, so it casts both arguments to m4.j_2.
            default:
                return ComparisonsKt.compareValues(((m4.j_2) obj).a, ((m4.j_2) obj2).a);
        }
    }
}
