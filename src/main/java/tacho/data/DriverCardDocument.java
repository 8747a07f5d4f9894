/*
 * Immutable result of reading a card file: card type and number, holder names, issuing authority,
 * issue, expiry and last-download times, language and driving-licence details, generation flags,
 * and lists of activity days, vehicles and places. Only cardNumber and the two holder names are
 * required to be non-null, and FileNames.buildFileName reads exactly these three. equals and
 * hashCode cover all sixteen fields, so whole documents compare as values.
 */
package tacho.data;

import java.time.Instant;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class DriverCardDocument implements TachoDocument {
    public final CardType cardType;
    public final String cardNumber;
    public final String holderSurname;
    public final String holderFirstNames;
    public final String issuingAuthority;
    public final Instant issueDate;
    public final Instant expiryDate;
    public final Instant lastDownload;
    public final String preferredLanguage;
    public final String drivingLicenceNumber;
    public final String drivingLicenceAuthority;
    /**
     * The two flags are independent; a card may report both generations, either one or neither.
     */
    public final boolean hasGeneration1Data;
    public final boolean hasGeneration2Data;
    /**
     * Raw ArrayLists whose element types are not enforced here. Equality compares them element by
     * element in order, so the same entries in a different order make two documents unequal.
     */
    public final ArrayList activityDays;
    public final ArrayList vehicles;
    public final ArrayList places;

    public DriverCardDocument(CardType cardType, String cardNumber, String holderSurname, String holderFirstNames, String issuingAuthority, Instant issueDate, Instant expiryDate, Instant lastDownload, String preferredLanguage, String drivingLicenceNumber, String drivingLicenceAuthority, boolean hasGeneration1Data, boolean hasGeneration2Data, ArrayList activityDays, ArrayList vehicles, ArrayList places) {
        // Kotlin parameter checks throw at construction time when any of these three is null, so
        // later code can use them without null handling. The other references are stored as given
        // and may be null.
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(holderSurname, "holderSurname");
        Intrinsics.checkNotNullParameter(holderFirstNames, "holderFirstNames");
        this.cardType = cardType;
        this.cardNumber = cardNumber;
        this.holderSurname = holderSurname;
        this.holderFirstNames = holderFirstNames;
        this.issuingAuthority = issuingAuthority;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.lastDownload = lastDownload;
        this.preferredLanguage = preferredLanguage;
        this.drivingLicenceNumber = drivingLicenceNumber;
        this.drivingLicenceAuthority = drivingLicenceAuthority;
        this.hasGeneration1Data = hasGeneration1Data;
        this.hasGeneration2Data = hasGeneration2Data;
        this.activityDays = activityDays;
        this.vehicles = vehicles;
        this.places = places;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverCardDocument)) {
            return false;
        }
        DriverCardDocument driverCardDocument = (DriverCardDocument) obj;
        // cardType is an enum compared by identity. Every nullable field goes through
        // Intrinsics.areEqual, so null matches only null.
        return this.cardType == driverCardDocument.cardType && Intrinsics.areEqual(this.cardNumber, driverCardDocument.cardNumber) && Intrinsics.areEqual(this.holderSurname, driverCardDocument.holderSurname) && Intrinsics.areEqual(this.holderFirstNames, driverCardDocument.holderFirstNames) && Intrinsics.areEqual(this.issuingAuthority, driverCardDocument.issuingAuthority) && Intrinsics.areEqual(this.issueDate, driverCardDocument.issueDate) && Intrinsics.areEqual(this.expiryDate, driverCardDocument.expiryDate) && Intrinsics.areEqual(this.lastDownload, driverCardDocument.lastDownload) && Intrinsics.areEqual(this.preferredLanguage, driverCardDocument.preferredLanguage) && Intrinsics.areEqual(this.drivingLicenceNumber, driverCardDocument.drivingLicenceNumber) && Intrinsics.areEqual(this.drivingLicenceAuthority, driverCardDocument.drivingLicenceAuthority) && this.hasGeneration1Data == driverCardDocument.hasGeneration1Data && this.hasGeneration2Data == driverCardDocument.hasGeneration2Data && Intrinsics.areEqual(this.activityDays, driverCardDocument.activityDays) && Intrinsics.areEqual(this.vehicles, driverCardDocument.vehicles) && Intrinsics.areEqual(this.places, driverCardDocument.places);
    }

    public final int hashCode() {
        // Starts the 31-chain from cardType.hashCode() * 31 (0 for a null cardType, as for the
        // nullable lists at the end) and folds in the three required strings with
        // HashUtils.mixString. Enum hashCode is identity-based, so the resulting value varies
        // between JVM runs and must not be stored or compared across processes.
        int withHolder = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString((this.cardType == null ? 0 : this.cardType.hashCode()) * 31, 31, this.cardNumber), 31, this.holderSurname), 31, this.holderFirstNames);
        String issuingAuthority = this.issuingAuthority;
        // From here each nullable field adds 0 when null before the next * 31; for example, with
        // withHolder equal to h and a null authority, this gives h * 31.
        int withAuthority = (withHolder + (issuingAuthority == null ? 0 : issuingAuthority.hashCode())) * 31;
        Instant issueDate = this.issueDate;
        int withIssueDate = (withAuthority + (issueDate == null ? 0 : issueDate.hashCode())) * 31;
        Instant expiryDate = this.expiryDate;
        int withExpiryDate = (withIssueDate + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
        Instant lastDownload = this.lastDownload;
        int withLastDownload = (withExpiryDate + (lastDownload == null ? 0 : lastDownload.hashCode())) * 31;
        String preferredLanguage = this.preferredLanguage;
        int withLanguage = (withLastDownload + (preferredLanguage == null ? 0 : preferredLanguage.hashCode())) * 31;
        String drivingLicenceNumber = this.drivingLicenceNumber;
        int withLicenceNumber = (withLanguage + (drivingLicenceNumber == null ? 0 : drivingLicenceNumber.hashCode())) * 31;
        String drivingLicenceAuthority = this.drivingLicenceAuthority;
        // Closes the chain with the generation flags, then activityDays, vehicles and places.
        // These lists hash their contents, so hashing a document walks every activity day.
        return (this.places == null ? 0 : this.places.hashCode()) + (((this.vehicles == null ? 0 : this.vehicles.hashCode()) + (((this.activityDays == null ? 0 : this.activityDays.hashCode()) + HashUtils.mixBoolean(HashUtils.mixBoolean((withLicenceNumber + (drivingLicenceAuthority != null ? drivingLicenceAuthority.hashCode() : 0)) * 31, 31, this.hasGeneration1Data), 31, this.hasGeneration2Data)) * 31)) * 31);
    }

    public final String toString() {
        return "DriverCardDocument(cardType=" + this.cardType + ", cardNumber=" + this.cardNumber + ", holderSurname=" + this.holderSurname + ", holderFirstNames=" + this.holderFirstNames + ", issuingAuthority=" + this.issuingAuthority + ", issueDate=" + this.issueDate + ", expiryDate=" + this.expiryDate + ", lastDownload=" + this.lastDownload + ", preferredLanguage=" + this.preferredLanguage + ", drivingLicenceNumber=" + this.drivingLicenceNumber + ", drivingLicenceAuthority=" + this.drivingLicenceAuthority + ", hasGeneration1Data=" + this.hasGeneration1Data + ", hasGeneration2Data=" + this.hasGeneration2Data + ", activityDays=" + this.activityDays + ", vehicles=" + this.vehicles + ", places=" + this.places + ")";
    }
}
