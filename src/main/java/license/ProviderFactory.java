/*
 * Builds one dependency of a LicenseStore when a Lazy calls invoke, choosing by kind. Kind 0 gives
 * an AppUpdateStore on the app context. Kind 1 gives an ApiClient from the install id, the device
 * keys and a manufacturer-plus-model name. Any other kind gives a LicenseClient. That path reads
 * the api Lazy, so building it also builds the ApiClient and device keys first. Checked exceptions
 * are rethrown unchecked.
 */
package license;

import app.actions.AffinePoint;
import app.actions.SwitchFunction;
import app.card.AppPreferences;

import android.content.Context;
import android.os.Build;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import pl.dalnotec.cloud.ApiClient;
import pl.dalnotec.cloud.AppUpdateStore;

/** Leniwe tworzenie zależności LicenseStore: 0 — AppUpdateStore, 1 — ApiClient, inne — LicenseClient. */
public final class ProviderFactory implements Function0 {
    public final int kind;
    public final LicenseStore holder;

    public ProviderFactory(LicenseStore licenseStore, int kind) {
        this.kind = kind;
        this.holder = licenseStore;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    LicenseStore licenseStore = this.holder;
                    Context context = licenseStore.context;
                    Intrinsics.checkNotNullExpressionValue(context, "app");
                    return new AppUpdateStore(context);
                case 1:
                    LicenseStore licenseStore2 = this.holder;
                    String installId = licenseStore2.installId;
                    DeviceKeyStore deviceKeyStore = (DeviceKeyStore) licenseStore2.deviceKeys.getValue();
                    // The device name joins Build.MANUFACTURER and Build.MODEL with a single
                    // space.
                    String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
                    SwitchFunction switchFunction = new SwitchFunction(3, licenseStore2);
                    return new ApiClient(installId, deviceKeyStore, deviceName, switchFunction);
                default:
                    LicenseStore licenseStore3 = this.holder;
                    // Takes the store's shared ApiClient from its Lazy, so the client and the
                    // store use the same instance.
                    ApiClient apiClient = (ApiClient) licenseStore3.api.getValue();
                    byte[] decode = Base64.getDecoder().decode("");
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                    LicenseVerifier.Companion.getClass();
                    KeyFactory keyFactory = KeyFactory.getInstance("");
                    // The verifier key is built from X.509-encoded bytes decoded from standard
                    // Base64; bytes that do not form a valid key raise InvalidKeySpecException,
                    // rethrown unchecked.
                    PublicKey generatePublic = keyFactory.generatePublic(new X509EncodedKeySpec(decode));
                    Intrinsics.checkNotNullExpressionValue(generatePublic, "generatePublic(...)");
                    LicenseVerifier licenseVerifier = new LicenseVerifier(generatePublic);
                    Context context2 = licenseStore3.context;
                    Intrinsics.checkNotNullExpressionValue(context2, "app");
                    // Token storage and the high-water preferences are separate objects, both
                    // built here from the app context.
                    AffinePoint affinePoint = new AffinePoint(context2, 7);
                    String installId2 = licenseStore3.installId;
                    return new LicenseClient(apiClient, licenseVerifier, affinePoint, installId2, new AppPreferences(context2, 2));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
