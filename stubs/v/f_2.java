/* Stand-in for Compose foundation's LazyListScope under its shrunk name (v.f_2): a is item and b items; both run their content at once, item by item, in the composition that runs the list, each item in a group of its own. */
package v;

import kotlin.jvm.functions.Function1;

public class f_2 {
    public final q0.e0_2 composer;

    public f_2(q0.e0_2 composer) {
        this.composer = composer;
    }

    public static void a(f_2 scope, a1.k_2 content) {
        scope.composer.W(-1);
        content.e(c_2.a, scope.composer, 0);
        scope.composer.p(false);
    }

    public final void b(int count, Function1 key, Function1 contentType, a1.k_2 itemContent) {
        for (int index = 0; index < count; index++) {
            composer.W(index);
            itemContent.k(c_2.a, index, composer, 0);
            composer.p(false);
        }
    }
}
