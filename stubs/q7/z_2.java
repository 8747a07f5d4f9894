/* Stand-in for kotlin.Unit under its shrunk name: hands on to kotlin-stdlib. */
package q7;

import kotlin.Unit;

public final class z_2 {
    public static final Unit a = Unit.INSTANCE;
}
