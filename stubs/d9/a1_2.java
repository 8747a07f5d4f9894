/* Stand-in for kotlinx.serialization.internal.StringSerializer under its shrunk name: hands on to kotlinx-serialization's StringSerializer. */
package d9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Unlike the library's StringSerializer, this is a separate singleton that delegates to
 * StringSerializer.INSTANCE, so the two are never the same object.
 */
public final class a1_2 implements KSerializer<String> {
    public static final a1_2 a = new a1_2();

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }
}
