/*
 * Holds the five strings sent to activate a license on an install, and converts them to and from
 * kotlinx.serialization form. Code that builds a request uses the five-argument constructor.
 * Decoding goes through $serializer.deserialize, which reads elements in any order into locals,
 * records each one in a bit mask, and passes the mask and values to the six-argument constructor.
 * Encoding writes the fields in descriptor order 0 to 4. Companion.serializer returns the single
 * $serializer instance, so every call shares the descriptor built in its static block.
 */
package pl.dalnotec.cloud;

import util.HashUtils;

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

public final class ActivateRequest {
    public final String appVersion;
    public final String deviceModel;
    public final String devicePublicKey;
    public final String installId;
    public final String licenseKey;
    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of seen marks a decoded field, all five are required.
    public ActivateRequest(int seen, String licenseKey, String installId, String devicePublicKey, String deviceModel, String appVersion) {
        // 31 is binary 11111, bits 0 to 4, one bit per element index. A mask of 23 (binary 10111)
        // lacks bit 3, deviceModel, and 23 & 31 = 23, which is not 31, so construction stops here.
        if (31 != (seen & 31)) {
            o0_2.f(seen, 31, $serializer.INSTANCE.getDescriptor());
            // If o0_2.f returns, throwing null raises a NullPointerException, so no object is ever
            // built with a required field unset.
            throw null;
        }
        this.licenseKey = licenseKey;
        this.installId = installId;
        this.devicePublicKey = devicePublicKey;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivateRequest)) {
            return false;
        }
        ActivateRequest activateRequest = (ActivateRequest) other;
        // The same five fields that hashCode reads are checked here, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.licenseKey, activateRequest.licenseKey) || !Intrinsics.areEqual(this.installId, activateRequest.installId) || !Intrinsics.areEqual(this.devicePublicKey, activateRequest.devicePublicKey) || !Intrinsics.areEqual(this.deviceModel, activateRequest.deviceModel) || !Intrinsics.areEqual(this.appVersion, activateRequest.appVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all five fields with multiplier 31, starting from licenseKey and adding
        // appVersion last. It reads the same fields that equals compares, so a field added to or
        // dropped from one of them must be changed in the other too.
        return this.appVersion.hashCode() + HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.licenseKey.hashCode() * 31, 31, this.installId), 31, this.devicePublicKey), 31, this.deviceModel);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivateRequest(licenseKey=");
        sb.append(this.licenseKey);
        sb.append(", installId=");
        sb.append(this.installId);
        sb.append(", devicePublicKey=");
        sb.append(this.devicePublicKey);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", appVersion=");
        return HashUtils.appendAndBuild(sb, this.appVersion, ")");
    }

    /**
     * Caller-facing constructor. It assigns every field directly and needs no mask, since all five
     * values arrive together; devicePublicKey is the one argument not passed to checkNotNullParameter.
     */
    public ActivateRequest(String licenseKey, String installId, String devicePublicKey, String deviceModel, String appVersion) {
        Intrinsics.checkNotNullParameter(licenseKey, "licenseKey");
        Intrinsics.checkNotNullParameter(installId, "installId");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.licenseKey = licenseKey;
        this.installId = installId;
        this.devicePublicKey = devicePublicKey;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
    }

    @c_2
    public static final class $serializer implements x_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 5 and the order of the l calls fix indices 0 to 4, which deserialize,
            // serialize and the mask bits all depend on. Reordering these lines without updating
            // those places would bind values to the wrong fields.
            q0_2 pluginGeneratedSerialDescriptor = new q0_2("pl.dalnotec.cloud.ActivateRequest", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.l("licenseKey", false);
            pluginGeneratedSerialDescriptor.l("installId", false);
            pluginGeneratedSerialDescriptor.l("devicePublicKey", false);
            pluginGeneratedSerialDescriptor.l("deviceModel", false);
            pluginGeneratedSerialDescriptor.l("appVersion", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Every element uses the same a1_2.a serializer, with one array entry per descriptor
            // index.
            a1_2 stringSerializer = a1_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActivateRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public final ActivateRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            int seen = 0;
            String licenseKey = null;
            String installId = null;
            String devicePublicKey = null;
            String deviceModel = null;
            String appVersion = null;
            int running = 1;
            while (running != 0) {
                // The loop ends when -1 comes back, and any index outside 0 to 4 throws z8.b_2
                // carrying that index. A repeated index overwrites the earlier value and sets the
                // same bit again.
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    licenseKey = compositeDecoder.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    installId = compositeDecoder.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    devicePublicKey = compositeDecoder.decodeStringElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    deviceModel = compositeDecoder.decodeStringElement(desc, 3);
                    seen |= 8;
                } else if (index != 4) {
                    throw new z8.b_2(index);
                } else {
                    appVersion = compositeDecoder.decodeStringElement(desc, 4);
                    seen |= 16;
                }
            }
            // Runs once after the last element is read, before the mask is checked in the
            // constructor.
            compositeDecoder.endStructure(desc);
            return new ActivateRequest(seen, licenseKey, installId, devicePublicKey, deviceModel, appVersion);
        }

        public final void serialize(Encoder encoder, ActivateRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Each field is written at its descriptor index with nothing skipped, since no element
            // is optional, and endStructure follows the last one.
            compositeEncoder.encodeStringElement(desc, 0, value.licenseKey);
            compositeEncoder.encodeStringElement(desc, 1, value.installId);
            compositeEncoder.encodeStringElement(desc, 2, value.devicePublicKey);
            compositeEncoder.encodeStringElement(desc, 3, value.deviceModel);
            compositeEncoder.encodeStringElement(desc, 4, value.appVersion);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
