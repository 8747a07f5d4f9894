/*
 * Describes one published app build (name, code and download link, plus an optional hash, size,
 * notes and publish time) and converts it to and from kotlinx.serialization form. Decoding loops
 * over element indices, filling locals and a bit mask. The mask-taking constructor rejects input
 * that lacks a required field and sets optional fields that were absent to null. Encoding always
 * writes the required fields, and writes the optional ones only when they are set or when
 * shouldEncodeElementDefault returns true, so a null field round-trips as an absent element.
 * safeDownloadUrl returns a string built from downloadUrl only when it is an https URI with a
 * host.
 */
package pl.dalnotec.cloud;

import util.HashUtils;

import d9.a1_2;
import d9.j0_2;
import d9.o0_2;
import d9.q0_2;
import d9.x_2;



import java.net.URI;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import q7.c_2;
import q7.l_2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppRelease {
    public final long versionCode;
    public final String versionName;
    public final String sha256;
    public final Long size;
    public final String notes;
    public final String downloadUrl;
    public final String publishedAt;
    public static final Companion Companion = new Companion();

    // Used by the serializer; each bit of seen marks a decoded field, missing optional fields become null.
    public AppRelease(int seen, String versionName, long versionCode, String sha256, Long size, String notes, String downloadUrl, String publishedAt) {
        // 35 is bits 0, 1 and 5 (1 + 2 + 32): versionName, versionCode and downloadUrl. A mask of
        // 99 (1 + 2 + 32 + 64) passes because 99 & 35 = 35, while a mask of 3 gives 3 and stops.
        if (35 != (seen & 35)) {
            o0_2.f(seen, 35, $serializer.INSTANCE.getDescriptor());
            // Reaching this throw raises a NullPointerException, so construction cannot complete.
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        // Each optional field tests its own bit: 4 for sha256, 8 for size, 16 for notes and 64 for
        // publishedAt. A clear bit stores null whatever argument was passed.
        if ((seen & 4) == 0) {
            this.sha256 = null;
        } else {
            this.sha256 = sha256;
        }
        if ((seen & 8) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen & 16) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
        this.downloadUrl = downloadUrl;
        if ((seen & 64) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
    }

    // Returns the trimmed download URL only when it parses as an https URI with a host, otherwise null.
    public final String safeDownloadUrl() {
        Object parsed;
        try {
            // The URI is built from downloadUrl trimmed, not from the raw field. Any
            // Throwable thrown while parsing is caught here and not propagated to the caller.
            parsed = new URI(StringsKt.trim(this.downloadUrl).toString());
        } catch (Throwable throwable) {
            parsed = q7.a_2.b(throwable);
        }
        // After a parse failure, parsed is an l_2 instance, which maps to a null uri and so to a
        // null result.
        boolean failed = parsed instanceof l_2;
        String result = null;
        URI uri = (URI) (failed ? null : parsed);
        if (uri != null) {
            String host;
            // Rejects a scheme that is not "https", ignoring case, a null host and an empty
            // host. A relative path and an http link both end up returning null.
            if (!StringsKt.equals(uri.getScheme(), "https", true) || (host = uri.getHost()) == null || host.length() == 0) {
                uri = null;
            }
            if (uri != null) {
                // The string comes from the parsed URI, not from the field, so it may differ from
                // the stored downloadUrl.
                result = uri.toString();
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppRelease)) {
            return false;
        }
        AppRelease appRelease = (AppRelease) other;
        // versionCode is a primitive long compared with !=. The nullable fields go through Intrinsics.areEqual,
        // as the required strings do.
        if (!Intrinsics.areEqual(this.versionName, appRelease.versionName) || this.versionCode != appRelease.versionCode || !Intrinsics.areEqual(this.sha256, appRelease.sha256) || !Intrinsics.areEqual(this.size, appRelease.size) || !Intrinsics.areEqual(this.notes, appRelease.notes) || !Intrinsics.areEqual(this.downloadUrl, appRelease.downloadUrl) || !Intrinsics.areEqual(this.publishedAt, appRelease.publishedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // versionName and versionCode are mixed first. Each nullable field then adds 0 when null
        // before the running value is multiplied by 31.
        int afterCode = HashUtils.mixLong(this.versionName.hashCode() * 31, 31, this.versionCode);
        String sha256 = this.sha256;
        int afterSha = (afterCode + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        Long size = this.size;
        int afterSize = (afterSha + (size == null ? 0 : size.hashCode())) * 31;
        String notes = this.notes;
        int afterUrl = HashUtils.mixString((afterSize + (notes == null ? 0 : notes.hashCode())) * 31, 31, this.downloadUrl);
        String publishedAt = this.publishedAt;
        return afterUrl + (publishedAt != null ? publishedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppRelease(versionName=");
        sb.append(this.versionName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements x_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements, whose order defines indices 0 to 6 and the bit values 1 to 64 used
            // in deserialize and the constructor. The true flags sit on exactly the elements
            // outside mask 35.
            q0_2 pluginGeneratedSerialDescriptor = new q0_2("pl.dalnotec.cloud.AppRelease", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.l("versionName", false);
            pluginGeneratedSerialDescriptor.l("versionCode", false);
            pluginGeneratedSerialDescriptor.l("sha256", true);
            pluginGeneratedSerialDescriptor.l("size", true);
            pluginGeneratedSerialDescriptor.l("notes", true);
            pluginGeneratedSerialDescriptor.l("downloadUrl", false);
            pluginGeneratedSerialDescriptor.l("publishedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            a1_2 stringSerializer = a1_2.a;
            j0_2 longSerializer = j0_2.a;
            // Entries follow descriptor order. Optional elements wrap their base serializer with
            // getNullable, while versionName, versionCode and downloadUrl use the base serializers
            // directly.
            return new KSerializer[]{stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppRelease) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o0_2.b;
        }

        @Override
        public final AppRelease deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            String publishedAt = null;
            int seen = 0;
            String versionName = null;
            String sha256 = null;
            Long size = null;
            String notes = null;
            String downloadUrl = null;
            // versionCode is a primitive and starts at 0. If element 1 never arrives, bit 2 stays
            // clear and the constructor stops before that 0 is stored.
            long versionCode = 0L;
            int running = 1;
            while (running != 0) {
                int index = compositeDecoder.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        versionName = compositeDecoder.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        versionCode = compositeDecoder.decodeLongElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // Optional elements are read as nullable, which also receives the current
                        // local, so a repeated element is given its earlier value.
                        sha256 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 2, a1_2.a, sha256);
                        seen |= 4;
                        continue;
                    case 3:
                        size = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 3, j0_2.a, size);
                        seen |= 8;
                        continue;
                    case 4:
                        notes = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, a1_2.a, notes);
                        seen |= 16;
                        continue;
                    case 5:
                        downloadUrl = compositeDecoder.decodeStringElement(desc, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        publishedAt = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, a1_2.a, publishedAt);
                        seen |= 64;
                        continue;
                    default:
                        // Any index outside -1 to 6 throws z8.b_2 carrying that index.
                        throw new z8.b_2(index);
                }
            }
            compositeDecoder.endStructure(desc);
            return new AppRelease(seen, versionName, versionCode, sha256, size, notes, downloadUrl, publishedAt);
        }

        public final void serialize(Encoder encoder, AppRelease value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            String versionName = value.versionName;
            String publishedAt = value.publishedAt;
            String notes = value.notes;
            Long size = value.size;
            String sha256 = value.sha256;
            compositeEncoder.encodeStringElement(desc, 0, versionName);
            compositeEncoder.encodeLongElement(desc, 1, value.versionCode);
            // An optional element is written when shouldEncodeElementDefault is true or the value is
            // non-null. When it is false and sha256 is null, the element is left out; decoding then keeps bit 4
            // clear, and the field comes back null.
            if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || sha256 != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 2, a1_2.a, sha256);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || size != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 3, j0_2.a, size);
            }
            if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || notes != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 4, a1_2.a, notes);
            }
            // downloadUrl is required, so it is written unconditionally at its own index 5,
            // between the optional elements.
            compositeEncoder.encodeStringElement(desc, 5, value.downloadUrl);
            if (compositeEncoder.shouldEncodeElementDefault(desc, 6) || publishedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(desc, 6, a1_2.a, publishedAt);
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
