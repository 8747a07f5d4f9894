/* Stand-in for kotlin.Pair under an invented name: its callers read first and second as fields, which kotlin.Pair (final, getters only) does not offer, so a plain holder. */
package app.core;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
