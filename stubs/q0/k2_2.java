/* Stand-in for Compose runtime's ProvidableCompositionLocal under its shrunk name (q0.k2_2): consuming it gives its default value, made once by the given factory. */
package q0;

import kotlin.jvm.functions.Function0;

public class k2_2 extends s_2 {
    public k2_2(Function0 defaultValue) {
        super(defaultValue);
    }
}
