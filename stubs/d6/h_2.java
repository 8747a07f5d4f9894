/* Stand-in for an interface under its shrunk name (d6.h_2) that app.actions.TaggedDelegate implements; none of its members is called: compile-only. */
package d6;

public interface h_2 {
}
