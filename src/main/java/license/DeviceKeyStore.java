package license;

import android.security.keystore.KeyGenParameterSpec;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.ECGenParameterSpec;

/** Para kluczy urządzenia w Android Keystore; tworzona przy pierwszym użyciu. */
public final class DeviceKeyStore {
    public final String alias;
    public final KeyStore keyStore;

    public DeviceKeyStore() {
        try {
            this.alias = "dalnotec_device";
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, here with null, before aliases can be queried.
            instance.load(null);
            this.keyStore = instance;
            // The pair is generated only when the alias is absent, so an existing key survives
            // later constructions.
            if (!this.keyStore.containsAlias("dalnotec_device")) {
                KeyPairGenerator instance2 = KeyPairGenerator.getInstance("", "AndroidKeyStore");
                // Purpose 4 is KeyProperties.PURPOSE_SIGN, so the pair is created for signing with
                // SHA-256 digests.
                instance2.initialize(new KeyGenParameterSpec.Builder("dalnotec_device", 4).setAlgorithmParameterSpec(new ECGenParameterSpec("")).setDigests("SHA-256").build());
                instance2.generateKeyPair();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any checked exception without declaring it, by an unchecked cast to the type
     * parameter.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
