/*
 * Error handler whose accept never returns: it throws the Throwable that HashUtils.toThrowable
 * builds from the first argument.
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler7 implements ErrorHandler {
    public static final RethrowHandler7 INSTANCE = new RethrowHandler7();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        // All six locals hold ThrowSite.class, so every bind uses the same class.
        final Class<ThrowSite> siteType = ThrowSite.class;
        final Class<ThrowSite> siteType2 = ThrowSite.class;
        final Class<ThrowSite> siteType3 = ThrowSite.class;
        final Class<ThrowSite> siteType4 = ThrowSite.class;
        final Class<ThrowSite> siteType5 = ThrowSite.class;
        final Class<ThrowSite> siteType6 = ThrowSite.class;
        // Seven binds around ArityFunction(1), with wrap levels 2 through 7 applied from the
        // inside out and the class literal used outermost; installed once when the class
        // initializes, after INSTANCE has been created.
        HashUtils.install(HashUtils.bind(ThrowSite.class,
                HashUtils.wrap(HashUtils.bind(siteType6,
                HashUtils.wrap(HashUtils.bind(siteType5,
                HashUtils.wrap(HashUtils.bind(siteType4,
                HashUtils.wrap(HashUtils.bind(siteType3, HashUtils.wrap(HashUtils.bind(siteType2, HashUtils.wrap(HashUtils.bind(siteType, new ArityFunction(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
