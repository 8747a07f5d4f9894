/* Stand-in for kotlin.collections.builders.SetBuilder under its shrunk name (s7.i_2: d its backing MapBuilder, whose b() is build() and l its size; e the empty set): compile-only, as kotlin-stdlib keeps these internal; reached only from app.support.SelectionHelper, which has no caller. */
package s7;

public final class i_2 {
    public static final i_2 e = new i_2();

    public final Backing d = new Backing();

    public static final class Backing {
        public int l;

        public void b() {
        }
    }
}
