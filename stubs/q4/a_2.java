/* Stand-in for androidx.sqlite's SQLiteConnection under its shrunk name (q4.a_2): compile-only, as app.actions.TaggedDelegate's open returns it. */
package q4;

public interface a_2 {
}
