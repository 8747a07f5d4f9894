/*
 * Error handler whose accept always throws the Throwable that HashUtils.toThrowable derives from
 * its first argument.
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler5 implements ErrorHandler {
    public static final RethrowHandler5 INSTANCE = new RethrowHandler5();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        // All four locals hold ThrowSite.class, so each bind uses the same class.
        final Class<ThrowSite> siteType = ThrowSite.class;
        final Class<ThrowSite> siteType2 = ThrowSite.class;
        final Class<ThrowSite> siteType3 = ThrowSite.class;
        final Class<ThrowSite> siteType4 = ThrowSite.class;
        // Five binds around ArityFunction(1), with wraps 2 through 5 from the inside out,
        // installed once on class initialization after INSTANCE.
        HashUtils.install(HashUtils.bind(ThrowSite.class,
                HashUtils.wrap(HashUtils.bind(siteType4,
                HashUtils.wrap(HashUtils.bind(siteType3, HashUtils.wrap(HashUtils.bind(siteType2, HashUtils.wrap(HashUtils.bind(siteType, new ArityFunction(1)), 2)), 3)), 4)), 5)));
    }
}
