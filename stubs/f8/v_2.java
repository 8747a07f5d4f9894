/* Stand-in for kotlin.jvm.internal.Reflection under its shrunk name (a is getOrCreateKotlinClass): hands on to kotlin-stdlib. */
package f8;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class v_2 {
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
