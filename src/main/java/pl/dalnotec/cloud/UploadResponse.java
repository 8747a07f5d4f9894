/*
 * Holds the single id string returned for an upload, together with a kotlinx.serialization
 * serializer whose one required element is id at index 0. Deserialize reads elements until the
 * decoder reports -1 and sets the mask bit when id arrives. It then builds the object through the
 * mask constructor, which rejects input that lacks the id.
 */
package pl.dalnotec.cloud;

import util.HashUtils;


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

import q7.c_2;

public final class UploadResponse {
    public static final Companion Companion = new Companion();
    public final String id;

    /**
     * Unlike the other response types here, the mask comes after the value. seen = 0 (no id read)
     * gives 0 & 1 = 0, which aborts construction through the f call or the throw that follows it.
     */
    public UploadResponse(String id, int seen) {
        if (1 != (seen & 1)) {
            o0_2.f(seen, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @c_2
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has one element, and the false flag marks it as required.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("pl.dalnotec.cloud.UploadResponse", INSTANCE, 1);
            descriptorBuilder.addElement("id", false);
            descriptor = descriptorBuilder;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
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
            serialize(encoder, (UploadResponse) value);
        }

        public final void serialize(Encoder encoder, UploadResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Only element 0 is written, so the output always contains the id.
            output.encodeStringElement(descriptor, 0, value.id);
            output.endStructure(descriptor);
        }

        @Override
        public final UploadResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            int reading = 1;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // The descriptor has no index other than 0, so any other value ends
                        // decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    // Plain assignment is enough because there is only one bit. A repeated id
                    // overwrites the earlier value and leaves seen at 1.
                    seen = 1;
                } else {
                    reading = 0;
                }
            }
            // The structure is ended before the constructor checks the mask.
            input.endStructure(descriptor);
            return new UploadResponse(id, seen);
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
        if (!(other instanceof UploadResponse)) {
            return false;
        }
        UploadResponse response = (UploadResponse) other;
        if (!Intrinsics.areEqual(id, response.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which is consistent with equals comparing only the id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        // The text is formed by passing the prefix, the id and the closing parenthesis to
        // HashUtils.concat.
        return HashUtils.concat("UploadResponse(id=", this.id, ")");
    }
}
