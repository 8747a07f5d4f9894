/*
 * Checks a license token offline in a fixed order. The token must split into exactly two Base64
 * URL parts, and the signature over the first part must verify with publicKey. The first part must
 * decode from JSON into a LicensePayload with version 1, whose installId equals the given one.
 * nowSeconds must be before expiresAt. Each failing step returns its own singleton result, and bad
 * input is never thrown back to the caller.
 */
package license;

import app.actions.ActionRouter;
import app.support.JsonFactory;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import pl.dalnotec.cloud.LicensePayload;

import strings.Encodings;
import strings.StringUtils;

/**
 * Weryfikuje podpisany token licencji offline: podpis, wersję, installId i daty.
 */
public final class LicenseVerifier {
    public static final LicenseVerifierCompanion Companion = new LicenseVerifierCompanion();
    public final Json json = JsonFactory.create(new ActionRouter(15));
    public final PublicKey publicKey;

    public LicenseVerifier(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * The signature check comes before JSON decoding, so an unsigned payload is never parsed.
     * Example with expiresAt 2000 and refreshAfter 1500: now 1400 gives ValidResult with
     * needsRefresh false, now 1600 gives needsRefresh true, and now 2000 gives ExpiredResult.
     */
    public final ValidationResult verify(String token, String installId, long nowSeconds) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(installId, "installId");
        // token = dane i podpis, obie części w Base64 URL
        List split = StringUtils.split(token, new char[]{}, 6);
        // A token that splits into any other number of parts, including one, is malformed before
        // any decoding.
        if (split.size() != 2) {
            return MalformedResult.INSTANCE;
        }
        byte[] payloadBytes;
        byte[] signatureBytes;
        try {
            // Bad Base64 in either part makes the decoder throw IllegalArgumentException, which
            // becomes MalformedResult.
            Base64.Decoder urlDecoder = Base64.getUrlDecoder();
            payloadBytes = urlDecoder.decode((String) split.get(0));
            Intrinsics.checkNotNullExpressionValue(payloadBytes, "decode(...)");
            signatureBytes = urlDecoder.decode((String) split.get(1));
            Intrinsics.checkNotNullExpressionValue(signatureBytes, "decode(...)");
        } catch (IllegalArgumentException e) {
            return MalformedResult.INSTANCE;
        }
        boolean signatureValid = false;
        try {
            Signature signature = Signature.getInstance("");
            signature.initVerify(this.publicKey);
            signature.update(payloadBytes);
            signatureValid = signature.verify(signatureBytes);
        } catch (GeneralSecurityException e2) {
            // błąd weryfikacji traktowany jak nieprawidłowy podpis
        }
        // A GeneralSecurityException leaves signatureValid false, so it returns
        // InvalidSignatureResult like a failed signature.
        if (!signatureValid) {
            return InvalidSignatureResult.INSTANCE;
        }
        LicensePayload payload;
        try {
            Json jsonCodec = this.json;
            String str = new String(payloadBytes, Encodings.UTF_8);
            jsonCodec.getClass();
            // Any exception from decoding the JSON yields MalformedResult rather than propagating.
            payload = (LicensePayload) jsonCodec.decodeFromString((KSerializer) LicensePayload.Companion.serializer(), str);
        } catch (Exception e3) {
            return MalformedResult.INSTANCE;
        }
        // Only payload version 1 is accepted; any other version is treated as malformed.
        if (payload.v != 1) {
            return MalformedResult.INSTANCE;
        }
        if (!Intrinsics.areEqual(payload.installId, installId)) {
            return WrongInstallResult.INSTANCE;
        }
        long expiresAt = payload.expiresAt;
        // The expiry instant itself counts as expired: a now equal to expiresAt returns
        // ExpiredResult.
        if (nowSeconds >= expiresAt) {
            return ExpiredResult.INSTANCE;
        }
        return new ValidResult(payload, nowSeconds >= payload.refreshAfter, nowSeconds >= expiresAt);
    }
}
