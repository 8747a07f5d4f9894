/*
 * Identifies whether a file holds a card download or a TACHO download by stepping over its records
 * without decoding them, and reads record payloads or fixed-offset identification fields.
 * File-based entry points open through GetStreamFromFile, which decrypts only for names ending in
 * the extension, and GetInputStream, which steps past a DEMO prefix. probeESM tries the card
 * layout first, then the TACHO layout, and treats an exception from either as no match. Streams
 * are read strictly forward and closed by the readers that consume them, so each probe reopens the
 * file.
 */
package pl.dalnotec.app.esm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class ESMProber {
    /**
     * The identification fields sit at fixed offsets of one buffer: card ID is 16 bytes at 1,
     * language is 2 bytes at 141, second name is 35 bytes at 102 (after its code-page byte at 101),
     * and expiry starts at 61.
     */
    public static String GetDriverCardIDFromEFIdentificationBuffer(byte[] buf) {
        return ESMStructures.GetString(buf, 1, 16, false);
    }

    public static String GetDriverPreferedLanguageFromEFIdentificationBuffer(byte[] buf) {
        return ESMStructures.GetString(buf, 141, 2, false);
    }

    public static String GetDriverSecondNameFromEFIdentificationBuffer(byte[] buf) {
        return ESMStructures.GetString(buf, 102, 35, false).trim();
    }

    public static String GetDrivernameFromEFIdentificationBuffer(byte[] buf) {
        return GetDrivernameFromEFIdentificationBuffer(buf, " ");
    }

    public static ESMStructures.TimeReal GetExpiryDateCardFromEFIdentificationBuffer(byte[] buf) {
        return ESMStructures.GetTimeReal(buf, 61);
    }

    /**
     * Each record has a five-byte header: a two-byte FID, one type byte, then a two-byte length,
     * with both two-byte values high byte first; the payload follows. Returns the first payload
     * whose FID and type both match, or null if the stream ends first. For example, header 00 02
     * 01 01 00 means FID 2, type 1, length 256.
     */
    public static byte[] GetFIDDataFromFile(File file, int fid, int fileType, String cryptExtension, Cipher cipher) throws IOException {
        boolean reading = true;
        InputStream stream = GetInputStream(file, cryptExtension, cipher);
        byte[] data = null;
        while (reading) {
            int first = stream.read();
            if (first == -1) {
                reading = false;
            } else {
                int recordFid = ((first & 255) << 8) + (stream.read() & 255);
                // The type is kept signed, so a type byte of 0xFF matches fileType -1 and no
                // fileType above 127 can ever match.
                byte recordType = (byte) (stream.read() & 255);
                int length = ((stream.read() & 255) << 8) + (stream.read() & 255);
                if (length == 0) {
                    // empty record, keep reading
                    continue;
                } else if (length < 0) {
                    reading = false;
                } else if (recordFid == fid && recordType == fileType) {
                    data = new byte[length];
                    readbuf(stream, data);
                    reading = false;
                } else {
                    skip(stream, length);
                }
            }
        }
        stream.close();
        return data;
    }

    /**
     * The demo prefix is 20 bytes: the four compared by IsDemoFile plus the 16 skipped here.
     * mark(20) lets reset rewind those four bytes when the file is not a demo, so a normal file
     * starts at byte 0.
     */
    public static InputStream GetInputStream(File file, String cryptExtension, Cipher cipher) throws IOException {
        BufferedInputStream stream = GetStreamFromFile(file, cryptExtension, cipher);
        stream.mark(20);
        // demo files start with a "DEMO" header that is skipped
        if (IsDemoFile(stream).booleanValue()) {
            stream.skip(16L);
            return stream;
        }
        stream.reset();
        return stream;
    }

    /** A file is encrypted when cryptExtension is non-empty and ends its name. */
    public static boolean IsCryptedFile(File file, String cryptExtension) {
        return cryptExtension != null && !cryptExtension.isEmpty() && file.getName().endsWith(cryptExtension);
    }

    /**
     * Decrypts only when cryptExtension is non-empty and ends the file name; otherwise cipher is
     * never touched and may be null.
     */
    private static BufferedInputStream GetStreamFromFile(File file, String cryptExtension, Cipher cipher) throws FileNotFoundException {
        if (!IsCryptedFile(file, cryptExtension)) {
            return new BufferedInputStream(new FileInputStream(file));
        }
        return new BufferedInputStream(new CipherInputStream(new FileInputStream(file), cipher));
    }

    public static Boolean IsDemoFile(File file, String cryptExtension, Cipher cipher) throws IOException {
        BufferedInputStream stream = GetStreamFromFile(file, cryptExtension, cipher);
        stream.mark(20);
        Boolean isDemo = IsDemoFile(stream);
        stream.reset();
        stream.close();
        return isDemo;
    }

    /**
     * Steps over a TRTP 2 body: 7 fixed bytes, then arrays of 129-, 2-, 28- and 5-byte entries
     * whose counts are read from the stream (one byte for the 28-byte array), then the tail. For
     * example, counts 3, 10, 1 and 0 skip 387, 20, 28 and 0 bytes.
     */
    public static void Skip_Czynnosci(InputStream inputStream, int tailSize) throws IOException {
        skip(inputStream, 7L);
        skip(inputStream, ESMStructures.GetShort(inputStream) * 129);
        skip(inputStream, ESMStructures.GetShort(inputStream) * 2);
        skip(inputStream, (inputStream.read() & 255) * 28);
        skip(inputStream, ESMStructures.GetShort(inputStream) * 5);
        skip(inputStream, tailSize);
    }

    /**
     * A TRTP 4 body is a count of 64-byte entries followed by the tail.
     */
    public static void Skip_Predkosc(InputStream inputStream, int tailSize) throws IOException {
        skip(inputStream, ESMStructures.GetShort(inputStream) * 64);
        skip(inputStream, tailSize);
    }

    /**
     * Any exception or UNKNOWN result from the card probe falls through to the TACHO probe, which
     * reopens the file from the start and decrypts it again if needed.
     */
    public static extendedProbeESMResult probeESM(File file, String cryptExtension, Cipher cipher) {
        try {
            extendedProbeESMResult cardResult = probeESMCard(file, cryptExtension, cipher);
            if (cardResult.esmType != ESMType.UNKNOWN) {
                EsmLog.d("Rozpoznano jako plik karty");
                return cardResult;
            }
        } catch (Exception e) {
            EsmLog.d("probeESMCard, trow = " + e.getMessage());
        }
        try {
            extendedProbeESMResult tachoResult = probeESMTacho(file, cryptExtension, cipher);
            if (tachoResult.esmType != ESMType.UNKNOWN) {
                EsmLog.d("Rozpoznano jako plik TACHO");
                return tachoResult;
            }
        } catch (Exception e2) {
            EsmLog.d("probeESMTacho, trow = " + e2.getMessage());
        }
        EsmLog.d("Rozpoznano jako plik UNKNOWN");
        return new extendedProbeESMResult() {
            {
                this.esmType = ESMType.UNKNOWN;
            }
        };
    }

    public static extendedProbeESMResult probeESMCard(File file, String cryptExtension, Cipher cipher) throws IOException {
        return probeESMCard(GetInputStream(file, cryptExtension, cipher));
    }

    public static extendedProbeESMResult probeESMTacho(File file, String cryptExtension, Cipher cipher) throws IOException {
        InputStream stream = GetInputStream(file, cryptExtension, cipher);
        try {
            return probeESMTacho(stream, IsCryptedFile(file, cryptExtension));
        } finally {
            stream.close();
        }
    }

    /**
     * Reads one byte per call; after end of stream, read returns -1 and the remaining positions
     * keep their earlier contents.
     */
    public static void readbuf(InputStream inputStream, byte[] buf) throws IOException {
        for (int i = 0; i != buf.length; i++) {
            inputStream.read(buf, i, 1);
        }
    }

    /**
     * Consumes count bytes through a scratch buffer of at most 1024 bytes, stops early only at end
     * of stream, and returns the number consumed. A zero or negative count reads nothing. For
     * example, 2500 goes as 1024, 1024, 452.
     */
    public static long skip(InputStream inputStream, long count) throws IOException {
        if (count <= 0) {
            return 0L;
        }
        int bufSize = (int) Math.min(1024L, count);
        byte[] buf = new byte[bufSize];
        long remaining = count;
        while (remaining > 0) {
            int read = inputStream.read(buf, 0, (int) Math.min(bufSize, remaining));
            if (read < 0) {
                break;
            }
            remaining -= read;
        }
        return count - remaining;
    }

    /**
     * The header is one type byte, then size and count read through GetShort; size 20 and count 3
     * skip 60 bytes. The type byte is consumed even on a mismatch, and end of stream reads as 255.
     */
    public static boolean skipRecordArray(InputStream inputStream, int recordType) throws IOException {
        if (recordType != (inputStream.read() & 255)) {
            return false;
        }
        int recordSize = ESMStructures.GetShort(inputStream);
        int recordCount = ESMStructures.GetShort(inputStream);
        for (int i = 0; i < recordCount; i++) {
            skip(inputStream, recordSize);
        }
        return true;
    }

    private static boolean skipRecordArray(InputStream inputStream, int[] recordTypes) throws IOException {
        for (int recordType : recordTypes) {
            if (!skipRecordArray(inputStream, recordType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each TRTP from 33 to 37 has a fixed order of array types ending in type 8; any other value
     * reads nothing and returns true.
     */
    public static boolean skipRecordArrayTRTP(InputStream inputStream, int trtp) throws IOException {
        switch (trtp) {
            case 33:
                return skipRecordArray(inputStream, new int[]{4, 15, 10, 11, 3, 19, 2, 20, 16, 17, 8});
            case 34:
                return skipRecordArray(inputStream, new int[]{6, 5, 13, 1, 28, 22, 9, 8});
            case 35:
                return skipRecordArray(inputStream, new int[]{24, 21, 26, 27, 30, 8});
            case 36:
                return skipRecordArray(inputStream, new int[]{18, 8});
            case 37:
                return skipRecordArray(inputStream, new int[]{25, 32, 33, 12, 14, 23, 31, 8});
            default:
                return true;
        }
    }

    /**
     * Skips records with the same header until a type-8 record has been skipped. End of stream at
     * a type byte, or 128 records without type 8, throws IOException with the data_corrupted text.
     * The size-times-count product is skipped as one long.
     */
    public static void skipSectionUntilSignature(InputStream inputStream) throws IOException {
        for (int i = 0; i < 128; i++) {
            int recordType = inputStream.read();
            if (recordType == -1) {
                throw new IOException(Messages.get(Msg.data_corrupted));
            }
            skip(inputStream, (long) ESMStructures.GetShort(inputStream) * ESMStructures.GetShort(inputStream));
            if (recordType == 8) {
                return;
            }
        }
        throw new IOException(Messages.get(Msg.data_corrupted));
    }

    /**
     * The surname comes from bytes 66 to 100 and the first names from bytes 102 to 136, each byte
     * becoming one char with no charset decoding; both are trimmed. For example, "AB   " and "CD
     * " give "AB CD". buf needs at least 137 bytes or indexing throws.
     */
    public static String GetDrivernameFromEFIdentificationBuffer(byte[] buf, String separator) {
        int i = 0;
        String surname = "";
        for (int j = 0; j != 35; j++) {
            surname = surname + ((char) (buf[j + 66] & 255));
        }
        String surnameTrimmed = surname.trim();
        String firstNames = "";
        while (i != 35) {
            firstNames = firstNames + ((char) (buf[i + 102] & 255));
            i++;
        }
        return surnameTrimmed + separator + firstNames.trim();
    }

    /**
     * Scans every record, but inspects only FID 1281 with type 0 or 2. Its first payload byte
     * picks the card type (1 driver, 2 workshop, 3 controller, 4 company); any other value leaves
     * esmType unchanged. Type 0 sets hasDateGen1 and type 2 sets hasDateGen2, so a file with both
     * reports both, and a later record's card type wins.
     */
    public static extendedProbeESMResult probeESMCard(InputStream inputStream) throws IOException {
        extendedProbeESMResult result = new extendedProbeESMResult();
        result.esmType = ESMType.UNKNOWN;
        boolean found = false;
        while (true) {
            int first = inputStream.read();
            if (first == -1) {
                break;
            }
            int fid = ((first & 255) << 8) + (inputStream.read() & 255);
            byte fileType = (byte) (inputStream.read() & 255);
            byte[] lengthBytes = new byte[2];
            readbuf(inputStream, lengthBytes);
            int length = ((lengthBytes[0] & 255) << 8) + (lengthBytes[1] & 255);
            if (fid != ESMStructures.EF_Application_Identification || (fileType != ESMStructures.FIDTYPE_DATA_GEN1 && fileType != ESMStructures.FIDTYPE_DATA_GEN2)) {
                skip(inputStream, length);
            } else {
                int cardType = inputStream.read();
                if (cardType == ESMStructures.CARD_TYPE_DRIVER) {
                    result.esmType = ESMType.CARD_DRIVER;
                } else if (cardType == ESMStructures.CARD_TYPE_WORKSHOP) {
                    result.esmType = ESMType.CARD_WORKSHOP;
                } else if (cardType == ESMStructures.CARD_TYPE_CONTROLLER) {
                    result.esmType = ESMType.CARD_CONTROLLER;
                } else if (cardType == ESMStructures.CARD_TYPE_COMPANY) {
                    result.esmType = ESMType.CARD_COMPANY;
                }
                if (fileType == ESMStructures.FIDTYPE_DATA_GEN1) {
                    result.hasDateGen1 = true;
                }
                if (fileType == ESMStructures.FIDTYPE_DATA_GEN2) {
                    result.hasDateGen2 = true;
                }
                // The card type byte has already been read.
                skip(inputStream, length - 1);
                found = true;
            }
        }
        inputStream.close();
        if (!found) {
            result.esmType = ESMType.UNKNOWN;
        }
        return result;
    }

    /**
     * Each block opens with a SID byte, which must be 118, and a TRTP byte that picks how to skip
     * the body. The walk ends at end of stream, a wrong SID or an unlisted TRTP. Only TRTP 1, TRTP
     * 33 with all its arrays present, and TRTP 49 set the result, and a later block overwrites
     * esmType.
     */
    public static extendedProbeESMResult probeESMTacho(InputStream inputStream, boolean encrypted) throws IOException {
        extendedProbeESMResult result = new extendedProbeESMResult();
        result.esmType = ESMType.UNKNOWN;
        boolean stop = false;
        // The tail ends every TRTP 1 to 5 body.
        int tailSize = encrypted ? 139 : 128;
        do {
            int first = inputStream.read();
            if (first == -1) {
                break;
            }
            int sid = first & 255;
            int trtp = inputStream.read() & 255;
            if (sid != 118) {
                EsmLog.d("probeESMTacho, nieprawidlowy SID=" + sid);
                break;
            }
            switch (trtp) {
                case 0:
                    skip(inputStream, 2L);
                    break;
                case 1:
                    // With counts 2 and 1 and the 128-byte tail, this block skips 491 + 196 + 31 +
                    // 128 = 846 bytes besides the count bytes.
                    skip(inputStream, 491L);
                    skip(inputStream, (inputStream.read() & 255) * 98);
                    skip(inputStream, (inputStream.read() & 255) * 31);
                    skip(inputStream, tailSize);
                    result.esmType = ESMType.TACHO;
                    result.hasDateGen1 = true;
                    break;
                case 2:
                    Skip_Czynnosci(inputStream, tailSize);
                    break;
                case 3:
                    skip(inputStream, (inputStream.read() & 255) * 82);
                    skip(inputStream, (inputStream.read() & 255) * 83);
                    skip(inputStream, 9L);
                    skip(inputStream, (inputStream.read() & 255) * 31);
                    skip(inputStream, (inputStream.read() & 255) * 98);
                    skip(inputStream, tailSize);
                    break;
                case 4:
                    Skip_Predkosc(inputStream, tailSize);
                    break;
                case 5:
                    skip(inputStream, 136L);
                    skip(inputStream, (inputStream.read() & 255) * 167);
                    skip(inputStream, tailSize);
                    break;
                case 33:
                    if (skipRecordArrayTRTP(inputStream, trtp)) {
                        result.esmType = ESMType.TACHO2;
                        result.hasDateGen2 = true;
                        break;
                    } else {
                        break;
                    }
                case 34:
                case 35:
                case 36:
                case 37:
                    // These blocks are only skipped; a missing array does not change the result.
                    skipRecordArrayTRTP(inputStream, trtp);
                    break;
                default:
                    if (trtp != 49) {
                        if (trtp == 50 || trtp == 51 || trtp == 52 || trtp == 53) {
                            skipSectionUntilSignature(inputStream);
                            break;
                        } else {
                            EsmLog.d("probeESMTacho, nieprawidlowy TRTP=" + trtp);
                            stop = true;
                            break;
                        }
                    } else {
                        skipSectionUntilSignature(inputStream);
                        result.esmType = ESMType.TACHO2;
                        result.hasDateGen2 = true;
                        result.isGen2V2 = true;
                        break;
                    }
            }
        } while (!stop);
        inputStream.close();
        return result;
    }

    /**
     * Compares the next four bytes with DEMO; a short read leaves zeros and yields false. It
     * advances the stream, so callers mark before and reset after.
     */
    private static Boolean IsDemoFile(BufferedInputStream bufferedInputStream) throws IOException {
        byte[] header = new byte[4];
        bufferedInputStream.read(header, 0, 4);
        return Boolean.valueOf(Arrays.equals("DEMO".getBytes(), header));
    }

    /**
     * The two gen flags are independent; isGen2V2 is set only together with TACHO2.
     */
    public static class extendedProbeESMResult {
        public ESMType esmType = ESMType.UNKNOWN;
        public boolean hasDateGen1 = false;
        public boolean hasDateGen2 = false;
        public boolean isGen2V2 = false;
    }

    public enum ESMType {
        UNKNOWN,
        TACHO,
        TACHO2,
        CARD_DRIVER,
        CARD_COMPANY,
        CARD_WORKSHOP,
        CARD_CONTROLLER
    }
}
