/*
 * Carries an error code and a message read from a serialized error body. Both fields are optional
 * and default to the empty string. Decoding collects whichever of the two elements arrive, and the
 * mask constructor fills in "" for the rest, so input is never rejected for a missing field.
 * Encoding leaves out a field equal to "" unless shouldEncodeElementDefault returns true.
 */
package pl.dalnotec.cloud;

import d9.a1_2;
import d9.o0_2;
import d9.q0_2;
import d9.x_2;



import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import q7.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {
    public final String error;
    public final String message;
    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of seen marks a decoded field, missing fields default to "".
    public ErrorResponse(int seen, String error, String message) {
        // There is no required-field check. Mask 0 gives an object whose error and message are
        // both "", and mask 2 keeps only message.
        if ((seen & 1) == 0) {
            this.error = "";
        } else {
            this.error = error;
        }
        if ((seen & 2) == 0) {
            this.message = "";
            return;
        }
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) other;
        if (!Intrinsics.areEqual(this.error, errorResponse.error) || !Intrinsics.areEqual(this.message, errorResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // error is weighted by 31 and message added, covering the two fields equals compares.
        return this.message.hashCode() + (this.error.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ErrorResponse(error=" + this.error + ", message=" + this.message + ")";
    }

    @c_2
    public static final class $serializer implements x_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements: error at index 0 and message at index 1. The bits 1 and 2 set in
            // deserialize follow this order.
            q0_2 pluginGeneratedSerialDescriptor = new q0_2("pl.dalnotec.cloud.ErrorResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.l("error", true);
            pluginGeneratedSerialDescriptor.l("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            a1_2 stringSerializer = a1_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ErrorResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public final ErrorResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            String error = null;
            String message = null;
            int seen = 0;
            int running = 1;
            while (running != 0) {
                int index = compositeDecoder.decodeElementIndex(desc);
                // -1 ends the loop; 0 and 1 each store a field and set its bit; any other index
                // throws z8.b_2.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new z8.b_2(index);
                        } else {
                            message = compositeDecoder.decodeStringElement(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        error = compositeDecoder.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    running = 0;
                }
            }
            compositeDecoder.endStructure(desc);
            return new ErrorResponse(seen, error, message);
        }

        public final void serialize(Encoder encoder, ErrorResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String message = value.message;
            String error = value.error;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // An empty string is skipped unless shouldEncodeElementDefault is true. The constructor puts "" back for
            // a missing element, so decoding restores the same value.
            if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(error, "")) {
                compositeEncoder.encodeStringElement(desc, 0, error);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(message, "")) {
                compositeEncoder.encodeStringElement(desc, 1, message);
            }
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
