/*
 * No file open in the viewer.
 */
package activation;

public final class Idle implements ImportState {
    public static final Idle INSTANCE = new Idle();

    @Override
    public String toString() {
        return "Idle";
    }
}
