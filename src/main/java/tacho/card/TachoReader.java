/*
 * Drives one card download. readCard reads the identification files, probes the workshop and
 * driver applications, picks a path from the card type byte, then reads each file through readFile
 * or readSfi and hands it to a CardFileWriter. Header files read early hold the counts that size
 * later reads, so the reads must keep the shown order. Every file read with a non-zero sfi first
 * polls the cancel signal and bumps filesDone against filesTotal, which each path sets up front.
 * syncTime writes into the file just read and sets stamped, which the result carries.
 */
package tacho.card;

import app.actions.SwitchFunction;

import app.card.DisconnectTask;
import app.card.TachoCardReader;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import output.CardFileWriter;

import pl.dalnotec.app.esm.ESMProber;
import pl.dalnotec.app.esm.ESMStructures;
import pl.dalnotec.app.io.PCSCManager;
import pl.dalnotec.app.io.TachoException;

import util.HashUtils;

// Class: tacho.card.TachoReader

/**
 * Reads a tachograph card file by file, writing each file to a
 * [CardFileWriter] and reporting progress before each read.
 */
public final class TachoReader {

    /**
     * Values passed to card.selectApplication; readCard probes workshop first and driver second.
     */
    private static final int DRIVER_APPLICATION = 1;
    private static final int WORKSHOP_APPLICATION = 2;

    /**
     * Read with sfi 0, so they are fetched before any progress is counted and are written later,
     * once the path is known.
     */
    private static final int EF_ICC = 0x0002;
    private static final int EF_IC = 0x0005;

    public final TachoCardReader card;
    public final ReadOptions options;
    /**
     * Polled by checkCancelled; its invoke result is cast to Boolean.
     */
    public final DisconnectTask cancelSignal;
    /**
     * Receives one ReadProgress per counted file from reportProgress.
     */
    public final SwitchFunction progressListener;

    /**
     * filesDone counts reportProgress calls, filesTotal is set per path and raised when EF 1317
     * exists, and stamped turns true only after syncTime's write succeeds.
     */
    public int filesDone = 0;
    public int filesTotal = 0;
    public boolean stamped = false;

    public TachoReader(
        final TachoCardReader card,
        final ReadOptions options,
        final DisconnectTask cancelSignal,
        final SwitchFunction progressListener
    ) {
        this.card = card;
        this.options = options;
        this.cancelSignal = cancelSignal;
        this.progressListener = progressListener;
    }

    /**
     * Big-endian unsigned 16-bit read; masking each byte with 0xFF stops sign extension, so bytes
     * 0x01 0x2C give 300 and 0xFF 0xFF give 65535. offset + 1 must lie inside data.
     */
    public static int readUInt16(final byte[] data, final int offset) {
        return (
            ((int) data[offset] & 0xFF) << 8
        ) | ((int) data[offset + 1] & 0xFF);
    }

    /**
     * Fires at every file boundary the protocol crosses.
     */
    public void checkCancelled() throws ReadException {
        // Mask 6 leaves the exception without a cause and with the kind name as its message. A
        // cancel takes effect only between files, since this runs just before each read.
        if ((Boolean) this.cancelSignal.invoke()) {
            throw new ReadException(ReadFailure.CANCELLED, null, null, 6);
        }
    }

    /**
     * Reads one file of known length, publishing progress first when
     * [sfi] is non-zero. Throws CARD when the card returns no data.
     */
    public FileRecord readFile(
        final int fileId,
        final int length,
        final int sfi,
        final boolean secure
    ) throws ReadException {
        // Cancellation is checked before progress, so a cancelled read never counts a file; sfi 0
        // reads (EF_ICC, EF_IC, the first EF 1281 probe) stay out of filesDone.
        this.checkCancelled();
        if (sfi != 0) {
            this.reportProgress(fileId, sfi);
        }
        // The last argument is false here; the optional-file reads pass true and handle a null
        // result themselves.
        final FileRecord data = this.card.readFile(
            fileId,
            length,
            secure,
            sfi,
            false
        );
        // Mask 4 keeps the formatted message and drops the cause; fileId 1312 gives "no data for
        // EF 0520".
        if (data == null) {
            throw new ReadException(
                ReadFailure.CARD,
                String.format(
                    "no data for EF %04X",
                    Integer.valueOf(fileId)
                ),
                null,
                4
            );
        }
        return data;
    }

    /**
     * The read protocol, writing each file to [out]. Throws
     * [ReadException] on card errors, cancellation and unsupported cards;
     * a write failure propagates as [IOException] from the
     * stream the caller gave us.
     */
    public ReadResult readCard(final BufferedOutputStream out) throws ReadException, IOException {
        // Every record goes through this writer; its records count becomes ReadResult.records.
        final CardFileWriter ef = new CardFileWriter(1, out);

        // Both paths write these two records first, before any application file.
        final FileRecord icc = this.readFile(EF_ICC, 25, 0, false);
        final FileRecord ic = this.readFile(EF_IC, 8, 0, false);

        boolean workshopAvailable = false;
        boolean driverAvailable = false;

        // 0x9000 or 0x61xx means the application was selected.
        int status;
        status = this.card.selectApplication(WORKSHOP_APPLICATION);
        // Example: status 0x6110 masks to 0x6100 and counts as selected, while 0x6A82 counts as
        // absent.
        workshopAvailable = (status == 0x9000) || (
            (status & 0xFF00) == 0x6100
        );

        // The driver application is selected last, so it stays current for the EF 1281 probe
        // whenever it exists.
        status = this.card.selectApplication(DRIVER_APPLICATION);
        driverAvailable = (status == 0x9000) || (
            (status & 0xFF00) == 0x6100
        );

        // Neither application answered; mask 6 leaves the kind name as the message.
        if (!(driverAvailable || workshopAvailable)) {
            throw new ReadException(
                ReadFailure.NO_TACHO_APPLICATION,
                null,
                null,
                6
            );
        }

        // The first byte of EF 1281 gives the card type.
        final FileRecord ef_driver_calibrate = this.readFile(1281, 1, 0, false);
        // Masked to 0..255. A driver application with type 4 or 3 takes the short path and type 1
        // the full path; anything else, including 3 or 4 without a driver application, ends in
        // UNSUPPORTED_CARD.
        int type = (int) ef_driver_calibrate.data[0] & 0xFF;
        String driverName = null;

        if (driverAvailable && (type == 4 || type == 3)) {
            // Four counted reads follow: EF 1281, the two certificates and EF 1293.
            this.filesTotal = 4;
            // select driver app
            this.card.selectApplication(DRIVER_APPLICATION);
            // Five bytes, so bytes 3 and 4 can give the count that sizes EF 1293; lastCard 3 reads
            // 2 + 3 * 0x2E = 140 bytes.
            final FileRecord activity_structure_pointer = this.readFile(1281, 5, 1, true);
            final int lastCard = readUInt16(activity_structure_pointer.data, 3);

            ef.write(icc, 1);
            ef.write(ic, 1);
            ef.write(this.readFile(0xC100, ESMStructures.WrappedCertificateSizeGen1, 1, false), 1);
            ef.write(this.readFile(0xC108, ESMStructures.WrappedCertificateSizeGen1, 1, false), 1);
            ef.write(activity_structure_pointer, 1);
            this.readSfi(ef, 1293, 2 + (lastCard * 0x2E), 1);
        } else if (type == 1) {
            // Each available application adds its count of counted reads; a card with both starts
            // at 14 + 19 = 33, before any optional file is found.
            this.filesTotal = (driverAvailable ? 14 : 0) + (workshopAvailable ? 19 : 0);

            if (driverAvailable) {
                // Selected before the secure reads of this section so they run in the driver
                // application.
                this.card.selectApplication(DRIVER_APPLICATION);

                final FileRecord cert = this.readFile(0xC100, ESMStructures.WrappedCertificateSizeGen1, 1, false);
                final FileRecord issuer_cert = this.readFile(0xC108, ESMStructures.WrappedCertificateSizeGen1, 1, false);

                // driverName keeps the parsed name unless the workshop section yields a non-null
                // one.
                final FileRecord ef_identifications = this.readFile(1312, 0x8F, 1, true);

                driverName = ESMProber.GetDrivernameFromEFIdentificationBuffer(ef_identifications.data);

                // Write order is fixed and differs from read order: identification files,
                // certificates, EF 1312, EF 1281, then the rest.
                ef.write(icc, 1);
                ef.write(ic, 1);
                ef.write(cert, 1);
                ef.write(issuer_cert, 1);

                final FileRecord ef_calibrate_file = this.readFile(1281, 0xA, 1, true);
                final byte[] cv = ef_calibrate_file.data;
                // Header fields from one 10-byte read: byte 3, byte 4, big-endian words at 5 and
                // 7, then byte 9, so the length must reach offset 9.
                final int v = (int) cv[3] & 0xFF;
                final int vehicles_total = ((int) cv[4] & 0xFF);
                final int events_pointer = readUInt16(cv, 5);
                final int faults_pointer = readUInt16(cv, 7);
                final int cpc = (int) cv[9] & 0xFF;
                ef.write(ef_identifications, 1);

                ef.write(ef_calibrate_file, 1);

                this.readSfi(ef, 1294, 4, 1);
                // Runs right after EF 1294 is read, while that file is current; moving it would
                // write the time into another file.
                this.syncTime();
                this.readSfi(ef, 1313, 0x35, 1);
                // Each length is a header count times a fixed record size; v = 2 requests 2 * 0x90
                // = 288 bytes, and a zero count requests length 0.
                this.readSfi(ef, 1282, v * 0x90, 1);
                this.readSfi(ef, 1283, vehicles_total * 0x30, 1);
                // events_pointer 100 requests 104 bytes; faults_pointer 2 on the next line gives 2
                // + 2 * 0x1F = 64.
                this.readSfi(ef, 1284, events_pointer + 4, 1);
                this.readSfi(ef, 1285, 2 + (faults_pointer * 0x1F), 1);
                this.readSfi(ef, 1286, 1 + (cpc * 0x0A), 1);
                // EF 1287 is optional.
                this.checkCancelled();
                this.reportProgress(1287, 1);
                // Called directly, not through readFile, so a missing file returns null and is
                // skipped instead of raising CARD; the check and progress call above keep it
                // counted like the others.
                final FileRecord s = this.card.readFile(1287, 0x0013, true, 1, true);
                if (s != null) {
                    ef.write(s, 1);
                }
                this.readSfi(ef, 1288, 0x2E, 1);
                this.readSfi(ef, 1314, 0x118, 1);
            }

            if (workshopAvailable) {
                // Everything below runs in the workshop application and passes 2 as its sfi to
                // progress and to the writer.
                this.card.selectApplication(WORKSHOP_APPLICATION);

                // File id and short file id of each certificate.
                final q7.j_2[] certFiles = new q7.j_2[]{
                    new q7.j_2(Integer.valueOf(0xC100), Byte.valueOf((byte) 2)),
                    new q7.j_2(
                        Integer.valueOf(0xC101),
                        Byte.valueOf((byte) 3)
                    ),
                    new q7.j_2(
                        Integer.valueOf(0xC108),
                        Byte.valueOf((byte) 4)
                    ),
                    new q7.j_2(
                        Integer.valueOf(0xC109),
                        Byte.valueOf((byte) 5)
                    )
                };
                final ArrayList<FileRecord> certs = new ArrayList<>(certFiles.length);

                // Certificates are read by short file id at the Gen2 wrapped size outside
                // readFile, so errors are mapped here: a TachoException becomes CANCELLED when the
                // card's cancel signal is set and CARD otherwise, and an IOException is always
                // CARD; mask 2 drops the message and keeps the cause.
                for (final q7.j_2 certFile2 : certFiles) {
                    final int certFile = ((Number) certFile2.d).intValue();
                    final byte cSfi = ((Number) certFile2.e).byteValue();

                    this.checkCancelled();
                    this.reportProgress(certFile, 2);
                    final PCSCManager.SC_FileEF_Data data;
                    try {
                        // The call may throw IOException without declaring it.
                        if (false) {
                            throw (IOException) null;
                        }
                        data = this.card.reader.SC_ReadFileShortFileIDEF(
                            certFile,
                            cSfi,
                            2,
                            ESMStructures.WrappedCertificateSizeGen2
                        );
                    } catch (final TachoException expr) {
                        throw new ReadException(
                            ((Boolean) this.card.cancelCheck.invoke()).booleanValue() ? ReadFailure.CANCELLED : ReadFailure.CARD,
                            null,
                            expr,
                            2
                        );
                    } catch (final IOException expr3) {
                        throw new ReadException(
                            ReadFailure.CARD,
                            null,
                            expr3,
                            2
                        );
                    }
                    final byte[] fileData = data.data;
                    // Stored with a null trailer; list indices follow certFiles order, which the
                    // writes below rely on.
                    certs.add(new FileRecord(fileData, null, certFile));
                }

                final FileRecord ef_wshop_files_3 = this.readFile(1312, 0x8F, 2, true);
                final String workshopName = ESMProber.GetDrivernameFromEFIdentificationBuffer(ef_wshop_files_3.data);

                ef.write(icc, 2);
                ef.write(ic, 2);

                // Writes C100 and C108 before C101 and C109, so the written order differs from the
                // read order.
                ef.write(certs.get(0), 2); // 49408
                ef.write(certs.get(2), 2); // 49416
                ef.write(certs.get(1), 2); // 49409
                ef.write(certs.get(3), 2); // 49417

                ef.write(ef_wshop_files_3, 2); // 1312

                // 17-byte header: counts in bytes 3 and 4, then big-endian words at 5, 7, 9, 11,
                // 13 and 15; 0x11 is the smallest length that reaches offset 16.
                final FileRecord calibrate_file_data = this.readSfi(ef, 1281, 0x11, 2);
                final byte[] cv = calibrate_file_data.data;
                final int v = (int) cv[3] & 0xFF;
                final int vehicles_total = ((int) cv[4] & 0xFF);
                final int events_pointer = readUInt16(cv, 5);
                final int faults_pointer = readUInt16(cv, 7);
                final int driver_pointer = readUInt16(cv, 9);
                final int cpc = readUInt16(cv, 11);
                final int cpc2 = readUInt16(cv, 13);
                final int cpc3 = readUInt16(cv, 15);

                this.readSfi(ef, 1294, 0x4, 2);
                this.syncTime();
                this.readSfi(ef, 1313, 0x35, 2);
                this.readSfi(ef, 1282, v * 0x108, 2);
                this.readSfi(ef, 1283, vehicles_total * 0x30, 2);
                this.readSfi(ef, 1284, events_pointer + 4, 2);
                this.readSfi(ef, 1285, 2 + (faults_pointer * 0x30), 2);
                // driver_pointer 4 gives 2 + 4 * 21 = 86 bytes; driver_pointer also sizes EF 1318
                // below.
                this.readSfi(ef, 1286, 2 + (driver_pointer * 21), 2);

                // EF 1287 is optional.
                this.checkCancelled();
                this.reportProgress(1287, 2);
                final FileRecord s = this.card.readFile(1287, 0x0013, true, 2, true);
                if (s != null) {
                    ef.write(s, 2);
                }
                this.readSfi(ef, 1288, 0x2E, 2);
                // cpc2, cpc3 and cpc size three files; cpc 10 reads 2 + 10 * 18 = 182 bytes for EF
                // 1316, and cpc also sizes EF 1319.
                this.readSfi(ef, 1314, 2 + (cpc2 * 5), 2);
                this.readSfi(ef, 1315, 2 + (cpc3 * 10), 2);
                this.readSfi(ef, 1316, 2 + (cpc * 18), 2);

                // EF 1317 is optional; when present it sizes five more files.
                this.checkCancelled();
                this.reportProgress(1317, 2);
                // Read directly like EF 1287; a null result skips this file and the five that
                // depend on it.
                final FileRecord identity = this.card.readFile(
                    1317,
                    0xA,
                    true, 2, true
                );
                if (identity != null) {
                    final byte[] wshopIdentification = identity.data;
                    ef.write(identity, 2);

                    // Three counts from bytes 2 to 7 of the 10-byte record size EF 1320, 1321 and
                    // 1328.
                    final int cp      = readUInt16(wshopIdentification, 0x2);
                    final int cp2     = readUInt16(wshopIdentification, 0x4);
                    final int cp3     = readUInt16(wshopIdentification, 0x6);
                    // Raised before the five dependent reads start, so their progress totals
                    // already include them.
                    this.filesTotal = this.filesTotal + 5;

                    this.readSfi(ef, 1318, 2 + (driver_pointer * 5), 2);
                    this.readSfi(ef, 1319, 2 + (cpc * 5), 2);
                    this.readSfi(ef, 1320, 2 + (cp * 0x11), 2);
                    this.readSfi(ef, 1321, 2 + (cp2 * 20), 2);
                    this.readSfi(ef, 1328, 2 + (cp3 * 5), 2);
                }
                // A non-null workshop name replaces the driver name, so a card with both
                // applications reports the workshop one.
                if (workshopName != null) {
                    driverName = workshopName;
                }
            } // of workshop part
        } else {
            // Mask 4 keeps the message built from the type byte and drops the cause.
            throw new ReadException(
                ReadFailure.UNSUPPORTED_CARD,
                HashUtils.concat("card type ", type),
                null,
                4
            );
        }

        // Pushes buffered bytes from every write to the caller's stream before returning; the
        // stream is not closed here.
        out.flush();
        // stamped is true only if syncTime wrote on this path.
        return new ReadResult(type, ef.records, driverName, this.stamped);
    }

    /** Reads one file securely and writes it to [ef]. */
    public FileRecord readSfi(
        final CardFileWriter ef,
        final int fileId,
        final int length,
        final int sfi
    ) throws ReadException, IOException {
        FileRecord data = null;
        // Always a secure read; the same sfi goes to readFile and to ef.write, and the record is
        // returned so callers can parse its header, as the workshop EF 1281 read does.
        data = this.readFile(fileId, length, sfi, true);
        ef.write(data, sfi);
        return data;
    }

    /** Counts one more file and reports it to the progress listener. */
    public void reportProgress(
        final int fileId,
        final int sfi
    ) {
        // Incremented before the listener call, so the first counted file reports done = 1.
        this.filesDone = this.filesDone + 1;
        final String file = ESMStructures.GetEFFileName(fileId, sfi);
        // Math.max keeps total at least done, so a report never shows more files done than total.
        this.progressListener.invoke(
            new ReadProgress(
                this.filesDone,
                Math.max(this.filesTotal, this.filesDone),
                file
            )
        );
    }

    /**
     * Writes the current time in Unix seconds to the currently selected
     * file when [ReadOptions.stampDownloadTime] is set, and records that
     * it did.
     */
    public void syncTime()
        throws ReadException {
        // Without the option nothing is written and stamped stays false.
        if (!this.options.stampDownloadTime) {
            return;
        }

        // Milliseconds divided by 1000, then cast to int, which keeps the low 32 bits.
        final int v8 = (int) (((Number) this.options.nowMillis.invoke()).longValue() / 1000L);
        // Big-endian order: 0x12345678 seconds gives bytes 12 34 56 78.
        final byte[] calendarData = new byte[]{
            (byte) (v8 >>> 24),
            (byte) (v8 >>> 16),
            (byte) (v8 >>> 8),
            (byte) v8
        };
        try {
            // The call may throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            this.card.reader.SC_UpdateCurrentFileEF(calendarData);
        } catch (final TachoException exception) {
            // Same mapping as the certificate reads: a set cancel signal turns a card error into
            // CANCELLED, and mask 2 keeps only the cause.
            throw new ReadException(
                ((Boolean) this.card.cancelCheck.invoke()).booleanValue() ? ReadFailure.CANCELLED : ReadFailure.CARD,
                null,
                exception,
                2
            );
        } catch (final IOException expr4) {
            throw new ReadException(ReadFailure.CARD, null, expr4, 2);
        }
        // Set only after a successful write, so a thrown exception leaves stamped unchanged.
        this.stamped = true;
    }
}
