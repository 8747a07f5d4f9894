/*
 * Holds the technical identity of a vehicle unit: manufacturer name and address, part and serial
 * numbers, software version and its installation date, manufacturing date, approval number and
 * digital map version. Every field may be null, because the converter maps each missing or empty
 * source value to null. hashCode handles null in every field.
 */
package tacho.data;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleUnit {

    public final String manufacturerName;
    public final String manufacturerAddress;
    public final String partNumber;
    /**
     * serialNumberHex is the text formatted from the raw serial bytes; it is null when the bytes
     * were absent or formatted to an empty string.
     */
    public final String serialNumberHex;
    public final String softwareVersion;
    public final Instant softwareInstallationDate;
    public final Instant manufacturingDate;
    public final String approvalNumber;
    /**
     * digitalMapVersion is decoded from raw bytes, and is null when the bytes were absent or
     * decoded to an empty string.
     */
    public final String digitalMapVersion;

    public VehicleUnit(String manufacturerName, String manufacturerAddress, String partNumber, String serialNumberHex, String softwareVersion, Instant softwareInstallationDate, Instant manufacturingDate, String approvalNumber, String digitalMapVersion) {
        this.manufacturerName = manufacturerName;
        this.manufacturerAddress = manufacturerAddress;
        this.partNumber = partNumber;
        this.serialNumberHex = serialNumberHex;
        this.softwareVersion = softwareVersion;
        this.softwareInstallationDate = softwareInstallationDate;
        this.manufacturingDate = manufacturingDate;
        this.approvalNumber = approvalNumber;
        this.digitalMapVersion = digitalMapVersion;
    }

    /**
     * Compares all nine fields pairwise through Intrinsics.areEqual, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehicleUnit)) return false;
        VehicleUnit that = (VehicleUnit) o;
        if (!Intrinsics.areEqual(manufacturerName, that.manufacturerName)) return false;
        if (!Intrinsics.areEqual(manufacturerAddress, that.manufacturerAddress)) return false;
        if (!Intrinsics.areEqual(partNumber, that.partNumber)) return false;
        if (!Intrinsics.areEqual(serialNumberHex, that.serialNumberHex)) return false;
        if (!Intrinsics.areEqual(softwareVersion, that.softwareVersion)) return false;
        if (!Intrinsics.areEqual(softwareInstallationDate, that.softwareInstallationDate)) return false;
        if (!Intrinsics.areEqual(manufacturingDate, that.manufacturingDate)) return false;
        if (!Intrinsics.areEqual(approvalNumber, that.approvalNumber)) return false;
        if (!Intrinsics.areEqual(digitalMapVersion, that.digitalMapVersion)) return false;
        return true;
    }

    /**
     * Folds the fields in declaration order with the usual multiplier of 31, using 0 for null
     * fields. It stays consistent with equals only while both cover the same nine fields, so a new
     * field must be added to both.
     */
    @Override
    public int hashCode() {
        int result = manufacturerName != null ? manufacturerName.hashCode() : 0;
        result = 31 * result + (manufacturerAddress != null ? manufacturerAddress.hashCode() : 0);
        result = 31 * result + (partNumber != null ? partNumber.hashCode() : 0);
        result = 31 * result + (serialNumberHex != null ? serialNumberHex.hashCode() : 0);
        result = 31 * result + (softwareVersion != null ? softwareVersion.hashCode() : 0);
        result = 31 * result + (softwareInstallationDate != null ? softwareInstallationDate.hashCode() : 0);
        result = 31 * result + (manufacturingDate != null ? manufacturingDate.hashCode() : 0);
        result = 31 * result + (approvalNumber != null ? approvalNumber.hashCode() : 0);
        result = 31 * result + (digitalMapVersion != null ? digitalMapVersion.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name; null fields are printed as "null" by string concatenation.
        return "VehicleUnit(manufacturerName=" + manufacturerName + ", manufacturerAddress=" + manufacturerAddress + ", partNumber=" + partNumber + ", serialNumberHex=" + serialNumberHex + ", softwareVersion=" + softwareVersion + ", softwareInstallationDate=" + softwareInstallationDate + ", manufacturingDate=" + manufacturingDate + ", approvalNumber=" + approvalNumber + ", digitalMapVersion=" + digitalMapVersion + ")";
    }
}
