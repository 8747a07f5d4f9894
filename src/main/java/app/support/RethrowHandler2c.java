/*
 * accept always throws HashUtils.toThrowable of its first argument and never returns normally.
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler2c implements ErrorHandler {
    public static final RethrowHandler2c INSTANCE = new RethrowHandler2c();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        final Class<ThrowSite> siteType = ThrowSite.class;
        // At class load, two ThrowSite binds with a wrap of 2 between them are installed.
        HashUtils.install(HashUtils.bind(ThrowSite.class, HashUtils.wrap(HashUtils.bind(siteType, new ArityFunction(1)), 2)));
    }
}
