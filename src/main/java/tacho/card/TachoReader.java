/*
 * Drives one card download. readCard reads the identification files, probes the generation 2 and
 * generation 1 applications, picks a path from the card type byte, then reads each file through
 * readFile or readSignedAndWrite and hands it to a CardFileWriter. Header files read early hold the
 * counts that size later reads, so the reads must keep the shown order. Every file read with a
 * non-zero generation first polls the cancel signal and bumps filesDone against filesTotal, which
 * each path sets up front. syncTime writes into the file just read and sets stamped, which the
 * result carries.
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
     * Values passed to card.selectApplication: DF Tachograph and DF Tachograph_G2; readCard probes
     * generation 2 first and generation 1 second.
     */
    private static final int GEN1_APPLICATION = 1;
    private static final int GEN2_APPLICATION = 2;

    /**
     * Read with generation 0, so they are fetched before any progress is counted and are written
     * later, once the path is known.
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
     * [generation] is non-zero. Throws CARD when the card returns no data.
     */
    public FileRecord readFile(
        final int fileId,
        final int length,
        final int generation,
        final boolean secure
    ) throws ReadException {
        // Cancellation is checked before progress, so a cancelled read never counts a file;
        // generation 0 reads (EF_ICC, EF_IC, the first EF 1281 probe) stay out of filesDone.
        this.checkCancelled();
        if (generation != 0) {
            this.reportProgress(fileId, generation);
        }
        // The last argument is false here; the optional-file reads pass true and handle a null
        // result themselves.
        final FileRecord data = this.card.readFile(
            fileId,
            length,
            secure,
            generation,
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

        boolean gen2Available = false;
        boolean gen1Available = false;

        // 0x9000 or 0x61xx means the application was selected.
        int status;
        status = this.card.selectApplication(GEN2_APPLICATION);
        // Example: status 0x6110 masks to 0x6100 and counts as selected, while 0x6A82 counts as
        // absent.
        gen2Available = (status == 0x9000) || (
            (status & 0xFF00) == 0x6100
        );

        // The generation 1 application is selected last, so it stays current for the EF 1281 probe
        // whenever it exists.
        status = this.card.selectApplication(GEN1_APPLICATION);
        gen1Available = (status == 0x9000) || (
            (status & 0xFF00) == 0x6100
        );

        // Neither application answered; mask 6 leaves the kind name as the message.
        if (!(gen1Available || gen2Available)) {
            throw new ReadException(
                ReadFailure.NO_TACHO_APPLICATION,
                null,
                null,
                6
            );
        }

        // The first byte of EF 1281 gives the card type.
        final FileRecord ef_card_type = this.readFile(1281, 1, 0, false);
        // Masked to 0..255. A generation 1 application with type 4 or 3 takes the short path and
        // type 1 the full path; anything else, including 3 or 4 without it, ends in
        // UNSUPPORTED_CARD.
        int type = (int) ef_card_type.data[0] & 0xFF;
        String driverName = null;

        if (gen1Available && (type == 4 || type == 3)) {
            // Four counted reads follow: EF 1281, the two certificates and EF 1293.
            this.filesTotal = 4;
            // select the generation 1 application
            this.card.selectApplication(GEN1_APPLICATION);
            // Five bytes, so bytes 3 and 4 can give the count that sizes EF 1293; a count of 3 reads
            // 2 + 3 * 0x2E = 140 bytes.
            final FileRecord ef_application_identification = this.readFile(1281, 5, 1, true);
            final int noOfActivityRecords = readUInt16(ef_application_identification.data, 3);

            ef.write(icc, 1);
            ef.write(ic, 1);
            ef.write(this.readFile(0xC100, ESMStructures.WrappedCertificateSizeGen1, 1, false), 1);
            ef.write(this.readFile(0xC108, ESMStructures.WrappedCertificateSizeGen1, 1, false), 1);
            ef.write(ef_application_identification, 1);
            this.readSignedAndWrite(ef, 1293, 2 + (noOfActivityRecords * 0x2E), 1);
        } else if (type == 1) {
            // Each available application adds its count of counted reads; a card with both starts
            // at 14 + 19 = 33, before any optional file is found.
            this.filesTotal = (gen1Available ? 14 : 0) + (gen2Available ? 19 : 0);

            if (gen1Available) {
                // Selected before the secure reads of this section so they run in the generation 1
                // application.
                this.card.selectApplication(GEN1_APPLICATION);

                final FileRecord cert = this.readFile(0xC100, ESMStructures.WrappedCertificateSizeGen1, 1, false);
                final FileRecord issuer_cert = this.readFile(0xC108, ESMStructures.WrappedCertificateSizeGen1, 1, false);

                // driverName keeps the parsed name unless the generation 2 section yields a
                // non-null one.
                final FileRecord ef_identifications = this.readFile(1312, 0x8F, 1, true);

                driverName = ESMProber.GetDrivernameFromEFIdentificationBuffer(ef_identifications.data);

                // Write order is fixed and differs from read order: identification files,
                // certificates, EF 1312, EF 1281, then the rest.
                ef.write(icc, 1);
                ef.write(ic, 1);
                ef.write(cert, 1);
                ef.write(issuer_cert, 1);

                final FileRecord ef_application_identification = this.readFile(1281, 0xA, 1, true);
                final byte[] cv = ef_application_identification.data;
                // Header fields from one 10-byte read: byte 3, byte 4, big-endian words at 5 and
                // 7, then byte 9, so the length must reach offset 9.
                final int noOfEventsPerType = (int) cv[3] & 0xFF;
                final int noOfFaultsPerType = ((int) cv[4] & 0xFF);
                final int activityStructureLength = readUInt16(cv, 5);
                final int noOfCardVehicleRecords = readUInt16(cv, 7);
                final int noOfCardPlaceRecords = (int) cv[9] & 0xFF;
                ef.write(ef_identifications, 1);

                ef.write(ef_application_identification, 1);

                this.readSignedAndWrite(ef, 1294, 4, 1);
                // Runs right after EF 1294 is read, while that file is current; moving it would
                // write the time into another file.
                this.syncTime();
                this.readSignedAndWrite(ef, 1313, 0x35, 1);
                // Each length is a header count times a fixed record size; noOfEventsPerType 2
                // requests 2 * 0x90 = 288 bytes, and a zero count requests length 0.
                this.readSignedAndWrite(ef, 1282, noOfEventsPerType * 0x90, 1);
                this.readSignedAndWrite(ef, 1283, noOfFaultsPerType * 0x30, 1);
                // activityStructureLength 100 requests 104 bytes; noOfCardVehicleRecords 2 on the
                // next line gives 2 + 2 * 0x1F = 64.
                this.readSignedAndWrite(ef, 1284, activityStructureLength + 4, 1);
                this.readSignedAndWrite(ef, 1285, 2 + (noOfCardVehicleRecords * 0x1F), 1);
                this.readSignedAndWrite(ef, 1286, 1 + (noOfCardPlaceRecords * 0x0A), 1);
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
                this.readSignedAndWrite(ef, 1288, 0x2E, 1);
                this.readSignedAndWrite(ef, 1314, 0x118, 1);
            }

            if (gen2Available) {
                // Everything below runs in the generation 2 application and passes 2 as its
                // generation to progress and to the writer.
                this.card.selectApplication(GEN2_APPLICATION);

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
                for (final q7.j_2 certEntry : certFiles) {
                    final int certFile = ((Number) certEntry.d).intValue();
                    final byte cSfi = ((Number) certEntry.e).byteValue();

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

                final FileRecord ef_identifications = this.readFile(1312, 0x8F, 2, true);
                final String gen2DriverName = ESMProber.GetDrivernameFromEFIdentificationBuffer(ef_identifications.data);

                ef.write(icc, 2);
                ef.write(ic, 2);

                // Writes C100 and C108 before C101 and C109, so the written order differs from the
                // read order.
                ef.write(certs.get(0), 2); // 49408
                ef.write(certs.get(2), 2); // 49416
                ef.write(certs.get(1), 2); // 49409
                ef.write(certs.get(3), 2); // 49417

                ef.write(ef_identifications, 2); // 1312

                // 17-byte header: counts in bytes 3 and 4, then big-endian words at 5, 7, 9, 11,
                // 13 and 15; 0x11 is the smallest length that reaches offset 16.
                final FileRecord ef_application_identification = this.readSignedAndWrite(ef, 1281, 0x11, 2);
                final byte[] cv = ef_application_identification.data;
                final int noOfEventsPerType = (int) cv[3] & 0xFF;
                final int noOfFaultsPerType = ((int) cv[4] & 0xFF);
                final int activityStructureLength = readUInt16(cv, 5);
                final int noOfCardVehicleRecords = readUInt16(cv, 7);
                final int noOfCardPlaceRecords = readUInt16(cv, 9);
                final int noOfGNSSADRecords = readUInt16(cv, 11);
                final int noOfSpecificConditionRecords = readUInt16(cv, 13);
                final int noOfCardVehicleUnitRecords = readUInt16(cv, 15);

                this.readSignedAndWrite(ef, 1294, 0x4, 2);
                this.syncTime();
                this.readSignedAndWrite(ef, 1313, 0x35, 2);
                this.readSignedAndWrite(ef, 1282, noOfEventsPerType * 0x108, 2);
                this.readSignedAndWrite(ef, 1283, noOfFaultsPerType * 0x30, 2);
                this.readSignedAndWrite(ef, 1284, activityStructureLength + 4, 2);
                this.readSignedAndWrite(ef, 1285, 2 + (noOfCardVehicleRecords * 0x30), 2);
                // noOfCardPlaceRecords 4 gives 2 + 4 * 21 = 86 bytes; noOfCardPlaceRecords also
                // sizes EF 1318 below.
                this.readSignedAndWrite(ef, 1286, 2 + (noOfCardPlaceRecords * 21), 2);

                // EF 1287 is optional.
                this.checkCancelled();
                this.reportProgress(1287, 2);
                final FileRecord s = this.card.readFile(1287, 0x0013, true, 2, true);
                if (s != null) {
                    ef.write(s, 2);
                }
                this.readSignedAndWrite(ef, 1288, 0x2E, 2);
                // noOfSpecificConditionRecords, noOfCardVehicleUnitRecords and noOfGNSSADRecords
                // size three files; noOfGNSSADRecords 10 reads 2 + 10 * 18 = 182 bytes for EF 1316,
                // and noOfGNSSADRecords also sizes EF 1319.
                this.readSignedAndWrite(ef, 1314, 2 + (noOfSpecificConditionRecords * 5), 2);
                this.readSignedAndWrite(ef, 1315, 2 + (noOfCardVehicleUnitRecords * 10), 2);
                this.readSignedAndWrite(ef, 1316, 2 + (noOfGNSSADRecords * 18), 2);

                // EF 1317 is optional; when present it sizes five more files.
                this.checkCancelled();
                this.reportProgress(1317, 2);
                // Read directly like EF 1287; a null result skips this file and the five that
                // depend on it.
                final FileRecord ef_application_identification_v2 = this.card.readFile(
                    1317,
                    0xA,
                    true, 2, true
                );
                if (ef_application_identification_v2 != null) {
                    final byte[] appIdV2 = ef_application_identification_v2.data;
                    ef.write(ef_application_identification_v2, 2);

                    // Three counts from bytes 2 to 7 of the 10-byte record size EF 1320, 1321 and
                    // 1328.
                    final int noOfBorderCrossingRecords = readUInt16(appIdV2, 0x2);
                    final int noOfLoadUnloadRecords     = readUInt16(appIdV2, 0x4);
                    final int noOfLoadTypeEntryRecords  = readUInt16(appIdV2, 0x6);
                    // Raised before the five dependent reads start, so their progress totals
                    // already include them.
                    this.filesTotal = this.filesTotal + 5;

                    this.readSignedAndWrite(ef, 1318, 2 + (noOfCardPlaceRecords * 5), 2);
                    this.readSignedAndWrite(ef, 1319, 2 + (noOfGNSSADRecords * 5), 2);
                    this.readSignedAndWrite(ef, 1320, 2 + (noOfBorderCrossingRecords * 0x11), 2);
                    this.readSignedAndWrite(ef, 1321, 2 + (noOfLoadUnloadRecords * 20), 2);
                    this.readSignedAndWrite(ef, 1328, 2 + (noOfLoadTypeEntryRecords * 5), 2);
                }
                // A non-null generation 2 name replaces the generation 1 one, so a card with both
                // applications reports the generation 2 one.
                if (gen2DriverName != null) {
                    driverName = gen2DriverName;
                }
            } // of generation 2 part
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
    public FileRecord readSignedAndWrite(
        final CardFileWriter ef,
        final int fileId,
        final int length,
        final int generation
    ) throws ReadException, IOException {
        // Always a secure read; the same generation goes to readFile and to ef.write, and the
        // record is returned so callers can parse its header, as the generation 2 EF 1281 read does.
        final FileRecord data = this.readFile(fileId, length, generation, true);
        ef.write(data, generation);
        return data;
    }

    /** Counts one more file and reports it to the progress listener. */
    public void reportProgress(
        final int fileId,
        final int generation
    ) {
        // Incremented before the listener call, so the first counted file reports done = 1.
        this.filesDone = this.filesDone + 1;
        final String file = ESMStructures.GetEFFileName(fileId, generation);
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
        final int seconds = (int) (((Number) this.options.nowMillis.invoke()).longValue() / 1000L);
        // Big-endian order: 0x12345678 seconds gives bytes 12 34 56 78.
        final byte[] calendarData = new byte[]{
            (byte) (seconds >>> 24),
            (byte) (seconds >>> 16),
            (byte) (seconds >>> 8),
            (byte) seconds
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
