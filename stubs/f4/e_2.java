/* Stand-in for a Play services remote-call interface under its shrunk name (f4.e_2, accept(client, completion)): compile-only, as app.actions.TaggedDelegate implements it. */
package f4;

public interface e_2 {
    void accept(Object client, Object completion);
}
