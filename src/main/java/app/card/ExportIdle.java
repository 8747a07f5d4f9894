/*
 * No card read running or finished.
 */
package app.card;

public final class ExportIdle implements ExportProgress {
    public static final ExportIdle INSTANCE = new ExportIdle();

    @Override
    public String toString() {
        return "ExportIdle";
    }
}
