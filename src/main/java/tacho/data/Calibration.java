/*
 * Immutable record of one calibration entry: a purpose code, workshop and vehicle identifiers,
 * tyre size, authorised speed, old and new odometer and clock readings, the next calibration date
 * and a country. Apart from the two int fields every value may be null. equals, hashCode and
 * toString all treat null as an ordinary value, so incomplete records still compare and print
 * without exceptions.
 */
package tacho.data;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class Calibration {
    /**
     * The numeric code is kept exactly as passed in. No meaning is attached to its values here.
     */
    public final int purposeCode;
    public final String workshopName;
    public final String workshopAddress;
    public final String workshopCardNumber;
    public final String vin;
    public final String registrationNation;
    public final String registrationNumber;
    public final String tyreSize;
    public final int authorisedSpeedKmh;
    /**
     * Boxed Integer rather than int, so an absent reading can be null. It is compared with equals
     * rather than identity, so two separately boxed equal values still match.
     */
    public final Integer oldOdometerKm;
    public final Integer newOdometerKm;
    /**
     * The timestamps are likewise nullable, and Instant equality compares the exact instant.
     */
    public final Instant oldTime;
    public final Instant newTime;
    public final Instant nextCalibrationDate;
    public final String calibrationCountry;

    /**
     * Stores every argument as given. Unlike ActivitySegment it performs no null checks, which is
     * what lets every reference field be absent.
     */
    public Calibration(int purposeCode, String workshopName, String workshopAddress, String workshopCardNumber, String vin, String registrationNation, String registrationNumber, String tyreSize, int authorisedSpeedKmh, Integer oldOdometerKm, Integer newOdometerKm, Instant oldTime, Instant newTime, Instant nextCalibrationDate, String calibrationCountry) {
        this.purposeCode = purposeCode;
        this.workshopName = workshopName;
        this.workshopAddress = workshopAddress;
        this.workshopCardNumber = workshopCardNumber;
        this.vin = vin;
        this.registrationNation = registrationNation;
        this.registrationNumber = registrationNumber;
        this.tyreSize = tyreSize;
        this.authorisedSpeedKmh = authorisedSpeedKmh;
        this.oldOdometerKm = oldOdometerKm;
        this.newOdometerKm = newOdometerKm;
        this.oldTime = oldTime;
        this.newTime = newTime;
        this.nextCalibrationDate = nextCalibrationDate;
        this.calibrationCountry = calibrationCountry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Calibration)) {
            return false;
        }
        Calibration calibration = (Calibration) obj;
        // Intrinsics.areEqual treats two nulls as equal and null versus non-null as unequal, so
        // each nullable field compares safely. The primitive fields use ==.
        return this.purposeCode == calibration.purposeCode && Intrinsics.areEqual(this.workshopName, calibration.workshopName) && Intrinsics.areEqual(this.workshopAddress, calibration.workshopAddress) && Intrinsics.areEqual(this.workshopCardNumber, calibration.workshopCardNumber) && Intrinsics.areEqual(this.vin, calibration.vin) && Intrinsics.areEqual(this.registrationNation, calibration.registrationNation) && Intrinsics.areEqual(this.registrationNumber, calibration.registrationNumber) && Intrinsics.areEqual(this.tyreSize, calibration.tyreSize) && this.authorisedSpeedKmh == calibration.authorisedSpeedKmh && Intrinsics.areEqual(this.oldOdometerKm, calibration.oldOdometerKm) && Intrinsics.areEqual(this.newOdometerKm, calibration.newOdometerKm) && Intrinsics.areEqual(this.oldTime, calibration.oldTime) && Intrinsics.areEqual(this.newTime, calibration.newTime) && Intrinsics.areEqual(this.nextCalibrationDate, calibration.nextCalibrationDate) && Intrinsics.areEqual(this.calibrationCountry, calibration.calibrationCountry);
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain in declaration order: each step computes (previous + field
        // hash) * 31, with null contributing 0. With purposeCode 1 and workshopName null, this
        // line gives 31 and the next gives (31 + 0) * 31 = 961. Reordering the steps changes every
        // hash value, and overflow wraps silently.
        int hashCode = Integer.hashCode(this.purposeCode) * 31;
        String workshopName = this.workshopName;
        int withName = (hashCode + (workshopName == null ? 0 : workshopName.hashCode())) * 31;
        String workshopAddress = this.workshopAddress;
        int withAddress = (withName + (workshopAddress == null ? 0 : workshopAddress.hashCode())) * 31;
        String workshopCardNumber = this.workshopCardNumber;
        int withCardNumber = (withAddress + (workshopCardNumber == null ? 0 : workshopCardNumber.hashCode())) * 31;
        String vin = this.vin;
        int withVin = (withCardNumber + (vin == null ? 0 : vin.hashCode())) * 31;
        String registrationNation = this.registrationNation;
        int withNation = (withVin + (registrationNation == null ? 0 : registrationNation.hashCode())) * 31;
        String registrationNumber = this.registrationNumber;
        int withRegistration = (withNation + (registrationNumber == null ? 0 : registrationNumber.hashCode())) * 31;
        String tyreSize = this.tyreSize;
        // The tyreSize term is folded in and multiplied here, then authorisedSpeedKmh is mixed in
        // by HashUtils.mixInt with the same 31 multiplier.
        int withSpeed = HashUtils.mixInt(this.authorisedSpeedKmh, (withRegistration + (tyreSize == null ? 0 : tyreSize.hashCode())) * 31, 31);
        Integer oldOdometerKm = this.oldOdometerKm;
        int withOldOdometer = (withSpeed + (oldOdometerKm == null ? 0 : oldOdometerKm.hashCode())) * 31;
        Integer newOdometerKm = this.newOdometerKm;
        int withNewOdometer = (withOldOdometer + (newOdometerKm == null ? 0 : newOdometerKm.hashCode())) * 31;
        Instant oldTime = this.oldTime;
        int withOldTime = (withNewOdometer + (oldTime == null ? 0 : oldTime.hashCode())) * 31;
        Instant newTime = this.newTime;
        int withNewTime = (withOldTime + (newTime == null ? 0 : newTime.hashCode())) * 31;
        Instant nextCalibrationDate = this.nextCalibrationDate;
        int withNextDate = (withNewTime + (nextCalibrationDate == null ? 0 : nextCalibrationDate.hashCode())) * 31;
        String calibrationCountry = this.calibrationCountry;
        // The last field is added without a trailing * 31, which ends the chain.
        return withNextDate + (calibrationCountry != null ? calibrationCountry.hashCode() : 0);
    }

    public final String toString() {
        // Builds the same field=value layout as the other records. Null fields print as the text
        // null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("Calibration(purposeCode=");
        sb.append(this.purposeCode);
        sb.append(", workshopName=");
        sb.append(this.workshopName);
        sb.append(", workshopAddress=");
        sb.append(this.workshopAddress);
        sb.append(", workshopCardNumber=");
        sb.append(this.workshopCardNumber);
        sb.append(", vin=");
        sb.append(this.vin);
        sb.append(", registrationNation=");
        sb.append(this.registrationNation);
        sb.append(", registrationNumber=");
        sb.append(this.registrationNumber);
        sb.append(", tyreSize=");
        sb.append(this.tyreSize);
        sb.append(", authorisedSpeedKmh=");
        sb.append(this.authorisedSpeedKmh);
        sb.append(", oldOdometerKm=");
        sb.append(this.oldOdometerKm);
        sb.append(", newOdometerKm=");
        sb.append(this.newOdometerKm);
        sb.append(", oldTime=");
        sb.append(this.oldTime);
        sb.append(", newTime=");
        sb.append(this.newTime);
        sb.append(", nextCalibrationDate=");
        sb.append(this.nextCalibrationDate);
        sb.append(", calibrationCountry=");
        return HashUtils.appendAndBuild(sb, this.calibrationCountry, ")");
    }
}
