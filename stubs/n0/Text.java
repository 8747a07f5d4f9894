/* Stand-in for Material3's Text under the readable alias the app's readable files use (n0.Text.text ≡ n0.y5_2.b): the same TextView. */
package n0;

public final class Text {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, q0.e0_2 composer,
            int changed, int changed1, int defaults) {
        y5_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
