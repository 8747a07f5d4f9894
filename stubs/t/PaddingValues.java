/* Stand-in for Compose foundation-layout's PaddingValues under the readable alias the app's readable files use (t.PaddingValues ≡ t.h1_2): a sub-type of the shrunk one, with the top and bottom read. */
package t;

public interface PaddingValues extends h1_2 {
    float getTop();

    float getBottom();
}
