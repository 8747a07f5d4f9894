/*
 * Provides a singleton ErrorHandler whose handle method always throws HashUtils.toThrowable of its
 * value.
 */
package app.support;

import app.encoding.ErrorHandler;
import app.util.HashUtils;

public final class NestedThrowerDepth1 implements ErrorHandler {
    public static final NestedThrowerDepth1 INSTANCE = new NestedThrowerDepth1();

    static {
        // Installs a single unwrapped ThrowSite node, once, when the class initialises.
        HashUtils.install(HashUtils.newNode(ThrowSite.class, new CodeSizeEvaluator(1)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw HashUtils.toThrowable(value);
    }
}
