/* Stand-in for Compose's IntSize.toSize under an invented name: compile-only, reached from SwitchFunction's border drawing. */
package app.support;

public final class SizeConversions {
    public static long toSize(long size) {
        return 0L;
    }
}
