/*
 * Holds the converted data of a tachograph vehicle unit: identification, current time, download
 * window and previous download, the unit's technical data, and lists of calibrations, events and
 * faults. Every reference field except the three lists may be null. The lists are stored by
 * reference and must be non-null, because equals and hashCode use them directly. Equality is by
 * value over all fourteen fields.
 */
package tacho.data;

import java.time.Instant;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TachographDocument implements TachoDocument {

    /**
     * generation holds the byte taken from the technical data or the overview, widened to int; it
     * is 0 when neither section was present.
     */
    public final int generation;
    /**
     * The converter sets version to 2 for isGen2V2 units and to 1 otherwise.
     */
    public final int version;

    public final String vin;
    public final String registrationNation;
    public final String registrationNumber;

    public final Instant currentDateTime;

    public final Instant downloadableFrom;
    public final Instant downloadableTo;
    public final Instant previousDownload;
    public final String previousDownloadCompany;

    /**
     * unit is null when no technical data was present.
     */
    public final VehicleUnit unit;

    /**
     * The lists are raw ArrayList types. The converter fills them with Calibration and
     * EventOrFaultRecord elements. The caller's list objects are kept as they are, so later
     * changes to them show through this document.
     */
    public final ArrayList calibrations;
    public final ArrayList events;
    public final ArrayList faults;

    public TachographDocument(int generation, int version, String vin, String registrationNation, String registrationNumber, Instant currentDateTime, Instant downloadableFrom, Instant downloadableTo, Instant previousDownload, String previousDownloadCompany, VehicleUnit unit, ArrayList calibrations, ArrayList events, ArrayList faults) {
        this.generation = generation;
        this.version = version;
        this.vin = vin;
        this.registrationNation = registrationNation;
        this.registrationNumber = registrationNumber;
        this.currentDateTime = currentDateTime;
        this.downloadableFrom = downloadableFrom;
        this.downloadableTo = downloadableTo;
        this.previousDownload = previousDownload;
        this.previousDownloadCompany = previousDownloadCompany;
        this.unit = unit;
        this.calibrations = calibrations;
        this.events = events;
        this.faults = faults;
    }

    /**
     * Lists are compared with ArrayList.equals, so both element order and element equality matter;
     * the same calibrations in a different order make two documents unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TachographDocument)) return false;
        TachographDocument that = (TachographDocument) o;
        if (generation != that.generation) return false;
        if (version != that.version) return false;
        if (!Intrinsics.areEqual(vin, that.vin)) return false;
        if (!Intrinsics.areEqual(registrationNation, that.registrationNation)) return false;
        if (!Intrinsics.areEqual(registrationNumber, that.registrationNumber)) return false;
        if (!Intrinsics.areEqual(currentDateTime, that.currentDateTime)) return false;
        if (!Intrinsics.areEqual(downloadableFrom, that.downloadableFrom)) return false;
        if (!Intrinsics.areEqual(downloadableTo, that.downloadableTo)) return false;
        if (!Intrinsics.areEqual(previousDownload, that.previousDownload)) return false;
        if (!Intrinsics.areEqual(previousDownloadCompany, that.previousDownloadCompany)) return false;
        if (!Intrinsics.areEqual(unit, that.unit)) return false;
        if (!calibrations.equals(that.calibrations)) return false;
        if (!events.equals(that.events)) return false;
        if (!faults.equals(that.faults)) return false;
        return true;
    }

    /**
     * Nullable fields contribute 0, while the three lists are hashed directly and therefore must
     * be non-null.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(generation);
        result = 31 * result + Integer.hashCode(version);
        result = 31 * result + (vin != null ? vin.hashCode() : 0);
        result = 31 * result + (registrationNation != null ? registrationNation.hashCode() : 0);
        result = 31 * result + (registrationNumber != null ? registrationNumber.hashCode() : 0);
        result = 31 * result + (currentDateTime != null ? currentDateTime.hashCode() : 0);
        result = 31 * result + (downloadableFrom != null ? downloadableFrom.hashCode() : 0);
        result = 31 * result + (downloadableTo != null ? downloadableTo.hashCode() : 0);
        result = 31 * result + (previousDownload != null ? previousDownload.hashCode() : 0);
        result = 31 * result + (previousDownloadCompany != null ? previousDownloadCompany.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + calibrations.hashCode();
        result = 31 * result + events.hashCode();
        result = 31 * result + faults.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TachographDocument(generation=" + generation + ", version=" + version + ", vin=" + vin + ", registrationNation=" + registrationNation + ", registrationNumber=" + registrationNumber + ", currentDateTime=" + currentDateTime + ", downloadableFrom=" + downloadableFrom + ", downloadableTo=" + downloadableTo + ", previousDownload=" + previousDownload + ", previousDownloadCompany=" + previousDownloadCompany + ", unit=" + unit + ", calibrations=" + calibrations + ", events=" + events + ", faults=" + faults + ")";
    }
}
