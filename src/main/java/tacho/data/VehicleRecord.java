/*
 * One vehicle used with a driver card: when it was first and last used, the odometer at those
 * times and its registration. A missing time or odometer reading is null.
 */
package tacho.data;

import java.time.Instant;

public final class VehicleRecord {
    public final Instant firstUse;
    public final Instant lastUse;
    public final Integer odometerBegin;
    public final Integer odometerEnd;
    public final String registrationNation;
    public final String registrationNumber;

    public VehicleRecord(Instant firstUse, Instant lastUse, Integer odometerBegin, Integer odometerEnd, String registrationNation, String registrationNumber) {
        this.firstUse = firstUse;
        this.lastUse = lastUse;
        this.odometerBegin = odometerBegin;
        this.odometerEnd = odometerEnd;
        this.registrationNation = registrationNation;
        this.registrationNumber = registrationNumber;
    }
}
