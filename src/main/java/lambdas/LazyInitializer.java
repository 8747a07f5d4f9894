/*
 * Supplies, as a Kotlin no-argument function, a kotlinx.serialization serializer for a list of
 * strings, which each invoke call builds with ListSerializer over the String serializer.
 */
package lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Leniwie tworzone serializatory; 11 — lista napisów (LicensePayload.features). */
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
