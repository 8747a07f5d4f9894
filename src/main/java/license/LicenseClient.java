/*
 * Runs the license lifecycle on the device. activate and refresh call the server and pass any
 * returned token to applyToken. deactivate tells the server and removes the local token, and
 * currentState verifies the stored token offline. Within this class, applyToken is the only method
 * that stores a token: it verifies the token, encrypts it with AES-GCM under the storage key and
 * records the API client's last server time as the high-water mark. That mark, kept in prefs, is
 * shared with isClockBehind, which currentState uses to detect a clock set back.
 */
package license;

import app.actions.ActionRouter;
import app.actions.AffinePoint;
import app.actions.IntAction;
import app.card.AppPreferences;
import app.ui.handlers.EmptyHeaders;
import app.ui.handlers.SetUtils;

import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.NoWhenBranchMatchedException;

import java.util.Arrays;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import pl.dalnotec.cloud.ActivateRequest;
import pl.dalnotec.cloud.ApiClient;
import pl.dalnotec.cloud.LicensePayload;
import pl.dalnotec.cloud.RefreshRequest;

import strings.Encodings;
import strings.StringUtils;

public final class LicenseClient {
    private static final LicenseClientCompanion Companion = new LicenseClientCompanion();
    public final ApiClient api;
    public final AppPreferences prefs;
    /**
     * Returns the current time as a Number; its long value is passed to the verifier as nowSeconds
     * and compared with the high-water mark.
     */
    public final Function0 clock;
    public final String installId;
    public final AffinePoint storage;
    public final LicenseVerifier verifier;

    public LicenseClient(ApiClient apiClient, LicenseVerifier licenseVerifier, AffinePoint affinePoint, String installId, AppPreferences appPreferences) {
        // The clock is always built here from IntAction and is not a constructor parameter.
        IntAction intAction = new IntAction(10);
        Intrinsics.checkNotNullParameter(apiClient, "api");
        Intrinsics.checkNotNullParameter(installId, "installId");
        this.api = apiClient;
        this.verifier = licenseVerifier;
        this.storage = affinePoint;
        this.installId = installId;
        this.clock = intAction;
        this.prefs = appPreferences;
    }

    /**
     * Verifies the token against this install and the current clock. Any result other than
     * ValidResult yields RejectedResult with code bad_token and status 200 and leaves the stored
     * token untouched. Otherwise the token is encrypted and saved, then the high-water mark is
     * written when the API client has a server time.
     */
    public final ApiResult applyToken(String token) {
        try {
            if (!(this.verifier.verify(token, this.installId, ((Number) this.clock.invoke()).longValue()) instanceof ValidResult)) {
                return new RejectedResult("bad_token", 200);
            }
            AffinePoint affinePoint = this.storage;
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE; with no IV given, the cipher supplies one, and it
            // must be stored with the ciphertext so decryption can use it.
            instance.init(1, affinePoint.getSecretKey());
            byte[] iv = instance.getIV();
            Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
            byte[] bytes = token.getBytes(Encodings.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] doFinal = instance.doFinal(bytes);
            Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
            // zapis: IV, po nim szyfrogram, całość w Base64
            byte[] copyOf = Arrays.copyOf(iv, iv.length + doFinal.length);
            // Example: a 12-byte IV and 40 bytes of ciphertext give a 52-byte array, with the IV
            // at indexes 0 to 11 and the ciphertext from index 12.
            System.arraycopy(doFinal, 0, copyOf, iv.length, doFinal.length);
            // The combined bytes are saved under the token key as Base64 with flag 2,
            // Base64.NO_WRAP, so the stored string has no line breaks.
            Intrinsics.checkNotNull(copyOf);
            ((SharedPreferences) affinePoint.prefs).edit().putString("token", Base64.encodeToString(copyOf, 2)).apply();
            // When lastServerTime is null the previous high-water mark is kept; otherwise the
            // value is written as is, even if it is lower than the stored mark.
            Number number = this.api.lastServerTime;
            if (number != null) {
                long longValue = number.longValue();
                this.prefs.prefs.edit().putLong("high_water", longValue).apply();
            }
            return new OkResult(Unit.INSTANCE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds an ActivateRequest from the trimmed key, the API client's install id, device model,
     * app version and the device public key. It posts this as JSON to /v1/activate. A successful
     * reply's token goes through applyToken, so a token the verifier rejects still ends as
     * bad_token. Rejected and retry results are returned unchanged.
     */
    public final ApiResult activate(String licenseKey) {
        try {
            Intrinsics.checkNotNullParameter(licenseKey, "licenseKey");
            ApiClient apiClient = this.api;
            apiClient.getClass();
            Json jsonCodec = apiClient.json;
            String trim = StringUtils.trim(licenseKey).toString();
            String clientInstallId = apiClient.installId;
            java.util.Base64.Encoder encoder = java.util.Base64.getEncoder();
            DeviceKeyStore deviceKeyStore = apiClient.signer;
            // Reads the certificate of the pair DeviceKeyStore keeps under its alias; getEncoded
            // gives the public key's X.509 SubjectPublicKeyInfo bytes, sent in standard Base64.
            byte[] encoded = deviceKeyStore.keyStore.getCertificate(deviceKeyStore.alias).getPublicKey().getEncoded();
            Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
            String encodeToString = encoder.encodeToString(encoded);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            String deviceModel = apiClient.deviceModel;
            String appVersion = apiClient.appVersion;
            ActivateRequest activateRequest = new ActivateRequest(trim, clientInstallId, encodeToString, deviceModel, appVersion);
            jsonCodec.getClass();
            String requestJson = jsonCodec.encodeToString((KSerializer) ActivateRequest.Companion.serializer(), activateRequest);
            byte[] bytes = requestJson.getBytes(Encodings.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // ResponseDecoder kind 1 passes the body to handleTokenResponse, so an OkResult here
            // carries the token string that applyToken receives.
            ApiResult result = apiClient.execute(apiClient.buildRequest("/v1/activate", bytes, apiClient.jsonMediaType, false, EmptyHeaders.EMPTY), new ResponseDecoder(apiClient, 1));
            if (result instanceof OkResult) {
                return applyToken((String) ((OkResult) result).value);
            }
            if ((result instanceof RejectedResult) || (result instanceof RetryResult)) {
                return result;
            }
            // Any other ApiResult subtype ends in NoWhenBranchMatchedException, rethrown
            // unchecked.
            throw new NoWhenBranchMatchedException();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Calls /v1/deactivate only when a token is stored or force is true, and removes the local
     * token in every case, even when the server call fails. Returns false only if the server was
     * called and did not end in OkResult; a rejection with code unknown_install counts as success.
     * Example: no token with force false returns true without any request.
     */
    public final boolean deactivate(boolean force) {
        AffinePoint affinePoint = this.storage;
        boolean success = true;
        if (affinePoint.getToken() != null || force) {
            ApiClient apiClient = this.api;
            apiClient.getClass();
            byte[] bytes = "{}".getBytes(Encodings.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            ApiResult result = apiClient.execute(apiClient.buildRequest("/v1/deactivate", bytes, apiClient.jsonMediaType, true, EmptyHeaders.EMPTY), new ActionRouter(13));
            // unknown_install liczy się jako udana dezaktywacja
            if ((result instanceof RejectedResult) && Intrinsics.areEqual(((RejectedResult) result).code, "unknown_install")) {
                result = new OkResult(Unit.INSTANCE);
            }
            if (!(result instanceof OkResult)) {
                success = false;
            }
        }
        ((SharedPreferences) affinePoint.prefs).edit().remove("token").apply();
        return success;
    }

    /**
     * Posts the install id and app version to /v1/refresh. A returned token goes through
     * applyToken and gives RENEWED if stored or FAILED if the verifier rejects it. Rejection codes
     * revoked, expired or unknown_install delete the stored token and give CLEARED. Other
     * rejection codes and retry results give FAILED and keep the token.
     */
    public final RefreshOutcome refresh() {
        ApiClient apiClient = this.api;
        Json jsonCodec = apiClient.json;
        RefreshRequest refreshRequest = new RefreshRequest(apiClient.installId, apiClient.appVersion);
        jsonCodec.getClass();
        String requestJson = jsonCodec.encodeToString((KSerializer) RefreshRequest.Companion.serializer(), refreshRequest);
        byte[] bytes = requestJson.getBytes(Encodings.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ApiResult result = apiClient.execute(apiClient.buildRequest("/v1/refresh", bytes, apiClient.jsonMediaType, true, EmptyHeaders.EMPTY), new ResponseDecoder(apiClient, 0));
        if (result instanceof OkResult) {
            ApiResult applyToken = applyToken((String) ((OkResult) result).value);
            return applyToken instanceof OkResult ? RefreshOutcome.RENEWED : RefreshOutcome.FAILED;
        }
        if (result instanceof RejectedResult) {
            if (!SetUtils.setOf(new String[]{"revoked", "expired", "unknown_install"}).contains(((RejectedResult) result).code)) {
                return RefreshOutcome.FAILED;
            }
            ((SharedPreferences) this.storage.prefs).edit().remove("token").apply();
            return RefreshOutcome.CLEARED;
        }
        if (result instanceof RetryResult) {
            return RefreshOutcome.FAILED;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps the stored token to a LicenseInfo. No token gives NoTokenState. A ValidResult gives
     * ClockBehindState when isClockBehind says so, otherwise ActiveState with the verifier's grace
     * flag. ExpiredResult gives ExpiredState, and every other result, such as a bad signature or
     * wrong install, gives UnknownState.
     */
    public final LicenseInfo currentState() {
        LicenseInfo activeState;
        String token = this.storage.getToken();
        if (token == null) {
            return NoTokenState.INSTANCE;
        }
        long longValue = ((Number) this.clock.invoke()).longValue();
        ValidationResult verify = this.verifier.verify(token, this.installId, longValue);
        if (verify instanceof ValidResult) {
            ValidResult validResult = (ValidResult) verify;
            LicensePayload licensePayload = validResult.payload;
            // isClockBehind also raises the stored high-water mark when now is past it, so each
            // valid check can write preferences.
            if (isClockBehind(licensePayload, longValue)) {
                return ClockBehindState.INSTANCE;
            }
            activeState = new ActiveState(licensePayload, validResult.inGrace);
        } else if (verify.equals(ExpiredResult.INSTANCE)) {
            activeState = ExpiredState.INSTANCE;
        } else {
            activeState = UnknownState.INSTANCE;
        }
        return activeState;
    }

    /**
     * Returns true when now plus 600 is still below the larger of the stored high-water mark, read
     * as 0 if absent, and the payload's issuedAt. Example: mark 10000, issuedAt 9000, now 9300
     * gives 9900 < 10000, so true. With now 9500 the sum is 10100, so false, and the mark stays
     * because 9500 is below it. Only a now above the mark moves the mark up to now.
     */
    public final boolean isClockBehind(LicensePayload licensePayload, long now) {
        SharedPreferences preferences = this.prefs.prefs;
        // tolerancja 600 s względem najwyższego widzianego czasu
        if (600L + now < Math.max(preferences.getLong("high_water", 0L), licensePayload.issuedAt)) {
            return true;
        }
        if (now > preferences.getLong("high_water", 0L)) {
            preferences.edit().putLong("high_water", now).apply();
        }
        return false;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
