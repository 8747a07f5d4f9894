/* Stand-in for a Play services parcelable request under its shrunk name (e6.l_2): compile-only, reached only from app.actions.TaggedDelegate's accept. */
package e6;

public class l_2 {
}
