/* Stand-in for kotlinx.serialization.internal.LongSerializer under its shrunk name: hands on to kotlinx-serialization's LongSerializer. */
package d9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

/**
 * Unlike the library's LongSerializer, this is a separate singleton that delegates to
 * LongSerializer.INSTANCE, so the two are never the same object.
 */
public final class j0_2 implements KSerializer<Long> {
    public static final j0_2 a = new j0_2();

    @Override
    public SerialDescriptor getDescriptor() {
        return LongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Long value) {
        LongSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Long deserialize(Decoder decoder) {
        return LongSerializer.INSTANCE.deserialize(decoder);
    }
}
