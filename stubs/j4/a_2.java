/* Stand-in for Room's SupportSQLiteConnection under its shrunk name (j4.a_2): compile-only, reached only from app.actions.TaggedDelegate tag 20. */
package j4;

public final class a_2 implements q4.a_2 {
    public final Object db;

    public a_2(Object db) {
        this.db = db;
    }
}
