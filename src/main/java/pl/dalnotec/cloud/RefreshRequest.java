/*
 * Defines a request body that holds an install id and an app version, along with a
 * kotlinx.serialization serializer that writes and reads both fields as strings. Code builds it
 * with the checked two-argument constructor. The serializer's deserialize reads fields in any
 * order and records which ones arrived in a bit mask. It then passes that mask to the other
 * constructor, which refuses to build the object unless both fields are present.
 * Serializer.INSTANCE is the one shared serializer, and Companion.serializer returns it; its
 * static descriptor makes element 0 installId and element 1 appVersion.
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

import q7.c_2;

public final class RefreshRequest {
    public static final Companion Companion = new Companion();
    public final String installId;
    public final String appVersion;

    // Bits of seen mark which fields the decoder found; both are required
    public RefreshRequest(int seen, String installId, String appVersion) {
        // Bit 1 stands for installId and bit 2 for appVersion, so the masked value must equal 3.
        // For example, seen = 1 (only installId read) gives 1 & 3 = 1, and construction is
        // aborted.
        if (3 != (seen & 3)) {
            // Reports the missing fields against the descriptor. The throw after it means this
            // constructor never returns normally on a partial mask, even if this call itself
            // returns.
            o0_2.f(seen, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.installId = installId;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshRequest)) {
            return false;
        }
        RefreshRequest request = (RefreshRequest) other;
        if (!Intrinsics.areEqual(installId, request.installId)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersion, request.appVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * installId.hashCode() + appVersion.hashCode(), which uses the same two fields
        // that equals compares.
        int result = installId.hashCode() * 31;
        return appVersion.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RefreshRequest(installId=" + installId + ", appVersion=" + appVersion + ")";
    }

    /**
     * This is the constructor for normal use. It checks both values for null, whereas the mask
     * constructor stores whatever the decoder produced.
     */
    public RefreshRequest(String installId, String appVersion) {
        Intrinsics.checkNotNullParameter(installId, "installId");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.installId = installId;
        this.appVersion = appVersion;
    }

    @c_2
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 2 must match the two addElement calls. The false flags mark both
            // elements as required, which is why deserialize must set both bits.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("pl.dalnotec.cloud.RefreshRequest", INSTANCE, 2);
            descriptorBuilder.addElement("installId", false);
            descriptorBuilder.addElement("appVersion", false);
            descriptor = descriptorBuilder;
        }

        private Serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Slots follow the descriptor indices: slot 0 is installId and slot 1 is appVersion,
            // and both are plain strings.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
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
            // Untyped bridge for the serializer interface; a value of any other type fails at this
            // cast.
            serialize(encoder, (RefreshRequest) value);
        }

        public final void serialize(Encoder encoder, RefreshRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Fields are written by descriptor index, 0 then 1, before u is called on the
            // structure.
            output.encodeStringElement(descriptor, 0, value.installId);
            output.encodeStringElement(descriptor, 1, value.appVersion);
            output.endStructure(descriptor);
        }

        @Override
        public final RefreshRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String installId = null;
            int reading = 1;
            int seen = 0;
            String appVersion = null;
            while (reading != 0) {
                // Indices arrive in whatever order the decoder yields them, and -1 ends the loop.
                // A field seen twice keeps its later value, and its bit stays set.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // The descriptor has only indices 0 and 1, so any other index aborts
                            // decoding.
                            throw new UnknownFieldException(index);
                        }
                        appVersion = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        installId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            // n is called on the structure before the object is built, so the constructor checks
            // the mask only after the loop has ended.
            input.endStructure(descriptor);
            return new RefreshRequest(seen, installId, appVersion);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
