/* Stand-in for Compose foundation's LazyListScope under the readable alias the app's readable files use (v.LazyListScope ≡ v.f_2: item ≡ a, items ≡ b): a sub-type of the shrunk one, which is what a lazy column hands its content. */
package v;

import kotlin.jvm.functions.Function1;

public class LazyListScope extends f_2 {
    public LazyListScope(q0.e0_2 composer) {
        super(composer);
    }

    public static void item(LazyListScope scope, a1.k_2 content) {
        a(scope, content);
    }

    public final void items(int count, Function1 key, Function1 contentType, a1.k_2 itemContent) {
        b(count, key, contentType, itemContent);
    }
}
