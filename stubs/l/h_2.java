/* Stand-in for Compose's platform fling friction under its shrunk name (l.h_2.a): compile-only, reached only from app.actions.TaggedDelegate tag 25. */
package l;

public final class h_2 {
    public static float a;
}
