/*
 * accept never returns; it always throws whatever Throwable HashUtils.toThrowable makes of its
 * first argument.
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler3a implements ErrorHandler {
    public static final RethrowHandler3a INSTANCE = new RethrowHandler3a();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        final Class<ThrowSite> siteType = ThrowSite.class;
        final Class<ThrowSite> siteType2 = ThrowSite.class;
        // Runs once at class initialization, after INSTANCE is set: three nested ThrowSite binds
        // around ArityFunction(1), wrapped with 2 and then 3, are installed.
        HashUtils.install(HashUtils.bind(ThrowSite.class,
                HashUtils.wrap(HashUtils.bind(siteType2, HashUtils.wrap(HashUtils.bind(siteType, new ArityFunction(1)), 2)), 3)));
    }
}
