/*
 * Builds signed tachograph downloads from test keys and checks that the verifiers accept them
 * under the test root keys. It also checks that they are rejected when a byte changes, when the
 * chain leads to another root, when a record is oversized, or when a certificate is swapped. Gen1
 * card downloads are written as entries of tag, group and length and checked with
 * SignatureVerifier; Gen2 unit downloads are written as typed records with size and count and
 * checked with ReportParser. signedGen1Card and changed are public so other tests can build the
 * same files.
 */
package app.signature;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.junit.Test;

import tacho.data.TachoFileReaderTest;

public class SignatureVerificationTest {
    /**
     * Curve identifier bytes written with the MSCA's P-256 key; P521 goes with the unit's P-521
     * key.
     */
    public static final byte[] P256 = {0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 0x03, 0x01, 0x07};
    static final byte[] P521 = {0x2B, (byte) 0x81, 0x04, 0x00, 0x23};
    /**
     * The chain runs root, then MSCA_ID, then CARD_ID, which the Gen2 unit certificate also uses
     * as its holder.
     */
    public static final byte[] MSCA_ID = {0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11};
    public static final byte[] CARD_ID = {0x22, 0x22, 0x22, 0x22, 0x22, 0x22, 0x22, 0x22};
    /**
     * Written into every certificate; the tests expect the reports to give it back as
     * certificateExpiresAt.
     */
    public static final long EXPIRY = 1900000000L;

    /**
     * Entry layout: tag in two bytes, group byte (0 for data, 1 for its signature here), length in
     * two bytes, then the value, so lengths above 65535 cannot be written.
     */
    static void entry(ByteArrayOutputStream out, int tag, int group, byte[] value) {
        out.write(tag >> 8);
        out.write(tag);
        out.write(group);
        out.write(value.length >> 8);
        out.write(value.length);
        out.writeBytes(value);
    }

    /** A Gen1 driver card download whose identification is signed by a card key under the stand-in ERCA key. */
    public static byte[] signedGen1Card() throws Exception {
        return signedGen1Card(0x0520, TachoFileReaderTest.identification());
    }

    /** The same with the elementary file fid holding the signed data. */
    public static byte[] signedGen1Card(int fid, byte[] data) throws Exception {
        // 1024-bit RSA keys throughout; the offsets in filesOutsideTheChainAreNotTrusted take each
        // certificate as 194 bytes.
        KeyPair msca = TestPki.keyPair("RSA", 1024);
        KeyPair card = TestPki.keyPair("RSA", 1024);
        RSAPrivateKey root = (RSAPrivateKey) TestPki.rootKey("EC_PK.key", "RSA");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The order 0501, card certificate C100, MSCA certificate C108, then data and its
        // signature under fid fixes the offsets used later.
        entry(out, 0x0501, 0, new byte[]{1});
        entry(out, 0xC100, 0, TestPki.gen1Certificate((RSAPrivateKey) msca.getPrivate(), MSCA_ID, CARD_ID, EXPIRY, (RSAPublicKey) card.getPublic()));
        entry(out, 0xC108, 0, TestPki.gen1Certificate(root, TestPki.GEN1_ROOT_ID, MSCA_ID, EXPIRY, (RSAPublicKey) msca.getPublic()));
        entry(out, fid, 0, data);
        entry(out, fid, 1, TestPki.rsaSha1(card.getPrivate(), data));
        return out.toByteArray();
    }

    /**
     * Record layout: type byte, size in two bytes, count fixed at 1, then the value.
     */
    static void record(ByteArrayOutputStream out, int tag, byte[] value) {
        out.write(tag);
        out.writeBytes(new byte[]{(byte) (value.length >> 8), (byte) value.length, 0, 1});
        out.writeBytes(value);
    }

    /** A Gen2 vehicle unit overview (TREP 21) signed by a P-521 unit key, certified by an MSCA under root. */
    static byte[] signedGen2Unit(PrivateKey root) throws Exception {
        KeyPair msca = TestPki.keyPair("EC", "secp256r1");
        KeyPair unit = TestPki.keyPair("EC", "secp521r1");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x76);
        out.write(0x21);
        record(out, 4, TestPki.gen2Certificate(root, NamedCurve.SECP256R1, TestPki.GEN2_ROOT_ID, MSCA_ID, EXPIRY, (ECPublicKey) msca.getPublic(), P256, NamedCurve.SECP256R1));
        record(out, 15, TestPki.gen2Certificate(msca.getPrivate(), NamedCurve.SECP256R1, MSCA_ID, CARD_ID, EXPIRY, (ECPublicKey) unit.getPublic(), P521, NamedCurve.SECP521R1));
        // Records 10 and 11 are built apart so the signature in record 8 covers exactly their
        // bytes, headers included, before they are copied in after the certificates.
        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        record(signed, 10, "WDB9066331S123456".getBytes());
        record(signed, 11, new byte[]{0x28, 1, 'W', 'E', ' ', '1', '2', '3', '4', '5', ' ', ' ', ' ', ' ', ' '});
        out.writeBytes(signed.toByteArray());
        record(out, 8, TestPki.ecdsa(unit.getPrivate(), NamedCurve.SECP521R1, signed.toByteArray()));
        return out.toByteArray();
    }

    /**
     * Flips the lowest bit of the byte fromEnd places from the end, which must lie from 1 to the
     * file length; in signedGen1Card, 200 skips the 133-byte signature entry and lands 67 bytes
     * before the end of the data.
     */
    public static byte[] changed(byte[] file, int fromEnd) {
        byte[] copy = file.clone();
        copy[copy.length - fromEnd] ^= 1;
        return copy;
    }

    @Test
    public void gen1CardFileVerifiesUnderTheRootAndNotWhenChanged() throws Exception {
        byte[] file = signedGen1Card();

        VerificationReport report = app.support.SignatureVerifier.verifyFile(file);
        assertEquals(FileStatus.VALID, report.overall);
        assertEquals(ChainStatus.OK, report.generation1.chain);
        assertEquals(Long.valueOf(EXPIRY), report.generation1.certificateExpiresAt);
        assertEquals(1, report.generation1.countValid());

        // one byte of the signed identification changed
        VerificationReport changed = app.support.SignatureVerifier.verifyFile(changed(file, 200));
        // The chain stays OK, so only the data signature fails.
        assertEquals(FileStatus.INVALID, changed.overall);
        assertEquals(ChainStatus.OK, changed.generation1.chain);
    }

    @Test
    public void gen2UnitFileVerifiesUnderTheRootAndNotWhenChanged() throws Exception {
        byte[] file = signedGen2Unit(TestPki.rootKey("ERCA_Gen2_1_Root.key", "EC"));

        VerificationReport report = ReportParser.verifyFile(file);
        assertEquals(FileStatus.VALID, report.overall);
        assertEquals(ChainStatus.OK, report.generation2.chain);
        assertEquals(Long.valueOf(EXPIRY), report.generation2.certificateExpiresAt);

        // one byte of the signed registration changed
        VerificationReport changed = ReportParser.verifyFile(changed(file, 140));
        assertEquals(FileStatus.INVALID, changed.overall);
        assertEquals(ChainStatus.OK, changed.generation2.chain);
    }

    @Test
    public void filesOutsideTheChainAreNotTrusted() throws Exception {
        // an MSCA certified by a root other than the stand-in ERCA
        PrivateKey other = TestPki.keyPair("EC", "secp256r1").getPrivate();
        VerificationReport foreign = ReportParser.verifyFile(signedGen2Unit(other));
        assertEquals(FileStatus.INVALID, foreign.overall);
        assertEquals(ChainStatus.BROKEN, foreign.generation2.chain);

        // a record whose size and count multiply past the int range is a truncated record
        VerificationReport oversized = ReportParser.verifyFile(new byte[]{0x76, 0x21, 4, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0});
        assertEquals(FileStatus.INVALID, oversized.overall);

        // a Gen1 unit download has no Gen2 signatures to check
        assertEquals(FileStatus.UNSUPPORTED, ReportParser.verifyFile(TachoFileReaderTest.vehicleUnit()).overall);

        // the card's certificate replaced by its issuer's: the chain no longer links
        byte[] card = signedGen1Card();
        // Card certificate data starts at 6 + 5 = 11 and the MSCA certificate at 11 + 194 + 5 =
        // 210; copying the latter over the former leaves in C100 a certificate the MSCA key did
        // not sign.
        byte[] msca = java.util.Arrays.copyOfRange(card, 6 + 5 + 194 + 5, 6 + 5 + 194 + 5 + 194);
        System.arraycopy(msca, 0, card, 6 + 5, 194);
        VerificationReport unlinked = app.support.SignatureVerifier.verifyFile(card);
        assertEquals(FileStatus.INVALID, unlinked.overall);
        assertEquals(ChainStatus.BROKEN, unlinked.generation1.chain);
    }
}
