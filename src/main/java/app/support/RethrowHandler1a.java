/*
 * accept always throws the Throwable that HashUtils.toThrowable builds from its first argument;
 * loading the class installs one ThrowSite binding of ArityFunction(1).
 */
package app.support;

import app.errors.ErrorHandler;
import app.util.HashUtils;

public final class RethrowHandler1a implements ErrorHandler {
    public static final RethrowHandler1a INSTANCE = new RethrowHandler1a();

    @Override
    public final void accept(Object throwable, Object context) {
        throw HashUtils.toThrowable(throwable);
    }

    static {
        HashUtils.install(HashUtils.bind(ThrowSite.class, new ArityFunction(1)));
    }
}
