/*
 * Provides a singleton ErrorHandler whose handle method never returns normally, because it throws
 * whatever HashUtils.toThrowable builds from the value it receives.
 */
package app.support;

import app.encoding.ErrorHandler;
import app.util.HashUtils;

public final class NestedThrowerDepth12 implements ErrorHandler {
    public static final NestedThrowerDepth12 INSTANCE = new NestedThrowerDepth12();

    static {
        // Runs once at class initialisation. The innermost ThrowSite node holds a
        // CodeSizeEvaluator(1), and each of the eleven outer levels wraps the node inside it with
        // its level number, from 2 at the inside to 12 at the outside, giving twelve nested nodes.
        HashUtils.install(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class, new CodeSizeEvaluator(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw HashUtils.toThrowable(value);
    }
}
