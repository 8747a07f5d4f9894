/*
 * Provides a singleton ErrorHandler whose handle method always throws the result of
 * HashUtils.toThrowable for the given value.
 */
package app.support;

import app.encoding.ErrorHandler;
import app.util.HashUtils;

public final class NestedThrowerDepth3 implements ErrorHandler {
    public static final NestedThrowerDepth3 INSTANCE = new NestedThrowerDepth3();

    static {
        // Runs once at class initialisation and installs ThrowSite nodes nested three deep,
        // wrapped with levels 2 and 3.
        HashUtils.install(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class, new CodeSizeEvaluator(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw HashUtils.toThrowable(value);
    }
}
