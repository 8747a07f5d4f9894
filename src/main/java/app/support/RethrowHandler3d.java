/*
 * accept always ends by throwing whatever Throwable HashUtils.toThrowable makes of its first
 * argument.
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler3d implements ErrorHandler {
    public static final RethrowHandler3d INSTANCE = new RethrowHandler3d();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        final Class<ThrowSite> siteType = ThrowSite.class;
        final Class<ThrowSite> siteType2 = ThrowSite.class;
        // Runs once at class initialization, after INSTANCE exists: three nested ThrowSite binds,
        // with wraps 2 and 3, are installed.
        HashUtils.install(HashUtils.bind(ThrowSite.class,
                HashUtils.wrap(HashUtils.bind(siteType2, HashUtils.wrap(HashUtils.bind(siteType, new ArityFunction(1)), 2)), 3)));
    }
}
