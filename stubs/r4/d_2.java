/* Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under its shrunk name (r4.d_2, T the writable database): compile-only, reached only from app.actions.TaggedDelegate tag 20. */
package r4;

public interface d_2 {
    Object T();
}
