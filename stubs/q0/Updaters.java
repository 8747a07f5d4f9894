/* Stand-in for Compose runtime's Updater and change-flag helpers under the readable alias the app's readable files use (q0.Updaters ≡ q0.p_2): each member calls the shrunk one (set ≡ y, update ≡ u, updateChangedFlags ≡ z, mutableStateOf ≡ r). */
package q0;

public final class Updaters {
    public static void set(Object setter, Object value, e0_2 composer) {
        p_2.y(setter, value, composer);
    }

    public static void update(e0_2 composer, Object block) {
        p_2.u(composer, block);
    }

    public static int updateChangedFlags(int flags) {
        return p_2.z(flags);
    }

    public static e1_2 mutableStateOf(Object value) {
        return p_2.r(value);
    }
}
