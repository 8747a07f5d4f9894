/*
 * Builds tachograph downloads byte by byte with the record, text, int32 and array helpers, then
 * runs them through ESMProber, TachoFileReader, ESMTachoInterpreter and TachoDocumentConverter and
 * checks the parsed documents and their file names. Fixtures go to disk through write, which puts
 * each one in a fresh file of the JUnit TemporaryFolder that every test shares. The public static
 * builders nest: vehicleUnitWithEventsAndCalibration starts with the whole of vehicleUnit, and
 * driverCard embeds identification.
 */
package tacho.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pl.dalnotec.app.esm.ESMProber;
import pl.dalnotec.app.esm.ESMTachoInterpreter;

public class TachoFileReaderTest {
    static final long ISSUED = 1577836800L; // 2020-01-01
    static final long EXPIRES = 1735689600L; // 2025-01-01
    /**
     * 1700006400 is exactly midnight UTC, so file names built from DAY carry the time part 000000.
     */
    static final long DAY = 1700006400L; // 2023-11-15

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a 5-byte header (2-byte big-endian file id, type byte, 2-byte big-endian length) and
     * then the data. ByteArrayOutputStream.write(int) keeps only the low 8 bits, so fid >> 8 gives
     * the high byte; for 0x0520 that is 05 then 20. A length above 65535 would lose its upper
     * bits.
     */
    static void record(ByteArrayOutputStream out, int fid, int type, byte[] data) {
        out.write(fid >> 8);
        out.write(fid);
        out.write(type);
        out.write(data.length >> 8);
        out.write(data.length);
        out.writeBytes(data);
    }

    /**
     * Writes a fixed-width ISO-8859-1 field padded with spaces, so "pl" in 2 bytes gets no padding
     * and "KOWALSKI" in 35 gets 27 spaces. A value longer than size makes arraycopy throw.
     */
    static void text(ByteArrayOutputStream out, String value, int size) {
        byte[] bytes = new byte[size];
        byte[] given = value.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(given, 0, bytes, 0, given.length);
        for (int i = given.length; i < size; i++) {
            bytes[i] = ' ';
        }
        out.writeBytes(bytes);
    }

    /**
     * Writes the low 32 bits big-endian, most significant byte first.
     */
    static void int32(ByteArrayOutputStream out, long value) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            out.write((int) (value >> shift));
        }
    }

    /** EF 0520 of a Polish driver card. */
    public static byte[] identification() {
        // Lays out 143 bytes: nation byte 0, card number 1-16, codepage 17, authority 18-52, three
        // dates 53-64 (the last is the asserted expiry), codepage 65, surname 66-100, codepage
        // 101, first names 102-136, the 4-byte value at 137, language 141-142. The
        // national-letters test overwrites by these offsets.
        ByteArrayOutputStream id = new ByteArrayOutputStream();
        id.write(0x28);
        text(id, "PL00001234567890", 16);
        id.write(1);
        text(id, "Urzad Testowy", 35);
        int32(id, ISSUED);
        int32(id, ISSUED);
        int32(id, EXPIRES);
        id.write(1);
        text(id, "KOWALSKI", 35);
        id.write(1);
        text(id, "JAN PIOTR", 35);
        int32(id, 0x19800101L);
        text(id, "pl", 2);
        return id.toByteArray();
    }

    /** A driver card download: card type, identification and one day driving 08:00-10:00. */
    public static byte[] driverCard() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, 0x0501, 0, new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        record(out, 0x0520, 0, identification());
        ByteArrayOutputStream days = new ByteArrayOutputStream();
        // From DAY on, the day record is 18 bytes (4 date, 4 more, 10 activity bytes), the same 18
        // that ends this prefix. The 240 written after the date is what the test reads as
        // distanceKm.
        days.writeBytes(new byte[]{0, 0, 0, 0, 0, 0, 0, 18});
        int32(days, DAY);
        days.writeBytes(new byte[]{0, 0x12, 0, (byte) 240});
        // rest from 00:00, driving from 08:00, rest from 10:00, all with the card inserted
        days.writeBytes(new byte[]{0, 0, 0x19, (byte) 0xE0, 0x02, 0x58, 0, 0, 0, 0});
        record(out, 0x0504, 0, days.toByteArray());
        return out.toByteArray();
    }

    /** A Gen1 vehicle unit download: the overview block (TREP 1) with no locks or controls. */
    public static byte[] vehicleUnit() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 0x76 and the TREP number open each vehicle-unit block, here block 1.
        out.write(0x76);
        out.write(1);
        out.writeBytes(new byte[388]);
        text(out, "WDB9066331S123456", 17);
        // The test expects the 0x28 nation byte before the registration to come back as "PL".
        out.write(0x28);
        out.write(1);
        text(out, "WE 12345", 13);
        // The first of these three times is the one read back as currentDateTime.
        int32(out, DAY);
        int32(out, ISSUED);
        int32(out, DAY);
        out.write(0);
        int32(out, 0);
        out.writeBytes(new byte[18]);
        out.write(1);
        // Read back as previousDownloadCompany; the two zero bytes after it are the empty lock and
        // control counts.
        text(out, "Firma", 35);
        out.write(0);
        out.write(0);
        out.writeBytes(new byte[128]);
        return out.toByteArray();
    }

    /** vehicleUnit() followed by its events (two, older first) and technical data (one calibration at 130 km/h). */
    public static byte[] vehicleUnitWithEventsAndCalibration() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(vehicleUnit());
        // Opens TREP 3 with a 2-byte event count of 2. Each event is 1 + 1 + 4 + 4 + 73 = 83 bytes
        // and lasts 3600 seconds.
        out.writeBytes(new byte[]{0x76, 3, 0, 2});
        for (int type = 1; type <= 2; type++) {
            out.write(type);
            out.write(0);
            int32(out, type == 1 ? ISSUED : DAY);
            int32(out, (type == 1 ? ISSUED : DAY) + 3600);
            out.writeBytes(new byte[73]);
        }
        // overspeed control data, no over-speeding records or time adjustments, the signature
        out.writeBytes(new byte[9 + 2 + 128]);
        out.writeBytes(new byte[]{0x76, 5});
        // identification and sensor pairing, then the one calibration, whose authorised speed is its byte 148
        out.writeBytes(new byte[116 + 20]);
        out.write(1);
        byte[] calibration = new byte[167];
        // (byte) 130 stores 0x82, which is -126 as a signed Java byte, so only an unsigned read
        // gives the 130 the tests expect.
        calibration[148] = (byte) 130;
        out.writeBytes(calibration);
        out.writeBytes(new byte[128]);
        return out.toByteArray();
    }

    /**
     * Each call makes a new file, so driverCardDownloadBecomesItsDocumentAndName starts with
     * exactly one file in the root.
     */
    File write(byte[] data) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), data);
        return file;
    }

    @Test
    public void driverCardDownloadBecomesItsDocumentAndName() throws Exception {
        assertEquals(ESMProber.ESMType.CARD_DRIVER, ESMProber.probeESM(write(driverCard()), ".crypted", null).esmType);

        TachoDocument document = new TachoFileReader(folder.getRoot()).importStream(new ByteArrayInputStream(driverCard()), "card.ddd");

        DriverCardDocument card = (DriverCardDocument) document;
        assertEquals(CardType.DRIVER, card.cardType);
        assertEquals("PL00001234567890", card.cardNumber);
        assertEquals("KOWALSKI", card.holderSurname);
        assertEquals("JAN PIOTR", card.holderFirstNames);
        assertEquals(Instant.ofEpochSecond(EXPIRES), card.expiryDate);
        assertEquals("pl", card.preferredLanguage);
        assertEquals(1, card.activityDays.size());
        ActivityDay day = (ActivityDay) card.activityDays.get(0);
        assertEquals(LocalDate.of(2023, 11, 15), day.date);
        assertEquals(240, day.distanceKm);
        assertEquals(120, day.minutesFor(ActivityType.DRIVING));
        assertEquals(1320, day.minutesFor(ActivityType.REST));
        assertTrue(day.consistent);
        // write made the one file, so importStream must leave nothing else behind in the folder it
        // was given.
        assertEquals(1, folder.getRoot().listFiles().length);
        // The name is the UTC date and time of the given instant, C for a card, the surname and
        // first names in capitalised words joined by underscores, and the card number.
        assertEquals("20231115_000000_C_Kowalski_Jan_Piotr_PL00001234567890.ddd",
                FileNames.buildFileName(card, Instant.ofEpochSecond(DAY)));
    }

    @Test
    public void vehicleUnitDownloadBecomesItsDocumentAndName() throws Exception {
        assertEquals(ESMProber.ESMType.TACHO, ESMProber.probeESM(write(vehicleUnit()), ".crypted", null).esmType);
        assertEquals(ESMProber.ESMType.TACHO, ESMProber.probeESM(write(vehicleUnit()), null, null).esmType);

        TachographDocument unit = (TachographDocument) TachoFileReader.parse(write(vehicleUnitWithEventsAndCalibration()));

        assertEquals("WDB9066331S123456", unit.vin);
        assertEquals("PL", unit.registrationNation);
        assertEquals("WE 12345", unit.registrationNumber);
        assertEquals(Instant.ofEpochSecond(DAY), unit.currentDateTime);
        assertEquals("Firma", unit.previousDownloadCompany);
        assertEquals(2, unit.events.size());
        // the authorised speed is one unsigned byte
        assertEquals(130, ((Calibration) unit.calibrations.get(0)).authorisedSpeedKmh);
        // For a unit the kind letter is M, and the registration loses its space (WE 12345 becomes
        // WE12345) before the VIN.
        assertEquals("20231115_000000_M_WE12345_WDB9066331S123456.ddd",
                FileNames.buildFileName(unit, Instant.ofEpochSecond(DAY)));
    }

    @Test
    public void nationalLettersInNamesKeepTheirCharacters() throws Exception {
        byte[] id = identification();
        // Both replacements are as long as the names they overwrite (8 and 9 bytes), so the old
        // letters vanish and the padding after them stays spaces. Ü and Ó are one byte each in
        // ISO-8859-1.
        System.arraycopy("M\u00dcLLER  ".getBytes(StandardCharsets.ISO_8859_1), 0, id, 66, 8);
        System.arraycopy("J\u00d3ZEF    ".getBytes(StandardCharsets.ISO_8859_1), 0, id, 102, 9);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, 0x0501, 0, new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        record(out, 0x0520, 0, id);

        DriverCardDocument card = (DriverCardDocument) TachoFileReader.parse(write(out.toByteArray()));
        assertEquals("M\u00dcLLER", card.holderSurname);
        assertEquals("J\u00d3ZEF", card.holderFirstNames);
        assertEquals("M\u00dcLLER J\u00d3ZEF", ESMProber.GetDrivernameFromEFIdentificationBuffer(id));
        assertEquals("J\u00d3ZEF", ESMProber.GetDriverSecondNameFromEFIdentificationBuffer(id));
    }

    @Test
    public void cardDocumentsWithoutTypeOrListsCompareAndHash() {
        // Card type, dates and lists are null here, so equals and hashCode must cope with null
        // fields.
        DriverCardDocument first = new DriverCardDocument(null, "PL00001234567890", "KOWALSKI", "JAN", null, null, null, null, null, null, null, false, false, null, null, null);
        DriverCardDocument second = new DriverCardDocument(null, "PL00001234567890", "KOWALSKI", "JAN", null, null, null, null, null, null, null, false, false, null, null, null);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
    }

    @Test
    public void unitDataReadsTheSameFromAStreamGivingOneByteAtATime() throws Exception {
        // Caps every bulk read at one byte, so a parser that takes a short read as the end of a
        // field, or of the stream, would misread the download. A request of length 0 still returns
        // 0.
        InputStream oneByteReads = new FilterInputStream(new ByteArrayInputStream(vehicleUnitWithEventsAndCalibration())) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, 1));
            }
        };
        ESMTachoInterpreter tacho = new ESMTachoInterpreter();
        tacho.Interpret(oneByteReads, false);

        TachographDocument unit = TachoDocumentConverter.buildTachoDocument(tacho);
        assertEquals("WE 12345", unit.registrationNumber);
        assertEquals(130, ((Calibration) unit.calibrations.get(0)).authorisedSpeedKmh);
    }

    /**
     * Writes an array header (type byte, 2-byte record size, 2-byte record count, both big-endian)
     * and then the records. The caller must pass size × count bytes, and nothing checks it.
     */
    static void array(ByteArrayOutputStream out, int type, int size, int count, byte[] records) {
        out.writeBytes(new byte[]{(byte) type, (byte) (size >> 8), (byte) size, (byte) (count >> 8), (byte) count});
        out.writeBytes(records);
    }

    @Test
    public void secondVersionGen2UnitReadsTechnicalDataAfterDetailedSpeed() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // detailed speed (TREP 0x34): one speed block and the signature
        out.writeBytes(new byte[]{0x76, 0x34});
        array(out, 0x12, 64, 1, new byte[64]);
        array(out, 0x08, 64, 1, new byte[64]);
        // technical data (TREP 0x35): identification, no sensors, one calibration at 130 km/h, the signature
        out.writeBytes(new byte[]{0x76, 0x35});
        array(out, 0x19, 138, 1, new byte[138]);
        // Empty arrays still carry their full header with count 0, and the parser has to step over
        // them to reach the calibration.
        array(out, 0x20, 28, 0, new byte[0]);
        array(out, 0x21, 28, 0, new byte[0]);
        // The Gen2 calibration record is 252 bytes, but the authorised speed sits at byte 148 as
        // in the 167-byte Gen1 record.
        byte[] calibration = new byte[252];
        calibration[148] = (byte) 130;
        array(out, 0x0C, 252, 1, calibration);
        array(out, 0x0E, 132, 0, new byte[0]);
        array(out, 0x17, 20, 0, new byte[0]);
        array(out, 0x1F, 26, 0, new byte[0]);
        array(out, 0x08, 64, 1, new byte[64]);
        ESMTachoInterpreter tacho = new ESMTachoInterpreter();
        tacho.Interpret(new ByteArrayInputStream(out.toByteArray()), false);

        TachographDocument unit = TachoDocumentConverter.buildTachoDocument(tacho);
        assertEquals(1, unit.calibrations.size());
        assertEquals(130, ((Calibration) unit.calibrations.get(0)).authorisedSpeedKmh);
    }
}
