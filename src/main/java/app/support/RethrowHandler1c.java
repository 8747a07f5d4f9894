/*
 * accept always throws HashUtils.toThrowable of its first argument; class loading installs one
 * ThrowSite binding of ArityFunction(1).
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler1c implements ErrorHandler {
    public static final RethrowHandler1c INSTANCE = new RethrowHandler1c();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        HashUtils.install(HashUtils.bind(ThrowSite.class, new ArityFunction(1)));
    }
}
