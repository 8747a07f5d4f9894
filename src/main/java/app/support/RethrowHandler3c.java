/*
 * accept never returns normally; it always throws the Throwable that HashUtils.toThrowable derives
 * from its first argument.
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler3c implements ErrorHandler {
    public static final RethrowHandler3c INSTANCE = new RethrowHandler3c();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        final Class<ThrowSite> siteType = ThrowSite.class;
        final Class<ThrowSite> siteType2 = ThrowSite.class;
        // Runs once on class load, after INSTANCE is set: three ThrowSite binds around
        // ArityFunction(1), wrapped with 2 and 3, are installed.
        HashUtils.install(HashUtils.bind(ThrowSite.class,
                HashUtils.wrap(HashUtils.bind(siteType2, HashUtils.wrap(HashUtils.bind(siteType, new ArityFunction(1)), 2)), 3)));
    }
}
