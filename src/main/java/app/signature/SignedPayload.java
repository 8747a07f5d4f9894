/*
 * Holds a signed message with its key id, nonce, curve, public key and timestamp. verify hashes
 * the message with the digest of the argument curve and passes the hash and the stored signature
 * to that curve's verifySignature.
 */
package app.signature;

import app.actions.AffinePoint;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignedPayload {
    public final byte[] keyId;
    public final byte[] nonce;
    public final NamedCurve curve;
    public final AffinePoint publicKey;
    public final long timestamp;
    public final byte[] message;
    public final byte[] signature;

    public SignedPayload(byte[] keyId, byte[] nonce, NamedCurve curve, AffinePoint publicKey, long timestamp, byte[] message, byte[] signature) {
        this.keyId = keyId;
        this.nonce = nonce;
        this.curve = curve;
        this.publicKey = publicKey;
        this.timestamp = timestamp;
        this.message = message;
        this.signature = signature;
    }

    /**
     * The curve and key both come from the arguments, not from the curve and publicKey fields. An
     * unknown digest name throws NoSuchAlgorithmException.
     */
    public final boolean verify(NamedCurve overriddenCurve, AffinePoint overriddenPublicKey) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(overriddenCurve.hashAlgorithm);
        byte[] messageHash = digest.digest(this.message);
        return overriddenCurve.verifySignature(overriddenPublicKey, messageHash, this.signature);
    }
}
