/* Stand-in for Compose's Density under its shrunk name (d3.c_2): compile-only, as app.actions.TaggedDelegate tag 25 and app.ui.ScreenLambda name it. */
package d3;

public interface c_2 {
}
