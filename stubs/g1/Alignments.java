/* Stand-in for Compose ui's Alignment companion under the readable alias the app's readable files use (g1.Alignments ≡ g1.b_2): verticalCenter is CenterVertically, horizontalCenter CenterHorizontally. */
package g1;

public final class Alignments {
    public static final h_2 verticalCenter = b_2.n;
    public static final HorizontalAlignment horizontalCenter = new HorizontalAlignment() {
    };
}
