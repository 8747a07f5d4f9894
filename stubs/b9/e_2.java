/* Stand-in for kotlinx-serialization's PluginGeneratedSerialDescriptor under its shrunk name (b9.e_2, j its type-parameter descriptors): compile-only, reached only from app.actions.DispatchCallable kind 6. */
package b9;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class e_2 {
    public SerialDescriptor[] j;
}
