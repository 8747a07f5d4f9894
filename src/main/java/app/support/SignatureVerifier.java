/*
 * Parses a buffer of tagged entries and checks two independent signature groups, returning one
 * combined VerificationReport. Groups 0/1 form the first generation: certificates chain to
 * app.signature.SignatureVerifier.ecRootKey, and each group-0 value is paired by tag with its group-1 signature. Groups
 * 2/3 form the second generation: keys are checked by ChainValidator, and each group-2 value is
 * paired by tag with its group-3 signature. Each generation gives a GenerationReport, or null when
 * it has no entries, and ReportCombiner.combine merges them. A malformed buffer short-circuits to
 * an INVALID report with a BROKEN chain.
 */
package app.support;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import app.signature.ChainStatus;
import app.signature.ChainValidator;
import app.signature.FileCheck;
import app.signature.FileStatus;
import app.signature.GenerationReport;
import app.signature.RsaParams;
import app.signature.RsaCertificate;
import app.signature.NamedCurve;
import app.signature.SignedPayload;
import app.signature.VerificationReport;
import verification.ReportCombiner;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.Lazy;

public abstract class SignatureVerifier {
    public static final VerificationReport verifyFile(byte[] file) throws NoSuchAlgorithmException {
        Lazy rootKey = app.signature.SignatureVerifier.ecRootKey;
        // Each entry: 2-byte tag, 1-byte group, 2-byte length (big-endian), then the value
        ArrayList entries = new ArrayList();
        int offset = 0;
        // An empty file never enters the loop, so entries stays empty and both generation reports
        // end up null.
        while (offset < file.length) {
            int valueStart = offset + 5;
            if (valueStart <= file.length) {
                int tag = (file[offset] & 255) << 8 | file[offset + 1] & 255;
                int group = file[offset + 2] & 255;
                int lengthHigh = (file[offset + 3] & 255) << 8;
                offset += 4;
                // Example: header bytes 00 07 00 01 2C at offset 10 give tag 7, group 0 and length
                // 0x012C = 300. The value spans 15..315, and the next entry starts at 315.
                offset = (file[offset] & 255 | lengthHigh) + valueStart;
                if (offset <= file.length) {
                    entries.add(new q7.p_2(Integer.valueOf(tag), Integer.valueOf(group), ArraysKt.copyOfRange(file, valueStart, offset)));
                    continue;
                }
            }
            // A trailing partial header or a length running past the end rejects the whole file,
            // not just that entry.
            entries = null;
            break;
        }
        ChainStatus broken = ChainStatus.BROKEN;
        FileStatus invalid = FileStatus.INVALID;
        if (entries == null) {
            return new VerificationReport(invalid, new GenerationReport(invalid, broken, CollectionsKt.emptyList(), null), 4);
        }
        Lazy rootKey2 = app.signature.SignatureVerifier.ecRootKey;
        ArrayList firstEntries = new ArrayList();
        for (Object item : entries) {
            q7.p_2 entry = (q7.p_2) item;
            if (entry.e.intValue() == 0 || entry.e.intValue() == 1) {
                firstEntries.add(item);
            }
        }
        boolean isEmpty = firstEntries.isEmpty();
        ChainStatus ok = ChainStatus.OK;
        FileStatus valid = FileStatus.VALID;
        FileStatus noSignature = FileStatus.NO_SIGNATURE;
        GenerationReport firstReport;
        if (isEmpty) {
            firstReport = null;
        } else {
            byte[] issuerBytes = app.signature.SignatureVerifier.findTaggedValue(firstEntries, 49416, 0);
            byte[] leafBytes = app.signature.SignatureVerifier.findTaggedValue(firstEntries, 49408, 0);
            // The issuer is parsed with the root key's parameters. The leaf is parsed only when
            // the issuer was, and uses the issuer's parameters.
            RsaCertificate issuer = issuerBytes != null
                    ? app.signature.SignatureVerifier.parseCertificate(issuerBytes, (RsaParams) ((q7.j_2) app.signature.SignatureVerifier.ecRootKey.getValue()).e)
                    : null;
            RsaCertificate leaf = (issuer != null && leafBytes != null) ? app.signature.SignatureVerifier.parseCertificate(leafBytes, (RsaParams) issuer.params) : null;
            // The chain counts as trusted only if the issuer key equals the root's d bytes and the
            // leaf key equals the issuer's signature bytes.
            boolean trusted = issuer != null && leaf != null
                    && Arrays.equals(issuer.authorityReference, (byte[]) ((q7.j_2) app.signature.SignatureVerifier.ecRootKey.getValue()).d)
                    && Arrays.equals(leaf.authorityReference, issuer.holderReference);
            ArrayList checks = new ArrayList();
            for (Object item : firstEntries) {
                q7.p_2 entry = (q7.p_2) item;
                int tag = entry.d.intValue();
                int group = entry.e.intValue();
                byte[] value = (byte[]) entry.f;
                // Every other group-0 entry is a signed item, and its signature is the group-1
                // entry with the same tag.
                if (group == 0 && tag != 49408 && tag != 49416) {
                    byte[] signature = app.signature.SignatureVerifier.findTaggedValue(firstEntries, tag, 1);
                    FileStatus status;
                    // No signature gives NO_SIGNATURE. With an untrusted chain, a present
                    // signature is always INVALID without being checked.
                    if (signature == null) {
                        status = noSignature;
                    } else if (trusted) {
                        status = app.signature.SignatureVerifier.verifySignature(value, signature, (RsaParams) leaf.params) ? valid : invalid;
                    } else {
                        status = invalid;
                    }
                    checks.add(new FileCheck(tag, status));
                }
            }
            ArrayList signedChecks = new ArrayList();
            for (Object item : checks) {
                if (((FileCheck) item).status != noSignature) {
                    signedChecks.add(item);
                }
            }
            // Example: checks [VALID, NO_SIGNATURE, INVALID] leave [VALID, INVALID] as signed, so
            // overall is INVALID. An untrusted chain forces INVALID even when nothing is signed.
            FileStatus overall;
            if (trusted) {
                if (signedChecks.isEmpty()) {
                    overall = noSignature;
                } else {
                    overall = valid;
                    for (Object item : signedChecks) {
                        if (((FileCheck) item).status != valid) {
                            overall = invalid;
                            break;
                        }
                    }
                }
            } else {
                overall = invalid;
            }
            // The serial is reported only when the leaf certificate was parsed.
            firstReport = new GenerationReport(overall, trusted ? ok : broken, checks, leaf != null ? Long.valueOf(leaf.validity) : null);
        }
        ArrayList secondEntries = new ArrayList();
        for (Object item : entries) {
            q7.p_2 entry = (q7.p_2) item;
            if (entry.e.intValue() == 2 || entry.e.intValue() == 3) {
                secondEntries.add(item);
            }
        }
        GenerationReport secondReport;
        if (secondEntries.isEmpty()) {
            secondReport = null;
        } else {
            // Tags 49416 and 49409 in group 2 are both required. Tag 49417 is optional and is
            // passed as null when absent.
            byte[] issuerBytes = app.signature.SignatureVerifier.findTaggedValue(secondEntries, 49416, 2);
            SignedPayload issuer = issuerBytes != null ? CertificateParser.parseEcPublicKey(issuerBytes) : null;
            byte[] signerBytes = app.signature.SignatureVerifier.findTaggedValue(secondEntries, 49409, 2);
            SignedPayload signer = signerBytes != null ? CertificateParser.parseEcPublicKey(signerBytes) : null;
            if (issuer != null && signer != null) {
                Lazy defaultRoot = ChainValidator.defaultRoot;
                byte[] extraBytes = app.signature.SignatureVerifier.findTaggedValue(secondEntries, 49417, 2);
                ChainStatus chainStatus = (ChainStatus) ChainValidator.validateChain(issuer, signer, extraBytes != null ? CertificateParser.parseEcPublicKey(extraBytes) : null).d;
                // An unknown root marks every item UNSUPPORTED rather than INVALID. Any other
                // non-OK chain status marks them INVALID.
                if (chainStatus == ChainStatus.UNKNOWN_ROOT) {
                    secondReport = SecondGenerationEntries.buildReport(secondEntries, chainStatus, FileStatus.UNSUPPORTED);
                } else if (chainStatus != ok) {
                    secondReport = SecondGenerationEntries.buildReport(secondEntries, chainStatus, invalid);
                } else {
                    ArrayList checks = new ArrayList();
                    for (Object item : secondEntries) {
                        q7.p_2 entry = (q7.p_2) item;
                        int tag = entry.d.intValue();
                        int group = entry.e.intValue();
                        byte[] value = (byte[]) entry.f;
                        // All four key and certificate tags are excluded, including 49408, which
                        // the first generation also treats as non-signed.
                        if (group == 2 && !ArraysKt.asList(new Integer[]{49409, 49416, 49417, 49408}).contains(tag)) {
                            byte[] signature = app.signature.SignatureVerifier.findTaggedValue(secondEntries, tag, 3);
                            FileStatus status;
                            if (signature == null) {
                                status = noSignature;
                            } else {
                                NamedCurve algorithm = signer.curve;
                                // The value is hashed with the signer algorithm's digest, and the
                                // signature is verified over that digest. An unknown digest name
                                // throws NoSuchAlgorithmException out of verifyFile.
                                byte[] digest = MessageDigest.getInstance(algorithm.hashAlgorithm).digest(value);
                                status = algorithm.verifySignature(signer.publicKey, digest, signature) ? valid : invalid;
                            }
                            checks.add(new FileCheck(tag, status));
                        }
                    }
                    ArrayList signedChecks = new ArrayList();
                    for (Object item : checks) {
                        if (((FileCheck) item).status != noSignature) {
                            signedChecks.add(item);
                        }
                    }
                    FileStatus overall;
                    // No trust test is needed here because this branch is reached only with an OK
                    // chain. Empty signed checks mean NO_SIGNATURE.
                    if (signedChecks.isEmpty()) {
                        overall = noSignature;
                    } else {
                        overall = valid;
                        for (Object item : signedChecks) {
                            if (((FileCheck) item).status != valid) {
                                overall = invalid;
                                break;
                            }
                        }
                    }
                    secondReport = new GenerationReport(overall, ok, checks, signer.timestamp);
                }
            } else {
                // A missing issuer or signer key breaks the chain and marks the generation
                // INVALID.
                secondReport = SecondGenerationEntries.buildReport(secondEntries, broken, invalid);
            }
        }
        return ReportCombiner.combine(firstReport, secondReport);
    }
}
