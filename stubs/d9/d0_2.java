/* Stand-in for kotlinx.serialization.internal.IntSerializer under its shrunk name: hands on to kotlinx-serialization's IntSerializer. */
package d9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Unlike the library's IntSerializer, this is a separate singleton that delegates to
 * IntSerializer.INSTANCE, so the two are never the same object.
 */
public final class d0_2 implements KSerializer<Integer> {
    public static final d0_2 a = new d0_2();

    @Override
    public SerialDescriptor getDescriptor() {
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        IntSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder);
    }
}
