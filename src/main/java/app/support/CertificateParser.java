/*
 * Parses a tag-length-value certificate into the fields needed to verify it: authority and holder
 * references, a four-byte date, the named curve and public point, the signed body bytes and the
 * signature. Each nested level is split with Asn1Parser.parse and searched for the first node
 * carrying a given tag. Any missing node, parse failure, unknown curve OID or off-curve point ends
 * the parse with null. findTlvValue is the shared lookup that returns a node's content bytes.
 */
package app.support;

import java.math.BigInteger;
import java.util.ArrayList;

import app.actions.AffinePoint;
import app.signature.Asn1Node;
import app.signature.NamedCurve;
import app.signature.SignedPayload;
import kotlin.collections.ArraysKt;


public abstract class CertificateParser {
    // Parses a TLV-encoded certificate with an EC public key; returns null when any part is missing or invalid.
    public static SignedPayload parseEcPublicKey(byte[] bytes) {
        // A null list from the parser ends the parse with null, here and at every later level.
        ArrayList<Asn1Node> topLevel = Asn1Parser.parse(0, bytes.length, bytes);
        if (topLevel == null) {
            return null;
        }
        // Exactly one top-level node is accepted, so empty input or extra trailing nodes give
        // null.
        Asn1Node certificate = topLevel.size() == 1 ? topLevel.get(0) : null;
        if (certificate == null) {
            return null;
        }
        // The outer node must carry tag 32545, and the body and signature are then found among its
        // children by tags 32590 and 24375.
        if (certificate.tag != 32545) {
            return null;
        }
        ArrayList<Asn1Node> certificateFields = Asn1Parser.parse(certificate.contentStart, certificate.contentEnd, certificate.data);
        if (certificateFields == null) {
            return null;
        }
        int certificateFieldCount = certificateFields.size();
        Asn1Node body = null;
        for (int i = 0; i < certificateFieldCount; i++) {
            Asn1Node node = certificateFields.get(i);
            if (node.tag == 32590) {
                body = node;
                break;
            }
        }
        if (body == null) {
            return null;
        }
        Asn1Node signatureNode = null;
        for (int i = 0; i < certificateFieldCount; i++) {
            Asn1Node node = certificateFields.get(i);
            if (node.tag == 24375) {
                signatureNode = node;
                break;
            }
        }
        if (signatureNode == null) {
            return null;
        }
        // The signature bytes are the signature node's content only, without its tag and length.
        byte[] signature = ArraysKt.copyOfRange(signatureNode.data, signatureNode.contentStart, signatureNode.contentEnd);
        ArrayList<Asn1Node> bodyFields = Asn1Parser.parse(body.contentStart, body.contentEnd, body.data);
        if (bodyFields == null) {
            return null;
        }
        byte[] authorityReference = findTlvValue(66, bodyFields);
        if (authorityReference == null) {
            return null;
        }
        byte[] holderReference = findTlvValue(24352, bodyFields);
        if (holderReference == null) {
            return null;
        }
        byte[] dateBytes = findTlvValue(24356, bodyFields);
        if (dateBytes == null) {
            return null;
        }
        // The date must be exactly four bytes, and it is packed big-endian near the end.
        if (dateBytes.length != 4) {
            return null;
        }
        int bodyFieldCount = bodyFields.size();
        Asn1Node publicKeyNode = null;
        for (int i = 0; i < bodyFieldCount; i++) {
            Asn1Node node = bodyFields.get(i);
            if (node.tag == 32585) {
                publicKeyNode = node;
                break;
            }
        }
        if (publicKeyNode == null) {
            return null;
        }
        // Inside the public key node, tag 6 holds the curve OID and tag 134 holds the encoded
        // point.
        ArrayList<Asn1Node> publicKeyFields = Asn1Parser.parse(publicKeyNode.contentStart, publicKeyNode.contentEnd, publicKeyNode.data);
        if (publicKeyFields == null) {
            return null;
        }
        int publicKeyFieldCount = publicKeyFields.size();
        Asn1Node oidNode = null;
        for (int i = 0; i < publicKeyFieldCount; i++) {
            Asn1Node node = publicKeyFields.get(i);
            if (node.tag == 6) {
                oidNode = node;
                break;
            }
        }
        if (oidNode == null) {
            return null;
        }
        byte[] oidBytes = ArraysKt.copyOfRange(oidNode.data, oidNode.contentStart, oidNode.contentEnd);
        // Decode the object identifier into its dotted form.
        String oid;
        // Empty OID content gives a null OID and therefore a null result.
        if (oidBytes.length == 0) {
            oid = null;
        } else {
            ArrayList<String> arcs = new ArrayList<>();
            // The first byte carries two arcs as 40·a + b, so 42 gives "1.2". Later arcs are
            // base-128 with the high bit marking continuation, so 0x86 0x48 gives (6 << 7) | 0x48
            // = 840.
            int firstByte = oidBytes[0] & 0xff;
            arcs.add(firstByte / 40 + "." + firstByte % 40);
            int length = oidBytes.length;
            long arc = 0L;
            for (int i = 1; i < length; i++) {
                byte current = oidBytes[i];
                arc = arc << 7 | current & 0x7fL;
                // A trailing byte with its high bit set never completes an arc and is dropped.
                if ((current & 0x80) == 0) {
                    arcs.add(String.valueOf(arc));
                    arc = 0L;
                }
            }
            oid = r7.n_2.w(arcs, ".", null, null, null, 62);
        }
        if (oid == null) {
            return null;
        }
        Asn1Node pointNode = null;
        for (int i = 0; i < publicKeyFieldCount; i++) {
            Asn1Node node = publicKeyFields.get(i);
            if (node.tag == 134) {
                pointNode = node;
                break;
            }
        }
        if (pointNode == null) {
            return null;
        }
        byte[] pointBytes = ArraysKt.copyOfRange(pointNode.data, pointNode.contentStart, pointNode.contentEnd);
        NamedCurve curve;
        // Only these six OIDs are accepted; any other gives a null curve and so a null result.
        switch (oid) {
            case "1.2.840.10045.3.1.7":
                curve = NamedCurve.SECP256R1;
                break;
            case "1.3.36.3.3.2.8.1.1.11":
                curve = NamedCurve.BRAINPOOL_P384R1;
                break;
            case "1.3.36.3.3.2.8.1.1.13":
                curve = NamedCurve.BRAINPOOL_P512R1;
                break;
            case "1.3.132.0.34":
                curve = NamedCurve.SECP384R1;
                break;
            case "1.3.132.0.35":
                curve = NamedCurve.SECP521R1;
                break;
            case "1.3.36.3.3.2.8.1.1.7":
                curve = NamedCurve.BRAINPOOL_P256R1;
                break;
            default:
                curve = null;
                break;
        }
        if (curve == null) {
            return null;
        }
        int pointLength = pointBytes.length;
        int byteLength = curve.byteLength;
        // Uncompressed point (0x04 || X || Y) that must lie on the curve.
        AffinePoint point;
        // The point must be 0x04 followed by two fixed-width coordinates, so byteLength 32
        // requires 65 bytes, with X in bytes 1–32 and Y in bytes 33–64.
        if (pointLength == byteLength * 2 + 1 && pointBytes[0] == 4) {
            int split = byteLength + 1;
            BigInteger pointX = new BigInteger(1, ArraysKt.copyOfRange(pointBytes, 1, split));
            BigInteger pointY = new BigInteger(1, ArraysKt.copyOfRange(pointBytes, split, pointBytes.length));
            point = new AffinePoint(17, pointX, pointY);
            BigInteger prime = curve.prime;
            // Both coordinates must lie in [0, p) and satisfy y² ≡ x³ + a·x + b (mod p), or the
            // point is rejected.
            if (pointX.signum() >= 0 && pointX.compareTo(prime) < 0
                    && pointY.signum() >= 0 && pointY.compareTo(prime) < 0) {
                BigInteger ySquared = pointY.multiply(pointY);
                BigInteger xSquared = pointX.multiply(pointX);
                BigInteger xCubed = xSquared.multiply(pointX);
                BigInteger linearTerm = curve.coefficientA.multiply(pointX);
                BigInteger partialSum = xCubed.add(linearTerm);
                BigInteger rightSide = partialSum.add(curve.coefficientB);
                BigInteger difference = ySquared.subtract(rightSide);
                if (difference.mod(prime).signum() != 0) {
                    point = null;
                }
            } else {
                point = null;
            }
        } else {
            point = null;
        }
        if (point == null) {
            return null;
        }
        int dateLength = dateBytes.length;
        long date = 0L;
        for (int i = 0; i < dateLength; i++) {
            // Bytes are accumulated big-endian, so 01 02 03 04 gives 0x01020304 = 16909060.
            date = dateBytes[i] & 0xffL | date << 8;
        }
        // The signed-data slice starts at body.start, so it includes the body's own tag and length
        // header as well as its content.
        return new SignedPayload(authorityReference, holderReference, curve, point, date,
                ArraysKt.copyOfRange(body.data, body.start, body.contentEnd), signature);
    }

    /**
     * Returns the content bytes of the first node with the tag, so later duplicates are ignored,
     * and returns null when no node matches.
     */
    public static final byte[] findTlvValue(int tag, ArrayList<Asn1Node> nodes) {
        int size = nodes.size();
        Asn1Node found = null;
        for (int i = 0; i < size; i++) {
            Asn1Node node = nodes.get(i);
            if (node.tag == tag) {
                found = node;
                break;
            }
        }
        if (found != null) {
            return ArraysKt.copyOfRange(found.data, found.contentStart, found.contentEnd);
        }
        return null;
    }
}
