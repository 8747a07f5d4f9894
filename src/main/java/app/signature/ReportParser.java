/*
 * Parses a file of generation blocks, checks their signatures and produces a VerificationReport.
 * verifyFile first scans the bytes into Generation objects, each holding its TlvRecords and the
 * byte span its signature covers. It then takes the certificates of the first generation that
 * carries a tag 4 record, validates them with ChainValidator, and verifies every signed generation
 * with the resulting key. The allowedTags and versionRange tables built in the static block decide
 * which ids are parsed as signed and which stop the scan as unsupported. ReportCombiner.combine
 * merges the two partial reports.
 */
package app.signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;



import app.support.CertificateParser;
import verification.ReportCombiner;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public abstract class ReportParser {
    public static final ArrayList allowedTags;
    public static final k8.d_2 versionRange;

    static {
        // Both branches build allowedTags from range1 and range2; the first branch is taken only
        // when the range type is itself a Collection.
        k8.d_2 range1 = new k8.d_2(33, 37, 1);
        k8.d_2 range2 = new k8.d_2(49, 53, 1);
        if ((Object) range1 instanceof Collection) {
            allowedTags = r7.n_2.z((Collection) (Object) range1, range2);
        } else {
            ArrayList arrayList = new ArrayList();
            CollectionsKt.addAll(arrayList, range1);
            CollectionsKt.addAll(arrayList, range2);
            allowedTags = arrayList;
        }
        // An id that falls within this range stops the scan and marks the result as unsupported.
        versionRange = new k8.d_2(1, 5, 1);
    }

    public static VerificationReport verifyFile(byte[] file) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(file, "file");
        ArrayList generations = new ArrayList();
        List tags = allowedTags;
        k8.b_2 versions = versionRange;
        List emptyList = CollectionsKt.emptyList();
        int offset = 0;
        scan:
        while (offset < file.length) {
            // Each block starts with the byte 118 followed by an id byte, and the length check
            // ensures that id byte exists.
            if (file[offset] == 118 && offset + 2 <= file.length) {
                int generationId = file[offset + 1] & 255;
                // Id 0 blocks are skipped four bytes at a time without any further checks.
                if (generationId == 0) {
                    offset += 4;
                    continue;
                }
                // An id in versionRange adds an empty Generation and ends the scan, so later bytes
                // are never read.
                if (versions.d <= generationId && generationId <= versions.e) {
                    byte[] data = new byte[0];
                    generations.add(new Generation(generationId, emptyList, data));
                    break;
                }
                if (tags.contains(generationId)) {
                    ArrayList rowList = new ArrayList();
                    int position = offset + 2;
                    int signedStart = position;
                    // each record: tag (1 byte), record size (2 bytes), record count (2 bytes), value
                    while (position + 5 <= file.length) {
                        int tag = file[position] & 255;
                        int recordSize = ((file[position + 1] & 255) << 8) | (file[position + 2] & 255);
                        int recordCount = ((file[position + 3] & 255) << 8) | (file[position + 4] & 255);
                        int valueStart = position + 5;
                        long valueEnd = valueStart + (long) recordSize * recordCount;
                        // A truncated value ends the inner loop, which leads to the whole file
                        // being treated as invalid.
                        if (valueEnd > file.length) {
                            break;
                        }
                        byte[] value = ArraysKt.copyOfRange(file, valueStart, (int) valueEnd);
                        rowList.add(new TlvRecord(value, tag));
                        offset = (int) valueEnd;
                        // Tags 4 and 15 move the start of the signed span past themselves, so the
                        // signature covers only what follows the last such record.
                        if (tag == 4 || tag == 15) {
                            signedStart = offset;
                        }
                        // Tag 8 closes the generation. The signed span ends at this record's
                        // header, so the tag 8 record itself is excluded, and scanning resumes
                        // right after its value.
                        if (tag == 8) {
                            byte[] signedData = ArraysKt.copyOfRange(file, signedStart, position);
                            generations.add(new Generation(generationId, rowList, signedData));
                            continue scan;
                        }
                        // More than 128 records without a tag 8 abort the generation instead of
                        // reading on.
                        if (rowList.size() > 128) {
                            break;
                        }
                        position = offset;
                    }
                }
            }
            // Reached for a byte other than 118, an id in neither table, a truncated record or a
            // missing tag 8; each of these makes the whole file invalid.
            generations = null;
            break;
        }
        ChainStatus broken = ChainStatus.BROKEN;
        FileStatus overall = FileStatus.INVALID;
        if (generations == null) {
            // generation1 stays null here, and the INVALID report with a BROKEN chain and no files
            // goes in generation2.
            return new VerificationReport(overall, null, new GenerationReport(overall, broken, emptyList, null));
        }
        ChainStatus unknownRoot = ChainStatus.UNKNOWN_ROOT;
        FileStatus unsupported = FileStatus.UNSUPPORTED;
        GenerationReport generationReport = null;
        Iterator iterator = generations.iterator();
        // Any unsupported id found gives a separate report marked UNSUPPORTED with UNKNOWN_ROOT,
        // which is later merged with the signed result.
        while (iterator.hasNext()) {
            int id = ((Generation) iterator.next()).id;
            if (versions.d <= id && id <= versions.e) {
                generationReport = new GenerationReport(unsupported, unknownRoot, emptyList, null);
                break;
            }
        }
        ArrayList signedGenerations = new ArrayList();
        for (Object obj : generations) {
            if (tags.contains(((Generation) obj).id)) {
                signedGenerations.add(obj);
            }
        }
        if (signedGenerations.isEmpty()) {
            return ReportCombiner.combine(generationReport, null);
        }
        // Only the first signed generation with a tag 4 record supplies certificates, and they are
        // used to check every signed generation.
        Generation entry = null;
        search:
        for (Object next : signedGenerations) {
            Object records = ((Generation) next).records;
            if (((Collection) records).isEmpty()) {
                continue;
            }
            for (Object record : (Iterable) records) {
                if (((TlvRecord) record).tag == 4) {
                    entry = (Generation) next;
                    break search;
                }
            }
        }
        SignedPayload firstLevelCert = null;
        if (entry != null) {
            TlvRecord certificateRecord = null;
            for (Object record : (Iterable) entry.records) {
                if (((TlvRecord) record).tag == 4) {
                    certificateRecord = (TlvRecord) record;
                    break;
                }
            }
            if (certificateRecord != null) {
                // The tag 4 value is parsed as the upper certificate, and the tag 15 value is
                // parsed as the signer certificate below it.
                firstLevelCert = CertificateParser.parseEcPublicKey(certificateRecord.value);
            }
        }
        SignedPayload secondLevelCert = null;
        if (entry != null) {
            TlvRecord signerRecord = null;
            for (Object record : (Iterable) entry.records) {
                if (((TlvRecord) record).tag == 15) {
                    signerRecord = (TlvRecord) record;
                    break;
                }
            }
            if (signerRecord != null) {
                secondLevelCert = CertificateParser.parseEcPublicKey(signerRecord.value);
            }
        }
        if (firstLevelCert != null && secondLevelCert != null) {
            // No intermediate link is passed, so the tag 4 certificate must be issued directly by
            // the embedded root.
            q7.j_2 result = ChainValidator.validateChain(firstLevelCert, secondLevelCert, null);
            ChainStatus chainResult = (ChainStatus) result.d;
            SignedPayload validatedCert = (SignedPayload) result.e;
            if (validatedCert == null) {
                // An unknown root marks every file UNSUPPORTED, while a broken chain leaves every
                // file INVALID; the expiry is taken from the signer certificate even though it was
                // not validated.
                if (chainResult == unknownRoot) {
                    overall = unsupported;
                }
                int collectionSize = CollectionsKt.collectionSizeOrDefault(signedGenerations, 10);
                ArrayList checks = new ArrayList(collectionSize);
                for (Object obj : signedGenerations) {
                    checks.add(new FileCheck(((Generation) obj).id, overall));
                }
                return ReportCombiner.combine(generationReport, new GenerationReport(overall, chainResult, checks, secondLevelCert.timestamp));
            }
            NamedCurve curve = validatedCert.curve;
            int collectionSize = CollectionsKt.collectionSizeOrDefault(signedGenerations, 10);
            ArrayList checks = new ArrayList(collectionSize);
            Iterator signedIterator = signedGenerations.iterator();
            while (signedIterator.hasNext()) {
                Generation generation = (Generation) signedIterator.next();
                // The signature comes from the records list, where the tag 8 record is always the
                // last one added.
                byte[] signature = ((TlvRecord) CollectionsKt.last((List) generation.records)).value;
                // The hash algorithm is taken from the signer's curve and applied to the
                // generation's signed span.
                byte[] hash = MessageDigest.getInstance(curve.hashAlgorithm).digest(generation.data);
                int fileId = generation.id;
                Intrinsics.checkNotNull(hash);
                boolean verified = curve.verifySignature(validatedCert.publicKey, hash, signature);
                checks.add(new FileCheck(fileId, verified ? FileStatus.VALID : FileStatus.INVALID));
            }
            boolean allValidated = true;
            for (Object check : checks) {
                if (((FileCheck) check).status != FileStatus.VALID) {
                    allValidated = false;
                    break;
                }
            }
            // overall becomes VALID only when every signed generation verified; a single failure
            // leaves it INVALID while the chain still reports OK.
            if (allValidated) {
                overall = FileStatus.VALID;
            }
            return ReportCombiner.combine(generationReport, new GenerationReport(overall, ChainStatus.OK, checks, validatedCert.timestamp));
        }
        // Reached when either certificate record is missing or fails to parse: every signed
        // generation is INVALID with a BROKEN chain and no expiry.
        int collectionSize = CollectionsKt.collectionSizeOrDefault(signedGenerations, 10);
        ArrayList checks = new ArrayList(collectionSize);
        for (Object obj : signedGenerations) {
            checks.add(new FileCheck(((Generation) obj).id, overall));
        }
        return ReportCombiner.combine(generationReport, new GenerationReport(overall, broken, checks, null));
    }
}
