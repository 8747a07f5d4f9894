/*
 * accept always ends by throwing HashUtils.toThrowable of its first argument; class loading
 * installs a single ThrowSite binding around ArityFunction(1).
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler1b implements ErrorHandler {
    public static final RethrowHandler1b INSTANCE = new RethrowHandler1b();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        HashUtils.install(HashUtils.bind(ThrowSite.class, new ArityFunction(1)));
    }
}
