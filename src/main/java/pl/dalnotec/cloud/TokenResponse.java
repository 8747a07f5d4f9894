/*
 * Models a response that carries a required token string and an optional latestApp value of type
 * JsonElement, with a kotlinx.serialization serializer for both. Decoding loops over element indices,
 * filling the fields and a bit mask (bit 1 for token, bit 2 for latestApp). It then passes
 * everything to the mask constructor, which fails unless the token bit is set. Encoding always
 * writes the token but writes latestApp only under the condition in serialize, so an absent value
 * is read back as null.
 */
package pl.dalnotec.cloud;


import d9.o0_2;



import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;


import q7.c_2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TokenResponse {
    public static final Companion Companion = new Companion();
    public final String token;
    public final JsonElement latestApp;

    // Only the token is required; latestApp falls back to null when absent
    public TokenResponse(int seen, String token, JsonElement latestApp) {
        // For example, seen = 2 (only latestApp read) gives 2 & 1 = 0, so construction is aborted
        // by the f call or by the throw after it. seen = 1 or seen = 3 passes.
        if (1 != (seen & 1)) {
            o0_2.f(seen, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        // When bit 2 is clear, the argument is ignored and null is stored, whatever the caller
        // passed.
        if ((seen & 2) == 0) {
            this.latestApp = null;
        } else {
            this.latestApp = latestApp;
        }
    }

    @c_2
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("pl.dalnotec.cloud.TokenResponse", INSTANCE, 2);
            descriptorBuilder.addElement("token", false);
            // The true flag marks latestApp as optional in the descriptor, which matches the
            // constructor storing null when it is absent.
            descriptorBuilder.addElement("latestApp", true);
            descriptor = descriptorBuilder;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 1 is the JsonElement serializer passed through getNullable, while serialize and
            // deserialize use that serializer itself for element 1.
            KSerializer latestAppSerializer = BuiltinSerializersKt.getNullable(JsonElement.Companion.serializer());
            return new KSerializer[]{StringSerializer.INSTANCE, latestAppSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TokenResponse) value);
        }

        public final void serialize(Encoder encoder, TokenResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String token = value.token;
            JsonElement latest = value.latestApp;
            output.encodeStringElement(descriptor, 0, token);
            // latestApp is written when it is non-null, or when v reports true for this
            // descriptor. Otherwise element 1 is left out, and reading it back yields null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || latest != null) {
                output.encodeNullableSerializableElement(descriptor, 1, JsonElement.Companion.serializer(), latest);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final TokenResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String token = null;
            int reading = 1;
            int seen = 0;
            JsonElement latest = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Element 1 is decoded with the JsonElement serializer. The earlier value of
                        // latest (null the first time) is passed along, and the result is cast to
                        // JsonElement.
                        latest = (JsonElement) input.decodeNullableSerializableElement(descriptor, 1, JsonElement.Companion.serializer(), latest);
                        seen |= 2;
                    } else {
                        token = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // A missing token is caught in the constructor, not here; a missing latestApp just
            // leaves bit 2 clear.
            return new TokenResponse(seen, token, latest);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenResponse)) {
            return false;
        }
        TokenResponse response = (TokenResponse) other;
        if (!Intrinsics.areEqual(token, response.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(latestApp, response.latestApp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = token.hashCode() * 31;
        JsonElement latest = this.latestApp;
        // latestApp may be null, and then it adds 0; the token part is always 31 *
        // token.hashCode().
        return result + (latest == null ? 0 : latest.hashCode());
    }

    @Override
    public final String toString() {
        return "TokenResponse(token=" + token + ", latestApp=" + latestApp + ")";
    }
}
