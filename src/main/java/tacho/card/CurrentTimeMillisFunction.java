/*
 * Wraps System.currentTimeMillis as a zero-argument Function0. CURRENT_TIME is the shared instance
 * ReadOptions installs, and each invoke returns a fresh boxed Long that syncTime unboxes through
 * Number.
 */
package tacho.card;

import kotlin.jvm.functions.Function0;

import runtime.FunctionRef;

// Class: tacho.card.CurrentTimeMillisFunction

public final class CurrentTimeMillisFunction extends FunctionRef implements Function0 {

    public static final CurrentTimeMillisFunction CURRENT_TIME = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
