/*
 * Performs raw RSA public-key checks on 128-byte blocks. rawPublicOperation does the modular
 * exponentiation and sizes the result to exactly 128 bytes, and both verifySignature and
 * parseCertificate build on it. verifySignature compares a SHA-1 signature with a rebuilt padded
 * block. parseCertificate recovers a 194-byte certificate signed by a parent key and returns the
 * holder's key. findTaggedValue is a separate lookup in a list of q7.p_2 entries.
 */
package app.signature;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class SignatureVerifier {
    /**
     * Built from ProviderFactory kind 0, the key read from the embedded resource.
     */
    public static final Lazy ecRootKey = LazyKt.lazy(new ProviderFactory(0));

    public static boolean verifySignature(byte[] data, byte[] signature, RsaParams key) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(data, "data");
        // Any other signature length returns false without doing any RSA work.
        if (signature.length == 128) {
            byte[] recovered = rawPublicOperation(signature, key);
            if (recovered == null) {
                return false;
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data);
            // Index 0 stays zero and index 1 is 1. With a 20-byte SHA-1 digest, length is 35, so
            // indices 2–91 are 0xFF, index 92 stays zero as a separator, the prefix fills 93–107
            // and the digest fills 108–127.
            byte[] expected = new byte[128];
            expected[1] = 1;
            int length = digest.length + 15;
            // DER DigestInfo prefix for SHA-1
            byte[] digestInfoPrefix = {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2B, 0x0E, 0x03, 0x02, 0x1A, 0x05, 0x00, 0x04, 0x14};
            int paddingEnd = 127 - length;
            for (int i = 2; i < paddingEnd; i++) {
                expected[i] = -1;
            }
            System.arraycopy(digestInfoPrefix, 0, expected, 128 - length, 15);
            System.arraycopy(digest, 0, expected, 128 - digest.length, digest.length);
            // The whole recovered block must equal the rebuilt one, so any difference in padding,
            // prefix or digest fails the check.
            return MessageDigest.isEqual(recovered, expected);
        }
        return false;
    }

    public static RsaCertificate parseCertificate(byte[] certificate, RsaParams parent) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only 194-byte certificates are accepted: the first 128 bytes are the RSA-signed part and
        // the remaining 66 are carried in the clear.
        if (certificate.length == 194) {
            byte[] recovered = rawPublicOperation(ArraysKt.copyOfRange(certificate, 0, 128), parent);
            if (recovered != null) {
                // The first and last recovered bytes must both equal fixed marker values, or the
                // certificate is rejected.
                if ((recovered[0] & 0xFF) != 106) {
                    return null;
                }
                if ((recovered[127] & 0xFF) != 188) {
                    return null;
                }
                // The 164 hashed bytes are recovered bytes 1–106 followed by certificate bytes
                // 128–185, and their SHA-1 must match recovered bytes 107–126.
                byte[] content = new byte[164];
                System.arraycopy(recovered, 1, content, 0, 106);
                System.arraycopy(certificate, 128, content, 106, 58);
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(content);
                if (Arrays.equals(digest, ArraysKt.copyOfRange(recovered, 107, 127))) {
                    // Reads content bytes 16–19 as a big-endian unsigned 32-bit value; for example
                    // 00 00 01 00 gives 256.
                    long validity = ((content[16] & 0xFFL) << 24) | ((content[17] & 0xFFL) << 16) | ((content[18] & 0xFFL) << 8) | (content[19] & 0xFFL);
                    // The authority reference is the certificate's last 8 bytes, outside the
                    // signed block; the holder's modulus is 128 bytes at 28–155 and its exponent
                    // is 8 bytes at 156–163.
                    byte[] authorityReference = ArraysKt.copyOfRange(certificate, 186, 194);
                    byte[] holderReference = ArraysKt.copyOfRange(content, 20, 28);
                    byte[] modulus = ArraysKt.copyOfRange(content, 28, 156);
                    return new RsaCertificate(authorityReference, holderReference, validity, new RsaParams(new BigInteger(1, modulus), new BigInteger(1, ArraysKt.copyOfRange(content, 156, 164))));
                }
            }
            return null;
        }
        return null;
    }

    public static byte[] rawPublicOperation(byte[] input, RsaParams key) {
        byte[] trimmed;
        int leadingZero;
        BigInteger value = new BigInteger(1, input);
        // An input that is not below the modulus returns null and is not reduced.
        if (value.compareTo(key.modulus) < 0) {
            byte[] byteArray = value.modPow(key.exponent, key.modulus).toByteArray();
            byte[] padded = new byte[128];
            // toByteArray adds a leading zero byte when the top bit is set, so a 129-byte result
            // is allowed only if its first byte is that zero.
            if (byteArray[0] != 0) {
                leadingZero = 0;
            } else {
                leadingZero = 1;
            }
            if (byteArray.length <= leadingZero + 128) {
                if (byteArray.length > 128) {
                    trimmed = ArraysKt.copyOfRange(byteArray, byteArray.length - 128, byteArray.length);
                } else {
                    trimmed = byteArray;
                }
                // Shorter results are right-aligned with zeros in front; for example a 126-byte
                // result is copied to offset 2.
                System.arraycopy(trimmed, 0, padded, 128 - trimmed.length, trimmed.length);
                return padded;
            }
            return null;
        }
        return null;
    }

    /**
     * Searches the list linearly and returns f of the first entry whose d and e equal first and
     * second, or null when none matches.
     */
    public static final byte[] findTaggedValue(ArrayList list, int first, int second) {
        Object obj;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            q7.p_2 entry = (q7.p_2) obj;
            if (entry.d.intValue() == first && entry.e.intValue() == second) {
                break;
            }
        }
        q7.p_2 match = (q7.p_2) obj;
        if (match == null) {
            return null;
        }
        return (byte[]) match.f;
    }
}
