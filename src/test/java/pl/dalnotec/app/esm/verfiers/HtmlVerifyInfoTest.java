/*
 * Checks the HTML verification reports for driver cards, company cards and vehicle unit downloads.
 * The root key comes from the class path's /erca folder, and each input is written to a plain file
 * in a temporary folder. The expected rows are rebuilt by line from the shared HTML fragments and
 * localised messages, so a change to either markup or wording shows up here. Signed inputs come
 * from the test PKI: a Gen1 card from SignatureVerificationTest and a Gen1 unit download built
 * here. Each is checked once as signed and once with a single byte changed. Two further tests
 * cover the RSA padding rule and rebuilding a Gen2 EC key from an encoded point.
 */
package pl.dalnotec.app.esm.verfiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.signature.SignatureVerificationTest;
import app.signature.TestPki;
import pl.dalnotec.app.commodities.HtmlStrings;
import pl.dalnotec.app.esm.ESMStructures;
import pl.dalnotec.app.esm.Messages;
import pl.dalnotec.app.esm.Msg;
import tacho.data.TachoFileReaderTest;

/** The legacy HTML reports, with EC_PK.bin served from the class path and a plain (not .crypted) file. */
public class HtmlVerifyInfoTest {
    /**
     * Serves every name the verifiers ask for as a class-path resource under /erca; a name with no
     * resource yields null from getResourceAsStream.
     */
    static final AssetSource ERCA = name -> HtmlVerifyInfoTest.class.getResourceAsStream("/erca/" + name);
    /**
     * The files written here never end in this suffix.
     */
    static final String CRYPTED = ".crypted";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The verifiers build a decrypting cipher for every read; for a plain file it is never applied. */
    static CipherDesc cipher() {
        CipherDesc desc = new CipherDesc();
        desc.CipherMode = "AES/CBC/PKCS5Padding";
        desc.seed = new byte[16];
        desc.iv = new byte[16];
        return desc;
    }

    File ddd(byte[] data) throws Exception {
        // Every call writes the same name, so a second call overwrites the first file; each report
        // is therefore computed before the next write.
        File file = new File(folder.getRoot(), "download.ddd");
        Files.write(file.toPath(), data);
        return file;
    }

    /**
     * Concatenates HtmlStrings.c1, the name and ": ", ce, the colour, the localised message and e,
     * in that order. A verifier row must match this string exactly for the contains and startsWith
     * checks to pass.
     */
    static String line(String name, String colour, Msg text) {
        return HtmlStrings.c1 + name + ": " + HtmlStrings.ce + colour + Messages.get(text) + HtmlStrings.e;
    }

    @Test
    public void driverCardReportShowsTheSignedIdentificationAndItsChange() throws Exception {
        byte[] card = SignatureVerificationTest.signedGen1Card();
        String name = ESMStructures.GetEFFileName(ESMStructures.EF_Identification);

        String html = ESMCardDriverVerfierUtil.GetVerifyInfo(ddd(card), ERCA, CRYPTED, cipher(), new ESMStructures.TimeReal(0), ESMVerifier.ESMCertificateProfile.OLD);
        // The report must open with the card certificates row marked authentic. It must list the
        // identification file as matching its digest and mark the application identification file
        // with nodigest.
        assertTrue(html, html.startsWith(line(Messages.get(Msg.certyficates_card), HtmlStrings.cok, Msg.authentic)));
        assertTrue(html, html.contains(line(name, HtmlStrings.cok, Msg.marker_digets_ok)));
        assertTrue(html, html.contains(line(ESMStructures.GetEFFileName(ESMStructures.EF_Application_Identification), HtmlStrings.cerr, Msg.nodigest)));
        // the card certificate's date is its end of validity
        assertTrue(html, html.contains(" valid until " + new ESMStructures.TimeReal((int) SignatureVerificationTest.EXPIRY).toLongString()));

        // The copy from changed(card, 200) must turn the identification row to cerr with
        // digest_bad, so the change has to land in that file's signed data.
        String changed = ESMCardDriverVerfierUtil.GetVerifyInfo(ddd(SignatureVerificationTest.changed(card, 200)), ERCA, CRYPTED, cipher(), new ESMStructures.TimeReal(0), ESMVerifier.ESMCertificateProfile.OLD);
        assertTrue(changed, changed.contains(line(name, HtmlStrings.cerr, Msg.digest_bad)));
    }

    @Test
    public void companyCardReportShowsItsActivityAndRefusesAChangedCertificate() throws Exception {
        // The card gets a file with id 1293 and an eight-byte value. The report names that file
        // through GetEFFileName(1293).
        byte[] card = SignatureVerificationTest.signedGen1Card(1293, new byte[]{0, 1, 2, 3, 4, 5, 6, 7});

        String html = ESMCardCompanyVerfier.GetVerifyInfo(ddd(card), ERCA, CRYPTED, cipher(), ESMVerifier.ESMCertificateProfile.OLD);
        assertTrue(html, html.contains(line(ESMStructures.GetEFFileName(1293), HtmlStrings.cok, Msg.marker_digets_ok)));
        // The EF_IC row closes the report and carries marker_digets_none.
        assertTrue(html, html.endsWith(line(ESMStructures.GetEFFileName(ESMStructures.EF_IC), HtmlStrings.cerr, Msg.marker_digets_none)));

        // a byte of the card certificate's plain part (after its 128-byte signature) changed
        card[6 + 5 + 130] ^= 1;
        String changed = ESMCardCompanyVerfier.GetVerifyInfo(ddd(card), ERCA, CRYPTED, cipher(), ESMVerifier.ESMCertificateProfile.OLD);
        // A changed certificate stops the report at once: the whole output is the single
        // fakecertyficate message in cerr, with no file rows.
        assertEquals(HtmlStrings.cerr + Messages.get(Msg.fakecertyficate) + HtmlStrings.e, changed);
    }

    /** A Gen1 unit download whose overview carries the member state and unit certificates and is signed by the unit key. */
    static byte[] signedGen1Unit() throws Exception {
        KeyPair msca = TestPki.keyPair("RSA", 1024);
        KeyPair unit = TestPki.keyPair("RSA", 1024);
        RSAPrivateKey root = (RSAPrivateKey) TestPki.rootKey("EC_PK.key", "RSA");
        byte[] file = TachoFileReaderTest.vehicleUnit();
        // The root key read as EC_PK.key signs the member-state certificate, which carries the
        // member-state key. That key signs the unit certificate, which carries the unit key, so
        // the chain runs root, member state, unit.
        byte[] ms = TestPki.gen1Certificate(root, TestPki.GEN1_ROOT_ID, SignatureVerificationTest.MSCA_ID, SignatureVerificationTest.EXPIRY, (RSAPublicKey) msca.getPublic());
        byte[] vu = TestPki.gen1Certificate((RSAPrivateKey) msca.getPrivate(), SignatureVerificationTest.MSCA_ID, SignatureVerificationTest.CARD_ID, SignatureVerificationTest.EXPIRY, (RSAPublicKey) unit.getPublic());
        // The two 194-byte certificates overwrite the data right after its two leading bytes, at
        // offsets 2 and 196.
        System.arraycopy(ms, 0, file, 2, 194);
        System.arraycopy(vu, 0, file, 2 + 194, 194);
        // The unit key signs from offset 390, just past both certificates, up to the last 128
        // bytes. The 128-byte RSA-1024 signature then fills those bytes; for a 1,000-byte file,
        // for example, bytes 390 to 871 are signed.
        byte[] signature = TestPki.rsaSha1(unit.getPrivate(), Arrays.copyOfRange(file, 2 + 388, file.length - 128));
        System.arraycopy(signature, 0, file, file.length - 128, 128);
        return file;
    }

    @Test
    public void vehicleUnitReportShowsTheSignedOverviewAndItsChange() throws Exception {
        byte[] unit = signedGen1Unit();
        String overview = ESMStructures.GetTachoFileName(1);

        // With 1 as the last argument, the report opens with the unit certificates row marked
        // authentic, shows the overview as matching and marks section 3 with nodata.
        String html = ESMTachoVerfier.GetVerifyInfo(ddd(unit), ERCA, CRYPTED, cipher(), 1);
        assertTrue(html, html.startsWith(line(Messages.get(Msg.certyficates_tacho), HtmlStrings.cok, Msg.authentic)));
        assertTrue(html, html.contains(line(overview, HtmlStrings.cok, Msg.marker_digets_ok)));
        assertTrue(html, html.contains(line(ESMStructures.GetTachoFileName(3), HtmlStrings.cerr, Msg.nodata)));

        // one byte of the registration changed
        String changed = ESMTachoVerfier.GetVerifyInfo(ddd(SignatureVerificationTest.changed(unit, 211)), ERCA, CRYPTED, cipher(), 1);
        // The change at offset 211 must land in the signed overview, turning its row to
        // digest_bad.
        assertTrue(changed, changed.contains(line(overview, HtmlStrings.cerr, Msg.digest_bad)));
        // The same file with 2 as the last argument must give an empty report.
        assertEquals("", ESMTachoVerfier.GetVerifyInfo(ddd(unit), ERCA, CRYPTED, cipher(), 2));
    }

    @Test
    public void vehicleUnitReportFindsSectionsPastTheReadBuffer() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(signedGen1Unit());
        // events and faults with 100 faults, which run past the stream's 8 KB buffer, then technical data
        out.writeBytes(new byte[]{0x76, 3, 100});
        // 100 × 82 + 1 + 9 + 2 + 128 = 8,340 bytes, so the next section starts beyond an
        // 8,192-byte buffer and can only be reached by skipping the whole of this one.
        out.writeBytes(new byte[100 * 82 + 1 + 9 + 2 + 128]);
        out.writeBytes(new byte[]{0x76, 5});
        // The type 5 section holds 136 + 1 data bytes and a 128-byte signature, 265 bytes in all.
        out.writeBytes(new byte[136 + 1 + 128]);

        String html = ESMTachoVerfier.GetVerifyInfo(ddd(out.toByteArray()), ERCA, CRYPTED, cipher(), 1);
        // the technical data is found, and its blank signature refused
        assertTrue(html, html.contains(line(ESMStructures.GetTachoFileName(5), HtmlStrings.cerr, Msg.digest_bad)));
    }

    @Test
    public void digestCheckTakesOnlyAFullyPaddedSignature() throws Exception {
        KeyPair card = TestPki.keyPair("RSA", 1024);
        byte[] data = TachoFileReaderTest.identification();
        byte[] signature = TestPki.rsaSha1(card.getPrivate(), data);
        ESMVerifier verifier = new ESMVerifier();
        verifier.PK = card.getPublic();
        // A signature made by the key over the data must pass without throwing.
        verifier.CheckOneFile(data, signature);

        // the same digest under a padding byte changed from FF, signed with the same key
        RSAPrivateKey key = (RSAPrivateKey) card.getPrivate();
        // Raising the signature to the public exponent recovers the padded block. Bit 800 is the
        // low bit of byte 27 of the 128-byte block (127 − 100), far from the digest in the last
        // bytes, so one FF padding byte becomes FE while the digest stays intact.
        BigInteger block = new BigInteger(1, signature).modPow(((RSAPublicKey) card.getPublic()).getPublicExponent(), key.getModulus());
        byte[] badPadding = TestPki.unsigned(block.flipBit(8 * 100), 128);
        // Raising the altered block to the private exponent signs it as it is, with no padding
        // added, so the check decrypts to exactly that block; unsigned pads the result to 128
        // bytes.
        byte[] resigned = TestPki.unsigned(new BigInteger(1, badPadding).modPow(key.getPrivateExponent(), key.getModulus()), 128);
        // The block carries the right digest, so only the padding check can refuse it, and the
        // message must be digest_bad.
        ESMVerifierException refused = assertThrows(ESMVerifierException.class, () -> verifier.CheckOneFile(data, resigned));
        assertEquals(Messages.get(Msg.digest_bad), refused.getMessage());
    }

    @Test
    public void gen2PublicKeyTakesTheCurveAndPointOfTheCertificate() throws Exception {
        KeyPair unit;
        // Roughly half of all draws have the top bit of X set, so the loop ends quickly.
        do {
            unit = TestPki.keyPair("EC", "secp256r1");
        } while (((ECPublicKey) unit.getPublic()).getW().getAffineX().bitLength() != 256); // X with its top bit set
        ECPublicKey given = (ECPublicKey) unit.getPublic();
        byte[] point = TestPki.point(given, 32);

        // Equal W proves the rebuilt key holds the same curve point. The ECDSA round trip then
        // proves the key works with the platform's standard verifier.
        ECPublicKey key = ESMVerifier.getPublicKey(point, SignatureVerificationTest.P256);
        assertEquals(given.getW(), key.getW());
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(unit.getPrivate());
        signer.update(point);
        Signature checker = Signature.getInstance("SHA256withECDSA");
        checker.initVerify(key);
        checker.update(point);
        assertTrue(checker.verify(signer.sign()));
    }
}
