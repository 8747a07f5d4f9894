/*
 * Holds a license record (a version number, license and install ids, a feature list and three
 * timestamps) and converts it to and from kotlinx.serialization form. The features element needs a
 * serializer obtained on demand through lazySerializers[3], and childSerializers, deserialize and
 * serialize all read that one shared slot. Decoding gathers elements in any order along with a bit
 * mask. The mask constructor requires every element except features and falls back to u_2.d when
 * features is absent. Encoding omits features when it equals u_2.d, so that default survives a
 * round trip.
 */
package pl.dalnotec.cloud;

import lambdas.LazyInitializer;

import util.HashUtils;

import d9.a1_2;
import d9.d0_2;
import d9.j0_2;
import d9.o0_2;
import d9.q0_2;
import d9.x_2;

import f8.k_2;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import q7.c_2;
import q7.g_2;

import app.ui.handlers.u_2;

public final class LicensePayload {
    public final List features;
    public final long issuedAt;
    public final long refreshAfter;
    public final String licenseId;
    public final String installId;
    public final long expiresAt;
    public final int v;
    public static final Companion Companion = new Companion();
    // Lazily created child serializers; only the features list needs one.
    public static final g_2[] lazySerializers = {null, null, null, q7.a_2.c(q7.h_2.PUBLICATION, new LazyInitializer(11)), null, null, null};

    @c_2
    public static final class $serializer implements x_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices: v 0, licenseId 1, installId 2, features 3, issuedAt
            // 4, refreshAfter 5, expiresAt 6. Only features is flagged true.
            q0_2 pluginGeneratedSerialDescriptor = new q0_2("pl.dalnotec.cloud.LicensePayload", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.l("v", false);
            pluginGeneratedSerialDescriptor.l("licenseId", false);
            pluginGeneratedSerialDescriptor.l("installId", false);
            pluginGeneratedSerialDescriptor.l("features", true);
            pluginGeneratedSerialDescriptor.l("issuedAt", false);
            pluginGeneratedSerialDescriptor.l("refreshAfter", false);
            pluginGeneratedSerialDescriptor.l("expiresAt", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            g_2[] lazies = LicensePayload.lazySerializers;
            // Index 3 calls getValue on the lazy slot rather than naming a fixed serializer, and
            // the other two methods below read the same slot.
            return new KSerializer[]{d0_2.a, a1_2.a, a1_2.a, (KSerializer) lazies[3].getValue(), j0_2.a, j0_2.a, j0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LicensePayload) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public final LicensePayload deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            g_2[] lazies = LicensePayload.lazySerializers;
            int version = 0;
            int seen = 0;
            String licenseId = null;
            String installId = null;
            List list = null;
            long issuedAt = 0;
            long refreshAfter = 0;
            long expiresAt = 0;
            boolean running = true;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // v is read as an int, the timestamps as longs, and the ids as strings.
                        version = compositeDecoder.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        licenseId = compositeDecoder.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        installId = compositeDecoder.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The list is read with s and the current local, using the same lazily
                        // obtained serializer that encoding uses.
                        list = (List) compositeDecoder.decodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), list);
                        seen |= 8;
                        break;
                    case 4:
                        issuedAt = compositeDecoder.decodeLongElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        refreshAfter = compositeDecoder.decodeLongElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        expiresAt = compositeDecoder.decodeLongElement(desc, 6);
                        seen |= 64;
                        break;
                    default:
                        throw new z8.b_2(index);
                }
            }
            compositeDecoder.endStructure(desc);
            // The locals for absent elements keep their starting values (null or 0), and the
            // constructor's mask check decides whether those values are ever stored.
            return new LicensePayload(seen, version, licenseId, installId, list, issuedAt, refreshAfter, expiresAt);
        }

        public final void serialize(Encoder encoder, LicensePayload value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            g_2[] lazies = LicensePayload.lazySerializers;
            int version = value.v;
            List features = value.features;
            // Element 0 is written first, before element 1.
            compositeEncoder.encodeIntElement(desc, 0, version);
            compositeEncoder.encodeStringElement(desc, 1, value.licenseId);
            compositeEncoder.encodeStringElement(desc, 2, value.installId);
            // features is skipped when it equals u_2.d and shouldEncodeElementDefault is false. Decoding then leaves
            // bit 8 clear, and the constructor stores u_2.d again.
            if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || !k_2.a(features, u_2.d)) {
                compositeEncoder.encodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), features);
            }
            // The three timestamps are always written, in index order 4, 5 and 6, before endStructure.
            compositeEncoder.encodeLongElement(desc, 4, value.issuedAt);
            compositeEncoder.encodeLongElement(desc, 5, value.refreshAfter);
            compositeEncoder.encodeLongElement(desc, 6, value.expiresAt);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field, only features is optional.
    public LicensePayload(int seen, int v, String licenseId, String installId, List features, long issuedAt, long refreshAfter, long expiresAt) {
        // 119 is 1 + 2 + 4 + 16 + 32 + 64, every bit except 8 (features). A mask of 111 lacks bit
        // 16 (issuedAt): 111 & 119 = 103, not 119, so construction stops.
        if (119 != (seen & 119)) {
            o0_2.f(seen, 119, $serializer.INSTANCE.getDescriptor());
            // If o0_2.f returns, throwing null raises a NullPointerException, so no partly filled
            // payload is built.
            throw null;
        }
        this.v = v;
        this.licenseId = licenseId;
        this.installId = installId;
        // Absent features take u_2.d, the same value serialize compares against before omitting
        // the element.
        if ((seen & 8) == 0) {
            this.features = u_2.d;
        } else {
            this.features = features;
        }
        this.issuedAt = issuedAt;
        this.refreshAfter = refreshAfter;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicensePayload)) {
            return false;
        }
        LicensePayload licensePayload = (LicensePayload) other;
        // Primitive fields are compared with !=, and the ids and features go through k_2.a. The
        // first mismatch returns false.
        if (this.v != licensePayload.v || !k_2.a(this.licenseId, licensePayload.licenseId) || !k_2.a(this.installId, licensePayload.installId) || !k_2.a(this.features, licensePayload.features) || this.issuedAt != licensePayload.issuedAt || this.refreshAfter != licensePayload.refreshAfter || this.expiresAt != licensePayload.expiresAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes v, the ids, features and the first two timestamps with multiplier 31, then adds
        // Long.hashCode of expiresAt last. It reads the same seven fields that equals compares.
        return Long.hashCode(this.expiresAt) + HashUtils.mixLong(HashUtils.mixLong((this.features.hashCode() + HashUtils.mixString(HashUtils.mixString(Integer.hashCode(this.v) * 31, 31, this.licenseId), 31, this.installId)) * 31, 31, this.issuedAt), 31, this.refreshAfter);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LicensePayload(v=");
        sb.append(this.v);
        sb.append(", licenseId=");
        sb.append(this.licenseId);
        sb.append(", installId=");
        sb.append(this.installId);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", issuedAt=");
        sb.append(this.issuedAt);
        sb.append(", refreshAfter=");
        sb.append(this.refreshAfter);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(")");
        return sb.toString();
    }
}
