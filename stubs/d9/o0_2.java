/* Stand-in for kotlinx.serialization.internal.PluginExceptionsKt / PluginHelperInterfacesKt under its shrunk name: hands on to kotlinx-serialization. */
package d9;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class o0_2 {
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static void f(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** hashCodeImpl of a generated descriptor (compile-only, for app.actions.DispatchCallable kind 6). */
    public static int e(b9.e_2 descriptor, SerialDescriptor[] typeParameters) {
        return 0;
    }
}
