/*
 * Builds signed test material for the tachograph certificate chains. It loads PKCS#8 private keys
 * from classpath resources under /erca, generates fresh RSA or EC key pairs, and encodes two
 * certificate formats. Gen1 certificates are signed with raw RSA so that part of the content is
 * recovered from the signature. Gen2 certificates are BER-TLV structures carrying an ECDSA
 * signature as fixed-width r followed by s. The helpers unsigned, tlv, point and ecdsa fix the
 * widths and lengths that both certificate builders depend on.
 */
package app.signature;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

/** Signs test files under the stand-in ERCA roots, whose private halves sit in src/test/resources/erca. */
public final class TestPki {
    /**
     * The two ids differ only in their fifth byte.
     */
    public static final byte[] GEN1_ROOT_ID = {(byte) 0xFD, 0x45, 0x43, 0x20, 0x01, (byte) 0xFF, (byte) 0xFF, 0x01};
    public static final byte[] GEN2_ROOT_ID = {(byte) 0xFD, 0x45, 0x43, 0x20, 0x02, (byte) 0xFF, (byte) 0xFF, 0x01};

    /**
     * Reads the resource /erca/<name> whole as PKCS#8 DER and decodes it with the given key
     * algorithm, so the resource must exist on the test classpath.
     */
    public static PrivateKey rootKey(String name, String algorithm) throws Exception {
        try (InputStream in = TestPki.class.getResourceAsStream("/erca/" + name)) {
            return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(in.readAllBytes()));
        }
    }

    /**
     * A String spec is taken as a named EC curve, and anything else is cast to Integer as a key
     * size. For example, keyPair("RSA", 1024) gives a 1024-bit pair.
     */
    public static KeyPair keyPair(String algorithm, Object spec) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        if (spec instanceof String) {
            generator.initialize(new ECGenParameterSpec((String) spec));
        } else {
            generator.initialize((Integer) spec);
        }
        return generator.generateKeyPair();
    }

    /**
     * Right-aligns the big-endian bytes of a non-negative value in a zero-filled array of the
     * given length, keeping only the low-order bytes when there are more. A 1024-bit modulus with
     * its top bit set gives 129 bytes with a leading 0x00 sign byte, so copy is 128 and copying
     * starts at index 1.
     */
    public static byte[] unsigned(BigInteger value, int length) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[length];
        int copy = Math.min(length, bytes.length);
        System.arraycopy(bytes, bytes.length - copy, out, length - copy, copy);
        return out;
    }

    /** A Gen1 certificate: the signature recovering 6A, content, SHA-1 and BC, then the rest of the content and the CAR. */
    public static byte[] gen1Certificate(RSAPrivateKey issuer, byte[] car, byte[] chr, long endOfValidity, RSAPublicKey subject) throws Exception {
        // The content is one byte of value 1, CAR, 7 zero bytes, a 4-byte end of validity, CHR, a
        // 128-byte modulus and an 8-byte exponent. With 8-byte CAR and CHR that is 1+8+7+4+8+128+8
        // = 164 bytes, which the 106/58 split below assumes.
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(1);
        content.write(car);
        content.write(new byte[7]);
        content.write(unsigned(BigInteger.valueOf(endOfValidity), 4));
        content.write(chr);
        content.write(unsigned(subject.getModulus(), 128));
        content.write(unsigned(subject.getPublicExponent(), 8));
        byte[] c = content.toByteArray();
        // The 128-byte block is 0x6A, content bytes 0..105, the 20-byte SHA-1 of all 164 content
        // bytes at 107..126, and 0xBC at 127.
        byte[] recovered = new byte[128];
        recovered[0] = 0x6A;
        System.arraycopy(c, 0, recovered, 1, 106);
        System.arraycopy(MessageDigest.getInstance("SHA-1").digest(c), 0, recovered, 107, 20);
        recovered[127] = (byte) 0xBC;
        // The block is read as a positive integer and raised to the private exponent, with no
        // padding scheme. A 1024-bit issuer modulus has its top bit set, and the block starts at
        // 0x6A, so the block stays below the modulus.
        BigInteger signature = new BigInteger(1, recovered).modPow(issuer.getPrivateExponent(), issuer.getModulus());
        // The output is the 128-byte signature, then content bytes 106..163 that the signature
        // does not carry, then CAR again: 128+58+8 = 194 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(unsigned(signature, 128));
        out.write(c, 106, 58);
        out.write(car);
        return out.toByteArray();
    }

    /**
     * The tag is written as one byte, or as two bytes high-first when above 0xFF, so 0x7F4E gives
     * 7F 4E. The length uses definite BER form: up to 0x7F in one byte, up to 0xFF as 81 xx (200
     * gives 81 C8), and up to 0xFFFF as 82 hi lo (300 gives 82 01 2C).
     */
    public static byte[] tlv(int tag, byte[]... values) {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        for (byte[] v : values) {
            value.writeBytes(v);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (tag > 0xFF) {
            out.write(tag >> 8);
        }
        out.write(tag);
        int length = value.size();
        if (length > 0xFF) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length > 0x7F) {
            out.write(0x81);
        }
        out.write(length);
        out.writeBytes(value.toByteArray());
        return out.toByteArray();
    }

    /** The uncompressed point 04 || X || Y, each coordinate n bytes. */
    public static byte[] point(ECPublicKey key, int n) {
        // The result holds 2n+1 bytes, for example 65 when n is 32, with each coordinate
        // zero-padded on the left by unsigned.
        byte[] point = new byte[2 * n + 1];
        point[0] = 4;
        System.arraycopy(unsigned(key.getW().getAffineX(), n), 0, point, 1, n);
        System.arraycopy(unsigned(key.getW().getAffineY(), n), 0, point, 1 + n, n);
        return point;
    }

    /** A Gen2 certificate: body 7F4E with CAR, CHR, key (curve OID and point) and expiry, signed by issuer. */
    public static byte[] gen2Certificate(PrivateKey issuer, NamedCurve issuerCurve, byte[] car, byte[] chr, long expiry, ECPublicKey subject, byte[] oid, NamedCurve subjectCurve) throws Exception {
        // The signature covers the whole encoded 7F4E TLV, including its tag and length. The
        // result wraps that body and the 5F37 signature in 7F21.
        byte[] point = point(subject, subjectCurve.byteLength);
        byte[] body = tlv(0x7F4E, tlv(0x5F29, new byte[1]), tlv(0x42, car), tlv(0x5F4C, new byte[7]),
                tlv(0x7F49, tlv(0x06, oid), tlv(0x86, point)), tlv(0x5F20, chr),
                tlv(0x5F25, new byte[4]), tlv(0x5F24, unsigned(BigInteger.valueOf(expiry), 4)));
        return tlv(0x7F21, body, tlv(0x5F37, ecdsa(issuer, issuerCurve, body)));
    }

    /** ECDSA as the tachograph files carry it: r and s, each as long as the curve's field. */
    public static byte[] ecdsa(PrivateKey key, NamedCurve curve, byte[] data) throws Exception {
        // Hyphens are removed from the curve's hash name, so a value such as SHA-256 becomes
        // SHA256withECDSA.
        Signature signer = Signature.getInstance(curve.hashAlgorithm.replace("-", "") + "withECDSA");
        signer.initSign(key);
        signer.update(data);
        byte[] der = signer.sign();
        // The code walks the DER SEQUENCE of two INTEGERs. A length byte with its top bit set
        // reads as negative, meaning the 0x81 long form, and moves the first INTEGER to offset 3.
        // The r and s lengths are read as single short-form bytes. A leading 0x00 sign byte is
        // dropped by BigInteger and unsigned, which pad each half to the curve's byte length.
        int offset = der[1] < 0 ? 3 : 2;
        int rLength = der[offset + 1];
        byte[] r = Arrays.copyOfRange(der, offset + 2, offset + 2 + rLength);
        int sStart = offset + 2 + rLength;
        byte[] s = Arrays.copyOfRange(der, sStart + 2, sStart + 2 + der[sStart + 1]);
        byte[] out = new byte[2 * curve.byteLength];
        System.arraycopy(unsigned(new BigInteger(1, r), curve.byteLength), 0, out, 0, curve.byteLength);
        System.arraycopy(unsigned(new BigInteger(1, s), curve.byteLength), 0, out, curve.byteLength, curve.byteLength);
        return out;
    }

    /**
     * Produces a standard PKCS#1 v1.5 SHA-1 signature as long as the key's modulus.
     */
    public static byte[] rsaSha1(PrivateKey key, byte[] data) throws Exception {
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key);
        signer.update(data);
        return signer.sign();
    }
}
