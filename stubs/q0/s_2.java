/* Stand-in for Compose runtime's CompositionLocal under its shrunk name (q0.s_2): holds the factory of its default value. */
package q0;

import kotlin.jvm.functions.Function0;

public abstract class s_2 {
    public final Function0 defaultValue;

    protected s_2(Function0 defaultValue) {
        this.defaultValue = defaultValue;
    }
}
