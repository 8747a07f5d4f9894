/*
 * Provides a singleton ErrorHandler whose handle method never returns normally, because it throws
 * whatever HashUtils.toThrowable builds from the value.
 */
package app.support;

import app.encoding.ErrorHandler;
import app.util.HashUtils;

public final class NestedThrowerDepth4b implements ErrorHandler {
    public static final NestedThrowerDepth4b INSTANCE = new NestedThrowerDepth4b();

    static {
        // Runs once at class initialisation and installs ThrowSite nodes nested four deep, wrapped
        // with levels 2 through 4.
        HashUtils.install(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class,
                HashUtils.wrap(HashUtils.newNode(ThrowSite.class, new CodeSizeEvaluator(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw HashUtils.toThrowable(value);
    }
}
