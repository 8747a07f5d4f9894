/*
 * Checks a two-step certificate chain against the embedded root, optionally through an
 * intermediate link. It returns a pair of ChainStatus and the trusted signer, or null in place of
 * the signer.
 */
package app.signature;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class ChainValidator {
    public static final Lazy defaultRoot = LazyKt.lazy(new ProviderFactory(1));

    public static q7.j_2 validateChain(SignedPayload certificate, SignedPayload signer, SignedPayload link) throws NoSuchAlgorithmException {
        SignedPayload anchor;
        // A certificate whose keyId equals the root's nonce is anchored at the root directly.
        // Otherwise link may serve as the anchor only if its keyId names the root, it verifies
        // under the root key, and its nonce matches the certificate's keyId.
        if (Arrays.equals(certificate.keyId, ((SignedPayload) defaultRoot.getValue()).nonce)) {
            anchor = (SignedPayload) defaultRoot.getValue();
        } else if (link != null && Arrays.equals(link.keyId, ((SignedPayload) defaultRoot.getValue()).nonce) && link.verify(((SignedPayload) defaultRoot.getValue()).curve, ((SignedPayload) defaultRoot.getValue()).publicKey) && Arrays.equals(certificate.keyId, link.nonce)) {
            anchor = link;
        } else {
            return new q7.j_2(ChainStatus.UNKNOWN_ROOT, null);
        }
        // Each level must verify under the key above it and name that key by keyId. Any break
        // gives BROKEN, and only a complete chain returns OK with signer.
        if (!certificate.verify(anchor.curve, anchor.publicKey) || !Arrays.equals(signer.keyId, certificate.nonce) || !signer.verify(certificate.curve, certificate.publicKey)) {
            return new q7.j_2(ChainStatus.BROKEN, null);
        }
        return new q7.j_2(ChainStatus.OK, signer);
    }
}
