/* Stand-in for kotlin.Unit under its shrunk name (core.Unit): hands on to kotlin-stdlib. */
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
