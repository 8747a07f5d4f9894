/*
 * A file is being read into the viewer.
 */
package activation;

public final class ImportInProgress implements ImportState {
    public static final ImportInProgress INSTANCE = new ImportInProgress();

    @Override
    public String toString() {
        return "ImportInProgress";
    }
}
