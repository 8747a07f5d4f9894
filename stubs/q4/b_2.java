/* Stand-in for androidx.sqlite's SQLiteDriver under its shrunk name (q4.b_2): compile-only, as app.actions.TaggedDelegate implements it. */
package q4;

public interface b_2 {
    a_2 open(String fileName);
}
