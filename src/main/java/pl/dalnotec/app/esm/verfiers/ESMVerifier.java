/*
 * Checks RSA-signed files against a key taken from a two-level certificate chain.
 * Init(AssetSource, ...) reads a root RSA key from the asset EC_PK.bin and recovers and
 * hash-checks the CA certificate with it through GetCertificate. It then takes the CA key from
 * that certificate, recovers the card certificate the same way and stores its key in PK.
 * CheckOneFile decrypts a 128-byte signature with PK and compares the padded SHA-1 digest inside
 * it with one computed over the data, throwing ESMVerifierException on any mismatch. getPublicKey
 * and GetNewCertificate build an EC key from raw point bytes and search for the ECDSA-signed
 * region of a certificate.
 */
package pl.dalnotec.app.esm.verfiers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pl.dalnotec.app.commodities.HexDump;
import pl.dalnotec.app.esm.ESMStructures;
import pl.dalnotec.app.esm.ESMStructures.TimeReal;
import pl.dalnotec.app.esm.EsmLog;
import pl.dalnotec.app.esm.Messages;
import pl.dalnotec.app.esm.Msg;

public class ESMVerifier {
    /**
     * Scratch buffer for a 128-byte RSA modulus, filled from EC_PK.bin or from bytes 28 to 155 of
     * a recovered certificate; its length sets how many bytes are read.
     */
    private byte[] modulusBytes;
    /**
     * Scratch buffer for the 8-byte RSA exponent that follows the modulus, at certificate bytes
     * 156 to 163.
     */
    private byte[] exponentBytes;
    protected CipherDesc cipherDesc = null;
    /**
     * Card key used by CheckOneFile; Init sets it to null first and assigns it only after both
     * certificates have been recovered and hash-checked.
     */
    protected PublicKey PK = null;
    String crytpedext = "";
    /**
     * Text built by GetCertificate: the expiry bytes in hex followed by the date read at offset
     * 16.
     */
    public String CA_Certificate_Desc = "";
    public String Certificate_Desc = "";
    /**
     * Dates read at offset 16 of the recovered card and CA certificates; they keep TimeReal(0)
     * until an OLD-profile Init succeeds.
     */
    protected TimeReal CertificateDateSince = new TimeReal(0);
    protected TimeReal CertificateCADateSince = new TimeReal(0);
    /**
     * Equals 106 bytes recovered from the RSA block plus 58 bytes copied in clear, and also 28 +
     * 128 + 8, the end of the exponent field.
     */
    public static final int CERTIFICATE_SIZE = 164; // Size in bytes of the recovered ESM certificate

    /**
     * Init handles only OLD; VER1 leaves PK null.
     */
    public enum ESMCertificateProfile {
        OLD, VER1
    };

    /**
     * Recovers a 164-byte certificate from an input of at least 186 bytes. The first 128 bytes are
     * RSA-decrypted and must read 0x6A, 106 content bytes, a 20-byte SHA-1 hash, then 0xBC; the
     * other 58 bytes follow in clear. The hash must equal SHA-1 over the rebuilt certificate,
     * otherwise ESMVerifierException is thrown. On success the expiry bytes and the date at offset
     * 16 are appended to Description.
     */
    private byte[] GetCertificate(PublicKey PK, byte[] Certyficate, StringBuilder Description)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, ESMVerifierException {
        Cipher rsaDecryptCipher = Cipher.getInstance("RSA/ECB/NoPadding");
        rsaDecryptCipher.init(Cipher.DECRYPT_MODE, PK);
        // Only the first 128 bytes go through RSA, matching a 1024-bit key; the fixed offsets
        // below need Sr to hold at least 128 bytes.
        final byte[] Sr = rsaDecryptCipher.doFinal(Certyficate, 0, 128);
        EsmLog.d("Sr = " + HexDump.toHexString(Sr));
        if ((Sr[0] & 255) != 0x6A || (Sr[Sr.length - 1] & 255) != 0xbc) {
            // The tested certificate is not the original.
            throw new ESMVerifierException(Messages.get(Msg.badcertyficate));
        }
        int i = 0;
        byte[] Cert = new byte[CERTIFICATE_SIZE];
        // Cert[i++] on the left is evaluated before the right side, so Sr is read at the
        // incremented index: Cert[0] = Sr[1] through Cert[105] = Sr[106], which drops the 0x6A
        // header byte.
        while (i != 0x00 + 106) {
            Cert[i++] = Sr[i + 0];
        }
        // 128 - 70 = 58 bytes from input offsets 128 to 185 fill Cert[106..163], completing the
        // 164 bytes.
        for (int j = 0; j != 0x00 + 128 - 70; j++)
            Cert[0x00 + 106 + j] = Certyficate[j + 128];

        // The stored hash sits right after the 106 content bytes, at Sr[107..126], just before the
        // 0xBC trailer.
        byte[] Hash_Certyficate1 = new byte[20];
        for (int j = 0; j != 20; j++)
            Hash_Certyficate1[j] = Sr[1 + 106 + j];
        EsmLog.d("Hash_Certyficate1 = " + HexDump.toHexString(Hash_Certyficate1));
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.reset();
        // The digest covers all 164 bytes, so the clear tail is also bound to the hash inside the
        // RSA block.
        byte[] Hash_Certyficate2 = md.digest(Cert);
        EsmLog.d("Hash_Certyficate2 = " + HexDump.toHexString(Hash_Certyficate2));
        // Compare the checksum
        for (int j = 0; j != 20; j++) {
            if (Hash_Certyficate1[j] != Hash_Certyficate2[j]) {
                // The tested certificate is not the original.
                throw new ESMVerifierException(Messages.get(Msg.fakecertyficate));
            }
        }
        EsmLog.d("Podpis certyfikatu zweryfikowany. Certyfikat prawdziwy.");
        byte[] RID = new byte[8];
        byte[] CAID = new byte[7];
        byte[] CertExpire = new byte[8];
        for (int j = 0; j != 8; j++) {
            RID[j] = Cert[j + 0 + 1];
        }

        for (int j = 0; j != 7; j++) {
            CAID[j] = Cert[j + 0 + 9];
        }

        // Bytes 20 to 27 are shown only in hex; the readable date is decoded separately from
        // offset 16.
        for (int j = 0; j != 8; j++) {
            CertExpire[j] = Cert[j + 0 + 20];
        }
        Description.append(HexDump.toHexString(CertExpire) + " " + Messages.get(Msg.valid_until) + " "
                + ESMStructures.GetTimeReal(Cert, 16).toLongString());
        return Cert;
    }

    /**
     * Funkcja zwracająca deszyfrujący pakiet szyfrów na podstawie opisu szyfru
     * @param cd
     * @return Cipher
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     */
    public static Cipher GetCipherDecryptMode(CipherDesc cd)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        // The transformation comes from cd.CipherMode, but the key is always built as AES from
        // cd.seed, and cd.iv must suit that mode or init throws
        // InvalidAlgorithmParameterException.
        Cipher Dec = Cipher.getInstance(cd.CipherMode);
        Dec.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cd.seed, "AES"),//aes
                new IvParameterSpec(cd.iv));
        return Dec;
    }

    /**
     * Walks a variable-length layout from offset 11, skipping fixed bytes between fields, to pull
     * out the curve identifier CLIC, the EC point CPK and the signature; each length is one byte
     * read just before its value. It then searches for the signed region rather than computing it,
     * and throws SignatureException when no candidate verifies.
     */
    private byte[] GetNewCertificate(byte[] CA_Certificate, StringBuilder Description)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        int length;
        int i = 11;

        // With i starting at 11: ID_CAPI is byte 11, CESR bytes 14 to 21, CE bytes 25 to 31, and
        // the CLIC length is byte 36 with its value from byte 37.
        byte ID_CAPI = CA_Certificate[i++];

        byte[] CESR = new byte[8];
        i += 2;
        for (int j = 0; j != CESR.length; j++)
            CESR[j] = (byte) (CA_Certificate[i++] & 0xff);

        i += 3;
        byte[] CE = new byte[7];
        for (int j = 0; j != CE.length; j++)
            CE[j] = (byte) (CA_Certificate[i++] & 0xff);

        i += 4;
        length = (byte) (CA_Certificate[i++] & 0xff);
        byte[] CLIC = new byte[length];
        for (int j = 0; j != CLIC.length; j++)
            CLIC[j] = (byte) (CA_Certificate[i++] & 0xff);

        i += 1;
        length = (byte) (CA_Certificate[i++] & 0xff);
        byte[] CPK = new byte[length]; // EC public key point
        for (int j = 0; j != CPK.length; j++)
            CPK[j] = (byte) (CA_Certificate[i++] & 0xff);

        i += 3;
        byte[] EXP = new byte[8];
        for (int j = 0; j != EXP.length; j++)
            EXP[j] = (byte) (CA_Certificate[i++] & 0xff);

        // Both dates are read relative to the position just after EXP; i then moves 16 bytes on to
        // the signature length byte.
        TimeReal TimeSigned = ESMStructures.GetTimeReal(CA_Certificate, i + 3);
        TimeReal TimeExpire = ESMStructures.GetTimeReal(CA_Certificate, i + 3 + 7);

        i += 10; 
        i += 6;
        length = (byte) (CA_Certificate[i++] & 0xff);
        
        byte[] Signed = new byte[length]; // Signature
        for (int j = 0; j != Signed.length; j++)
            Signed[j] = (byte) (CA_Certificate[i++] & 0xff);

        ECPublicKey EC_PK = getPublicKey(CPK, CLIC);
        byte[] data = null;

        // Try every start offset and trimmed tail length of the signed data
        for (int K = 0; K < 64; K++)
        {
            for (int j = 0; j < 128; j++)
            {
                data = new byte[CA_Certificate.length - K - j];
                for (int m = 0; m != data.length; m++)
                    data[m] = CA_Certificate[m + K];

                EsmLog.d("Sprawdzenie i=" + K + ", j=" + j);
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initVerify(EC_PK);
                signature.update(data);
                if (signature.verify(Signed))
                {
                    EsmLog.d("Podpis certyfikatu zweryfikowany. Certyfikat prawdziwy.");
                    return data;
                }
            }
        }
        
        throw new SignatureException(Messages.get(Msg.fakecertyficate));
    }

    /**
     * Splits the point bytes after the first one into equal X and Y halves, so 65 bytes give
     * 32-byte coordinates. CE is wrapped as a DER OBJECT IDENTIFIER (tag 0x06, one length byte,
     * value) so that AlgorithmParameters can resolve the named curve. Returns null after logging
     * if the curve or key cannot be built.
     */
    public static ECPublicKey getPublicKey(byte[] encoded, byte[] CE)
    {
        // An uncompressed point 04 || X || Y; CE is the curve's OID.
        int length = (encoded.length - 1) / 2;
        byte[] xs = new byte[length];
        byte[] ys = new byte[length];
        byte[] point = encoded;
        byte[] oid = new byte[CE.length + 2];
        oid[0] = 0x06;
        oid[1] = (byte) CE.length;
        System.arraycopy(CE, 0, oid, 2, CE.length);

        System.arraycopy(point, 1, xs, 0, length);
        System.arraycopy(point, 1 + length, ys, 0, length);

        try
        {
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("EC");
               
            algorithmParameters.init(oid);
            ECParameterSpec parameterSpec = algorithmParameters.getParameterSpec(ECParameterSpec.class);
            // new BigInteger(1, ...) reads each coordinate as unsigned, so a high first byte does
            // not make it negative.
            ECPublicKey publicKey = (ECPublicKey) keyFactory.generatePublic(new ECPublicKeySpec(new ECPoint(new BigInteger(1, xs), new BigInteger(1, ys)), parameterSpec));
            return publicKey;
        }
        catch (NoSuchAlgorithmException | InvalidParameterSpecException | InvalidKeySpecException | IOException e)
        {
            EsmLog.e(e.getClass().getSimpleName() + " occurred when trying to get public key from raw bytes", e);
        }

        return null;
    }

    /**
     * Returns the input array itself when it does not start with 0, otherwise a new array without
     * the leading zeros: {0, 0, 5, 0} gives {5, 0}, and an all-zero array gives an empty one,
     * which CheckOneFile rejects.
     */
    public static byte[] stripLeadingZeros(byte[] a) {
        int lastZero = -1;
        for (int i = 0; i < a.length; i++) {
            if (a[i] == 0) {
                lastZero = i;
            } else {
                break;
            }
        }
        if (lastZero == -1) {
            return a;
        }
        byte[] result = new byte[a.length - lastZero - 1];
        System.arraycopy(a, lastZero + 1, result, 0, result.length);
        return result;
    }

    /**
     * Sprawdza zgodność sumy kontrolnej i sumy wyspecyfikowanej
     * i typu szyfrowania.
     * Deszyfruje podaną sumę kontrolną i sprawdza z wyliczoną
     * @param Data
     * @param digest
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     * @throws ESMVerifierException
     */
    public void CheckOneFile(byte[] Data, byte[] digest)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, ESMVerifierException {
        if (Data == null)
            throw new ESMVerifierException(Messages.get(Msg.nodata));
        if (digest == null)
            throw new ESMVerifierException(Messages.get(Msg.nodigest));
        // Passes the whole arrays as ranges, so the signature must be exactly 128 bytes long.
        CheckOneFile(Data, 0, Data.length, digest, 0, digest.length);
    }

    /**
     * Both arrays are read as unsigned big-endian numbers, so a modulus with its top bit set stays
     * positive.
     */
    public PublicKey GetPublicKey(byte[] modulusBytes, byte[] exponentBytes) throws NoSuchAlgorithmException, InvalidKeySpecException {
        BigInteger modulus = new BigInteger(1, modulusBytes);
        BigInteger exponent = new BigInteger(1, exponentBytes);
        RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(modulus, exponent);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(rsaPublicKeySpec);

        return publicKey;
    }

    /**
     * Copies certificate bytes 28 to 155 into the modulus buffer and 156 to 163 into the exponent
     * buffer, overwriting what an earlier stage left there; CERT must hold at least 164 bytes, as
     * GetCertificate returns.
     */
    public PublicKey GetPublicKeyFromCertificate(byte[] CERT) throws NoSuchAlgorithmException, InvalidKeySpecException {
        final int s = 28;
        for (int i = 0; i != modulusBytes.length; i++)
            modulusBytes[i] = CERT[i + s];

        final int t = 28 + 128;
        for (int i = 0; i != exponentBytes.length; i++)
            exponentBytes[i] = CERT[i + t];

        return GetPublicKey(modulusBytes, exponentBytes);
    }

    /**
     * Sets the crypted extension and cipher description properties
     */
    public void Init(File carddir, AssetSource assetSource, String base_name, CipherDesc cipher_desc,
            ESMCertificateProfile esmProfile) throws Exception {
        // Only the name and cipher description are stored here; no key is loaded, so PK is not set
        // by this overload.
        crytpedext = base_name;
        cipherDesc = cipher_desc;
    }

    public ESMVerifier() {
        // These sizes fix the expected RSA key format: a 128-byte modulus and an 8-byte exponent.
        modulusBytes = new byte[128];
        exponentBytes = new byte[8];
    }

    /**
     * Sprawdza certyfikat klucza publicznego.
     * Pobiera klucz, odszyfrowuje kolejne certyfikaty,
     * sprawdza je, a następnie przyjmuje z certyfikatu
     * klucz do sprawdzania podpisów plików.
     * Przetwarzany jest tylko profil OLD.
     * 
     * @param assetSource        - source of EC_PK.bin
     * @param CertificateOfTahografRaw - card certificate
     * @param CA_certificate_raw      - CA certificate
     * @param esmProfile         - profile
     * @throws IOException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     * @throws ESMVerifierException
     */
    public void Init(AssetSource assetSource, byte[] CertificateOfTahografRaw, byte[] CA_certificate_raw,
            ESMCertificateProfile esmProfile) throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
            ESMVerifierException {

        // Cleared first so that a failed or non-OLD Init leaves no key from an earlier call.
        PK = null;

        if (CertificateOfTahografRaw == null || CA_certificate_raw == null)
            throw new ESMVerifierException(Messages.get(Msg.nocertyficate));
        StringBuilder Description = new StringBuilder();
        byte[] CA_Certificate = null;
        byte[] Certificate = null;

        switch (esmProfile) {
        case OLD:
            /* Odczyt klucza publicznego. */
            EsmLog.d("Odczyt klucza publicznego EC");
            // The asset is read as an 8-byte header that is skipped, then 128 modulus bytes and 8
            // exponent bytes straight into the shared buffers.
            InputStream PubKey = assetSource.open("EC_PK.bin");
            PubKey.skip(8);
            PubKey.read(modulusBytes);
            PubKey.read(exponentBytes);
            PubKey.close();
            // Each key is built before the buffers are reused; BigInteger values do not change
            // when the arrays are later overwritten.
            PublicKey rootKey = GetPublicKey(modulusBytes, exponentBytes);

            /****************** CA_Certificate ***************************/
            CA_Certificate = GetCertificate(rootKey, CA_certificate_raw, Description);
            CA_Certificate_Desc = Description.toString();
            CertificateCADateSince = ESMStructures.GetTimeReal(CA_Certificate, 16);
            // The CA certificate must pass its hash check under the root key before its embedded
            // key is used to check the card certificate.
            PublicKey caKey = GetPublicKeyFromCertificate(CA_Certificate);
            /**************** Certificate card ****************************/
            Description = new StringBuilder();
            Certificate = GetCertificate(caKey, CertificateOfTahografRaw, Description);
            Certificate_Desc = Description.toString();
            CertificateDateSince = ESMStructures.GetTimeReal(Certificate, 16);
            PK = GetPublicKeyFromCertificate(Certificate);
            break;
        // VER1 ends here with PK still null.
        default:
            break;
        }
    }

    /**
     * Sprawdza zgodność sumy kontrolnej i sumy wyspecyfikowanej
     * i typu szyfrowania.
     * Deszyfruje podaną sumę kontrolną i sprawdza z wyliczoną
     * @param Data
     * @param DataOffset
     * @param DataSize
     * @param SignatureReaded
     * @param SignatureOffset
     * @param SignatureSize
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     * @throws ESMVerifierException
     */
    public void CheckOneFile(byte[] Data, int DataOffset, int DataSize, byte[] SignatureReaded, int SignatureOffset,
            int SignatureSize) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, ESMVerifierException {
        if (Data == null)
            throw new ESMVerifierException(Messages.get(Msg.nodata));
        if (SignatureReaded == null)
            throw new ESMVerifierException(Messages.get(Msg.nodigest));
        // A 139-byte signature gets its own message, digest_crypted; any other size except 128
        // gets digest_corrupted.
        if (SignatureSize == 139)
            throw new ESMVerifierException(Messages.get(Msg.digest_crypted));
        if (SignatureSize != 128)
            throw new ESMVerifierException(Messages.get(Msg.digest_corrupted));

        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        messageDigest.reset();

        // Copy the requested range of the data
        if (DataOffset != 0 || DataSize != Data.length) {
            // DataOffset + DataSize must not exceed Data.length, or the copy throws
            // ArrayIndexOutOfBoundsException.
            final byte[] NewData = new byte[DataSize];
            for (int i = 0; i != NewData.length; i++) {
                NewData[i] = Data[i + DataOffset];
            }
            Data = NewData;
        }
        /* Suma kontrolna pliku. */
        byte[] Hash_computed = messageDigest.digest(Data);

        /* Odszyfrowanie sumy kontrolnej*/
        Cipher rsaDecryptCipher = Cipher.getInstance("RSA/ECB/NoPadding");
        // PK must have been set by an OLD-profile Init before this call.
        rsaDecryptCipher.init(Cipher.DECRYPT_MODE, PK);
        final byte[] decrypted_hash_raw = rsaDecryptCipher.doFinal(SignatureReaded, SignatureOffset, SignatureSize);
        // The RSA output starts with 0x00 when it is properly padded; stripping leaves the
        // 127-byte block checked below.
        final byte[] decrypted_hash = stripLeadingZeros(decrypted_hash_raw);

        EsmLog.d("Hash_computed:\n" + HexDump.toHexString(Hash_computed));

        EsmLog.d("decrypted_hash:\n" + HexDump.toHexString(decrypted_hash));
        // Compare the checksum

        byte[] SequenceAlgorithm = new byte[] { 0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00,
                0x04, 0x14 };
        if (decrypted_hash.length == 0)
            throw new ESMVerifierException(Messages.get(Msg.digest_bad));
        // With the leading zero stripped, the block is 01, FF up to 0x5A, 00 at 0x5B, then DigestInfo.
        if (decrypted_hash.length != 0x7F || decrypted_hash[0] != 0x01 || decrypted_hash[0x5B] != 0x00)
            throw new ESMVerifierException(Messages.get(Msg.digest_bad));
        // Layout after stripping: 1 + 90 (0xFF at indices 1 to 0x5A) + 1 (0x00) + 15 (header at
        // 0x5C..0x6A) + 20 (hash at 0x6B..0x7E) = 127 bytes.
        for (int j = 1; j != 0x5B; j++) {
            if (decrypted_hash[j] != (byte) 0xFF)
                throw new ESMVerifierException(Messages.get(Msg.digest_bad));
        }

        // SequenceAlgorithm must match byte for byte starting at index 0x5C.
        for (int j = 0; j != SequenceAlgorithm.length; j++) {
            if (SequenceAlgorithm[j] != decrypted_hash[j + 0x5C])
                throw new ESMVerifierException(Messages.get(Msg.digest_bad));
        }

        // The last 20 bytes, from index 127 − 20 = 107, must equal the computed SHA-1 digest.
        for (int j = 0; j != 20; j++) {
            if (Hash_computed[j] != decrypted_hash[decrypted_hash.length - 20 + j])
                throw new ESMVerifierException(Messages.get(Msg.digest_bad));
        }
    }
}
