/*
 * Error handler whose accept never returns: it throws the Throwable that HashUtils.toThrowable
 * produces from the first argument.
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler9 implements ErrorHandler {
    public static final RethrowHandler9 INSTANCE = new RethrowHandler9();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        // All nine locals hold ThrowSite.class, so every bind below uses the same class.
        final Class<ThrowSite> siteType = ThrowSite.class;
        final Class<ThrowSite> siteType2 = ThrowSite.class;
        final Class<ThrowSite> siteType3 = ThrowSite.class;
        final Class<ThrowSite> siteType4 = ThrowSite.class;
        final Class<ThrowSite> siteType5 = ThrowSite.class;
        final Class<ThrowSite> siteType6 = ThrowSite.class;
        final Class<ThrowSite> siteType7 = ThrowSite.class;
        final Class<ThrowSite> siteType8 = ThrowSite.class;
        final Class<ThrowSite> siteType9 = ThrowSite.class;
        // Ten binds around ArityFunction(1), with wrap levels 2 through 10 applied from the inside
        // out; the outermost bind uses the class literal. The result is installed once when the
        // class initializes, after INSTANCE has been created.
        HashUtils.install(HashUtils.bind(ThrowSite.class,
                HashUtils.wrap(HashUtils.bind(siteType9,
                HashUtils.wrap(HashUtils.bind(siteType8,
                HashUtils.wrap(HashUtils.bind(siteType7,
                HashUtils.wrap(HashUtils.bind(siteType6,
                HashUtils.wrap(HashUtils.bind(siteType5,
                HashUtils.wrap(HashUtils.bind(siteType4,
                HashUtils.wrap(HashUtils.bind(siteType3, HashUtils.wrap(HashUtils.bind(siteType2, HashUtils.wrap(HashUtils.bind(siteType, new ArityFunction(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
                9)), 10)));
    }
}
