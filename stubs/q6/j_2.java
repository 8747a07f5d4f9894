/* Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable under its shrunk name: hands on to kotlinx-serialization. */
package q6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class j_2 {
    public static KSerializer b(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
