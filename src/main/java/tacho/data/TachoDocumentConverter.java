/*
 * Converts the ESM interpreter objects into plain document objects. buildCardDocument reads an
 * ESMCardInterpreter into a DriverCardDocument, and buildTachoDocument reads an
 * ESMTachoInterpreter into a TachographDocument. Both rely on the small static helpers above them,
 * which map raw text, timestamps, odometer readings and country bytes to nullable values, so an
 * absent or invalid source field ends up as null in the result. Every record collection on the
 * source may be null and is replaced by an empty one, so its loop runs zero times. The class keeps
 * no state, and the two builders are independent of each other.
 */
package tacho.data;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import pl.dalnotec.app.esm.ESMCardInterpreter;
import pl.dalnotec.app.esm.ESMStructures;
import pl.dalnotec.app.esm.ESMTachoInterpreter;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

/**
 * The class is abstract and declares only static members, so it is used through the class name and
 * never instantiated directly.
 */
public abstract class TachoDocumentConverter {

    /**
     * Runs the text through trim and returns its string form. It returns null both for null
     * input and when that string form is empty, so callers test a single null instead of null and
     * empty.
     */
    public static final String cleanString(String text) {
        if (text == null) {
            return null;
        }
        String cleaned = StringsKt.trim(text).toString();
        if (cleaned == null || cleaned.length() <= 0) {
            return null;
        }
        return cleaned;
    }

    /**
     * Looks up the entry for the given byte in ESMStructures.Country and returns its Kod passed
     * through trim as a string. Unlike cleanString, an empty result is returned unchanged
     * rather than mapped to null.
     */
    public static final String nationCode(byte nation) {
        return StringsKt.trim(ESMStructures.Country.get(nation).Kod).toString();
    }

    /**
     * Returns null when the timestamp is absent, flagged invalid, or holds no Date. Otherwise it
     * returns the wrapped Date converted with Date.toInstant.
     */
    public static final Instant toInstant(ESMStructures.TimeReal t) {
        Date value;
        if (t == null || !t.isValid || (value = t.value) == null) {
            return null;
        }
        return value.toInstant();
    }

    /**
     * Returns null for a missing reading or one whose isValid() is false. Otherwise it returns the
     * raw value boxed as an Integer, so callers can tell "no reading" apart from a reading of 0.
     */
    public static final Integer toOdometer(ESMStructures.OdometerShort o) {
        if (o == null || !o.isValid()) {
            return null;
        }
        return o.value;
    }

    /**
     * Builds the card document in one pass: header fields first, then activity days, vehicle
     * records and place records, each list kept in source order. The interpreter itself must be
     * non-null, since its fields are read without a check.
     */
    public static final DriverCardDocument buildCardDocument(ESMCardInterpreter tacho) {
        CardType cardType;
        // Card type codes map 1 to DRIVER, 2 to WORKSHOP, 3 to CONTROL and 4 to COMPANY; any other
        // code, such as 0 or 5, gives UNKNOWN.
        int typeId = tacho.CardTypeID;
        if (typeId != ESMStructures.CARD_TYPE_DRIVER) {
            if (typeId != ESMStructures.CARD_TYPE_WORKSHOP) {
                if (typeId != ESMStructures.CARD_TYPE_CONTROLLER) {
                    cardType = typeId != ESMStructures.CARD_TYPE_COMPANY ? CardType.UNKNOWN : CardType.COMPANY;
                } else {
                    cardType = CardType.CONTROL;
                }
            } else {
                cardType = CardType.WORKSHOP;
            }
        } else {
            cardType = CardType.DRIVER;
        }
        // The card number and holder names skip cleanString, so an empty value stays an empty
        // string here, while the text fields below become null.
        String cardNumber = StringsKt.trim(tacho.CardNumber).toString();
        String holderSurname = StringsKt.trim(tacho.HolderSurname).toString();
        String holderFirstNames = StringsKt.trim(tacho.HolderFirstNames).toString();

        String issuingAuthority = cleanString(tacho.OrganWydajacyKarte);
        Instant cardIssueDate = toInstant(tacho.DataWydaniaKarty);
        Instant cardExpiryDate = toInstant(tacho.DataWaznosciKarty);
        Instant lastCardDownload = toInstant(tacho.LastDownloadCard);
        String preferredLanguage = cleanString(tacho.preferedLanguage);
        String licenseNumber = cleanString(tacho.PrawojazdyNr);
        String licenseAuthority = cleanString(tacho.PrawojazdyOrganWydajacy);

        // Both generation flags are copied as read; the code allows either one, both or neither to
        // be set.
        boolean dataGeneration1 = tacho.cardHasDataGeneration1;
        boolean dataGeneration2 = tacho.cardHasDataGeneration2;

        // A null record list is replaced by an empty one, which yields a document with no activity
        // days.
        Iterable<ESMStructures.CardActivityDailyRecord> activityIter =
                tacho.cardActivityDailyRecords != null ? tacho.cardActivityDailyRecords : new ArrayList<>();
        ArrayList<ActivityDay> activityDays = new ArrayList<>();

        for (ESMStructures.CardActivityDailyRecord odc : activityIter) {
            // A day record without change entries still produces an ActivityDay, with no changes
            // and one REST segment covering minutes 0 to 1440.
            ESMStructures.ActivityChangeInfo[] changeInfos = odc.ActivityChangeInfo != null ?
                    odc.ActivityChangeInfo : new ESMStructures.ActivityChangeInfo[0];

            ArrayList<ActivityChange> changes = new ArrayList<>(changeInfos.length);
            for (ESMStructures.ActivityChangeInfo aci : changeInfos) {
                // The change minute is stored in the ActivityChange as read. Only the segment step
                // below passes it through RangesKt.coerceIn together with lastStart and 1440.
                int minute = aci.godzina;

                boolean inCard = aci.karta;
                boolean manual = aci.kierowca_wprowadzony_recznie;
                boolean crew = aci.zaloga;
                boolean coDriver = aci.wspolkierowca;

                int status = aci.StanKierowcy;
                ActivityType activity = ActivityType.UNKNOWN;
                // A status is decoded only when at least one of the four flags is set: 0 is REST,
                // 1 AVAILABILITY, 2 WORK and 3 DRIVING. With all flags false, or a status outside
                // 0 to 3, the change is recorded as UNKNOWN.
                if (inCard || manual || coDriver || crew) {
                    if (status == ESMStructures.ACI_Przerwa) activity = ActivityType.REST;
                    else if (status == ESMStructures.ACI_Gotowosc) activity = ActivityType.AVAILABILITY;
                    else if (status == ESMStructures.ACI_Praca) activity = ActivityType.WORK;
                    else if (status == ESMStructures.ACI_Jazda) activity = ActivityType.DRIVING;
                }
                changes.add(new ActivityChange(minute, activity, inCard, manual, crew, coDriver));
            }

            Instant activityRecordDate = toInstant(odc.ActivityRecordDate);
            // The record date is read at UTC, so the day does not depend on the JVM default time
            // zone. A missing or invalid date gives a null day.
            LocalDate day = activityRecordDate == null ? null :
                    activityRecordDate.atZone(ZoneOffset.UTC).toLocalDate();

            // A missing presence counter defaults to 0 instead of null.
            short presenceCounter = 0;
            if (odc.ActivityDailyPresenceCounter != null) {
                presenceCounter = odc.ActivityDailyPresenceCounter.value;
            }
            // Masking with 0xFFFF reads the distance as unsigned 16-bit, so a stored bit pattern
            // that reads as -1 becomes 65535 instead of a negative distance.
            int distance = odc.ActivityDayDistance & 0xFFFF;

            // Split the day (1440 minutes) into segments between consecutive changes
            ArrayList<ActivitySegment> segments = new ArrayList<>();
            // The time before the first change is taken as REST, starting at minute 0.
            int lastStart = 0;
            ActivityType lastActivity = ActivityType.REST;
            for (ActivityChange change : changes) {
                // Each change closes the running segment at the minute returned here, but only
                // when that minute is past lastStart. Otherwise no zero-length segment is added,
                // yet lastActivity is still replaced. Example: for DRIVING at 0 and REST at 480,
                // if both minutes come back unchanged, there is no segment at 0, then DRIVING runs
                // 0 to 480, and REST 480 to 1440 is added below.
                int minute = RangesKt.coerceIn(change.minuteOfDay, lastStart, 1440);
                if (minute > lastStart) {
                    segments.add(new ActivitySegment(lastStart, minute, lastActivity));
                }
                lastActivity = change.activity;
                lastStart = minute;
            }
            // Closes the last activity out to the end of the day; this is skipped when lastStart
            // already reached 1440.
            if (lastStart < 1440) {
                segments.add(new ActivitySegment(lastStart, 1440, lastActivity));
            }

            // Pairs of neighbouring changes
            ArrayList<q7.j_2> changePairs = new ArrayList<>();
            // Pairs each change with its successor, so n changes give n-1 pairs, and zero or one
            // change gives none.
            Iterator<ActivityChange> iterator = changes.iterator();
            if (iterator.hasNext()) {
                ActivityChange previous = iterator.next();
                while (iterator.hasNext()) {
                    ActivityChange next = iterator.next();
                    changePairs.add(new q7.j_2(previous, next));
                    previous = next;
                }
            }
            // allInOrder turns false at the first pair whose e entry has a smaller minuteOfDay
            // than its d entry, and stays true when there are no pairs. Equal minutes do not count
            // as out of order.
            boolean allInOrder = true;
            for (q7.j_2 pair : changePairs) {
                if (((ActivityChange) pair.e).minuteOfDay < ((ActivityChange) pair.d).minuteOfDay) {
                    allInOrder = false;
                    break;
                }
            }

            activityDays.add(new ActivityDay(
                    day,
                    presenceCounter,
                    distance,
                    changes,
                    segments,
                    allInOrder
            ));
        }

        Iterable<ESMStructures.CardVehicleRecord> vehicleIter =
                tacho.cardVehicleRecords != null ? tacho.cardVehicleRecords : new ArrayList<>();
        ArrayList<VehicleRecord> vehicleRecords = new ArrayList<>();
        for (ESMStructures.CardVehicleRecord ovr : vehicleIter) {
            // Each vehicle record must carry vehicleRegistration and its registration number,
            // because both are dereferenced directly. Invalid timestamps and odometer readings in
            // the record become null.
            vehicleRecords.add(new VehicleRecord(
                    toInstant(ovr.vehicleFirstUse),
                    toInstant(ovr.vehicleLastUse),
                    toOdometer(ovr.vehicleOdometerBegin),
                    toOdometer(ovr.vehicleOdometerEnd),
                    nationCode(ovr.vehicleRegistration.VehicleRegistrationNation),
                    StringsKt.trim(ovr.vehicleRegistration.VehicleRegistrationNumber.VehicleRegNumber).toString()
            ));
        }

        Iterable<ESMStructures.CardPlaceRecord> placeIter =
                tacho.cardPlaceRecords != null ? tacho.cardPlaceRecords : new ArrayList<>();
        ArrayList<PlaceEntry> placeRecords = new ArrayList<>();
        for (ESMStructures.CardPlaceRecord pr : placeIter) {
            int type = pr.entryTypeDailyWorkPeriod;
            Instant time = toInstant(pr.entryTime);
            PlaceEntryType placeEntryType;
            // Codes 0, 2 and 4 mark a BEGIN, and codes 1, 3 and 5 an END; any other code, for
            // example 6, gives UNKNOWN.
            switch (type) {
                case 0:
                case 2:
                case 4:
                    placeEntryType = PlaceEntryType.BEGIN;
                    break;
                case 1:
                case 3:
                case 5:
                    placeEntryType = PlaceEntryType.END;
                    break;
                default:
                    placeEntryType = PlaceEntryType.UNKNOWN;
            }
            // Only codes 2 and 3 set the manual flag, so code 2 is a manual BEGIN and code 3 a
            // manual END.
            boolean manual = type == 2 || type == 3;
            String nationCode = nationCode(pr.dailyWorkPeriodCountry);
            // The region byte is read unsigned, so a byte of -1 gives 255.
            int region = pr.dailyWorkPeriodRegion & 0xFF;
            Integer odometer = toOdometer(pr.vehicleOdometerValue);
            placeRecords.add(new PlaceEntry(
                    time,
                    placeEntryType,
                    manual,
                    nationCode,
                    region,
                    odometer
            ));
        }

        // The argument order must match the DriverCardDocument constructor exactly. Several
        // neighbouring arguments share a type, so swapped Instants or Strings would still compile.
        return new DriverCardDocument(
                cardType,
                cardNumber,
                holderSurname,
                holderFirstNames,
                issuingAuthority,
                cardIssueDate,
                cardExpiryDate,
                lastCardDownload,
                preferredLanguage,
                licenseNumber,
                licenseAuthority,
                dataGeneration1,
                dataGeneration2,
                activityDays,
                vehicleRecords,
                placeRecords
        );
    }

    /**
     * Builds the document from three sections of the interpreter: the general overview, the
     * technical data, and the events and faults. Any section may be null. The fields taken from it
     * then become null, unit becomes null, and its record lists become empty, while the rest of
     * the document is still built.
     */
    public static final TachographDocument buildTachoDocument(ESMTachoInterpreter tacho) throws IOException {
        ESMStructures.DataOverview info = tacho.informacjeOgolne;
        ESMStructures.DaneTechniczne technical = tacho.daneTechniczne;
        ESMStructures.ZdarzeniaUsterki zu = tacho.zdarzeniaUsterki;

        // Version 2 is reported only when isGen2V2 is set; every other case reports 1.
        int version = tacho.isGen2V2 ? 2 : 1;

        // The generation byte from the technical data wins over the one in the overview; with
        // neither section present, it stays 0.
        byte generation = 0;
        if (technical != null) {
            generation = technical.VuGeneration;
        } else if (info != null) {
            generation = info.Generation;
        }

        // Every overview-derived field is guarded on info, so a missing overview leaves the VIN,
        // registration and download fields null. nationCode is not called at all in that case.
        String vin = cleanString(info != null ? info.VIN : null);
        String vehicleRegistrationNation = info != null ? nationCode(info.RegistrationNation) : null;
        String vehicleRegistrationNumber = cleanString(info != null ? info.RegistrationNumber : null);

        Instant currentDateTime = toInstant(info != null ? info.CurrentDateTime : null);
        Instant downloadableFrom = toInstant(info != null ? info.minDownloadableTime : null);
        Instant downloadableTo = toInstant(info != null ? info.maxDownloadableTime : null);
        Instant previousDownloadDate = toInstant(info != null ? info.PrevDownloadingTime : null);
        String previousDownloadCompany = cleanString(info != null ? info.PrevCompanyName : null);

        // unit stays null unless technical data is present. Within it, each field is null on its
        // own when its source is missing or empty.
        VehicleUnit unit = null;
        if (technical != null) {
            String manufacturerName = cleanString(technical.vuManufacturerName);
            String manufacturerAddress = cleanString(technical.vuManufacturerAddress);
            String partNumber = cleanString(technical.vuPartNumber);
            String serialNumberHex;
            if (technical.vuSerialNumber != null) {
                // The serial number bytes are formatted through joinToString, and an empty result is
                // turned into null, as cleanString does for text.
                serialNumberHex = ArraysKt.joinToString(technical.vuSerialNumber, "", "", "", -1, "...", (Function1) new app.actions.ActionRouter(21));
                if (serialNumberHex != null && serialNumberHex.length() <= 0) {
                    serialNumberHex = null;
                }
            } else {
                serialNumberHex = null;
            }
            String softwareVersion = cleanString(technical.vuSoftwareVersion);
            Instant softwareDate = toInstant(technical.vuSoftlnstallationDate);
            Instant manufacturingDate = toInstant(technical.vuManufacturingDate);
            String approvalNumber = cleanString(technical.vuApprovalNumber);
            String digitalMapVersion = null;
            if (technical.vuDigitalMapVersion != null) {
                // The digital map version arrives as raw bytes and is decoded with the kotlin.text.Charsets.ISO_8859_1
                // charset before cleaning, so an empty decoded string becomes null.
                digitalMapVersion = cleanString(new String(technical.vuDigitalMapVersion, kotlin.text.Charsets.ISO_8859_1));
            }
            unit = new VehicleUnit(
                    manufacturerName,
                    manufacturerAddress,
                    partNumber,
                    serialNumberHex,
                    softwareVersion,
                    softwareDate,
                    manufacturingDate,
                    approvalNumber,
                    digitalMapVersion
            );
        }

        // Missing technical data and a missing calibration array both give an empty calibration
        // list, never null.
        ESMStructures.VuCalibrationData[] calibrationRecords = technical != null && technical.CalibrationData != null ?
                technical.CalibrationData : new ESMStructures.VuCalibrationData[0];
        ArrayList<Calibration> calibrations = new ArrayList<>(calibrationRecords.length);
        for (ESMStructures.VuCalibrationData ed : calibrationRecords) {
            // The purpose is read as an unsigned byte, from 0 to 255.
            int purpose = ed.CalibrationPurpose & 0xFF;
            String workshopName = cleanString(ed.WorkshopName);
            String workshopAddress = cleanString(ed.WorkshopAdres);
            String workshopCardNumber = cleanString(ed.WorkshopCardNumber);

            // A value made only of '?' characters is treated as missing
            String calibrationVin = cleanString(ed.VIN);
            if (calibrationVin != null) {
                boolean unknown = true;
                for (int i = 0; i < calibrationVin.length(); i++) {
                    if (calibrationVin.charAt(i) != '?') {
                        unknown = false;
                        break;
                    }
                }
                if (unknown) {
                    calibrationVin = null;
                }
            }

            String calibrationRegistrationNation = nationCode(ed.VehicleRegistrationNation);
            String calibrationRegistrationNumber = cleanString(ed.VehicleRegistrationNumber);
            // Registration numbers made only of '?' are dropped the same way. The scan stops at
            // the first other character, so "??" becomes null but "?1" is kept.
            if (calibrationRegistrationNumber != null) {
                boolean unknown = true;
                for (int i = 0; i < calibrationRegistrationNumber.length(); i++) {
                    if (calibrationRegistrationNumber.charAt(i) != '?') {
                        unknown = false;
                        break;
                    }
                }
                if (unknown) {
                    calibrationRegistrationNumber = null;
                }
            }

            String tyreSize = cleanString(ed.TyreSize);
            // The tyre size follows the same all-'?' rule; an empty value was already turned into
            // null by cleanString.
            if (tyreSize != null) {
                boolean unknown = true;
                for (int i = 0; i < tyreSize.length(); i++) {
                    if (tyreSize.charAt(i) != '?') {
                        unknown = false;
                        break;
                    }
                }
                if (unknown) {
                    tyreSize = null;
                }
            }

            // The authorised speed is one unsigned byte, 0 to 255 km/h.
            int authorisedSpeedKmh = ed.AuthorisedSpeed & 0xFF;

            Integer oldOdometerKm = toOdometer(ed.oldOdometerValue);
            Integer newOdometerKm = toOdometer(ed.newOdometerValue);

            Instant oldTime = toInstant(ed.oldTimeValue);
            Instant newTime = toInstant(ed.newTimeValue);

            Instant nextCalibrationDate = toInstant(ed.nextCalibrationDate);

            // The calibration country is read only for isGen2V2 units; other units get null
            // instead of a lookup of whatever byte the field holds.
            String calibrationCountry = tacho.isGen2V2 ? nationCode(ed.calibrationCountry) : null;

            calibrations.add(new Calibration(
                    purpose,
                    workshopName,
                    workshopAddress,
                    workshopCardNumber,
                    calibrationVin,
                    calibrationRegistrationNation,
                    calibrationRegistrationNumber,
                    tyreSize,
                    authorisedSpeedKmh,
                    oldOdometerKm,
                    newOdometerKm,
                    oldTime,
                    newTime,
                    nextCalibrationDate,
                    calibrationCountry
            ));
        }

        // Events are converted into EventOrFaultRecord, and a missing section or array gives an
        // empty list. Type and purpose bytes are read unsigned, so a byte of 0xFF gives 255.
        ESMStructures.ZdarzeniaUsterki_EventRecord[] eventRecords = zu != null && zu.EventRecords != null ?
                zu.EventRecords : new ESMStructures.ZdarzeniaUsterki_EventRecord[0];
        ArrayList<EventOrFaultRecord> events = new ArrayList<>(eventRecords.length);
        for (ESMStructures.ZdarzeniaUsterki_EventRecord ev : eventRecords) {
            int eventType = ev.EventType & 0xFF;
            int purpose = ev.EventRecordPurpose & 0xFF;
            Instant eventBegin = toInstant(ev.EventBeginTime);
            Instant eventEnd = toInstant(ev.EventEndTime);
            String driverCardNumber = cleanString(ev.CardNumberDriverSlotBegin);
            events.add(new EventOrFaultRecord(
                    eventType,
                    purpose,
                    eventBegin,
                    eventEnd,
                    driverCardNumber
            ));
        }

        // Faults mirror events exactly and share the EventOrFaultRecord type, so only the list
        // they land in tells them apart.
        ESMStructures.ZdarzeniaUsterki_FaultRecord[] faultRecords = zu != null && zu.FaultRecords != null ?
                zu.FaultRecords : new ESMStructures.ZdarzeniaUsterki_FaultRecord[0];
        ArrayList<EventOrFaultRecord> faults = new ArrayList<>(faultRecords.length);
        for (ESMStructures.ZdarzeniaUsterki_FaultRecord fr : faultRecords) {
            int faultType = fr.FaultType & 0xFF;
            int purpose = fr.FaultRecordPurpose & 0xFF;
            Instant faultBegin = toInstant(fr.FaultBeginTime);
            Instant faultEnd = toInstant(fr.FaultEndTime);
            String driverCardNumber = cleanString(fr.CardNumberDriverSlotBegin);
            faults.add(new EventOrFaultRecord(
                    faultType,
                    purpose,
                    faultBegin,
                    faultEnd,
                    driverCardNumber
            ));
        }

        // The three lists are always non-null here, which the TachographDocument equals and
        // hashCode depend on.
        return new TachographDocument(
                generation,
                version,
                vin,
                vehicleRegistrationNation,
                vehicleRegistrationNumber,
                currentDateTime,
                downloadableFrom,
                downloadableTo,
                previousDownloadDate,
                previousDownloadCompany,
                unit,
                calibrations,
                events,
                faults
        );
    }
}
