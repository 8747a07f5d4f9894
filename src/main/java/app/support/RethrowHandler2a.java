/*
 * accept never returns normally; it throws the Throwable that HashUtils.toThrowable derives from
 * its first argument.
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler2a implements ErrorHandler {
    public static final RethrowHandler2a INSTANCE = new RethrowHandler2a();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        final Class<ThrowSite> siteType = ThrowSite.class;
        final Class<ThrowSite> siteType2 = ThrowSite.class;
        // Runs once on class load, after INSTANCE exists: three ThrowSite binds around
        // ArityFunction(1), with wraps 2 and 3 between them, then installed.
        HashUtils.install(HashUtils.bind(ThrowSite.class,
                HashUtils.wrap(HashUtils.bind(siteType2, HashUtils.wrap(HashUtils.bind(siteType, new ArityFunction(1)), 2)), 3)));
    }
}
