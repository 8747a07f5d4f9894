/*
 * A Gen1 certificate recovered by SignatureVerifier.parseCertificate: the authority reference
 * (CAR) of its issuer, its own holder reference (CHR), its end of validity in seconds and the
 * public key it carries.
 */
package app.signature;

public final class RsaCertificate {
    public final byte[] authorityReference;
    public final byte[] holderReference;
    public final long validity;
    public final RsaParams params;

    public RsaCertificate(byte[] authorityReference, byte[] holderReference, long validity, RsaParams params) {
        this.authorityReference = authorityReference;
        this.holderReference = holderReference;
        this.validity = validity;
        this.params = params;
    }
}
