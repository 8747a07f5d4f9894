/*
 * What the viewer holds: nothing (Idle), a file being read (ImportInProgress), a read document
 * (LoadedDocument) or a file that could not be read (FailedDocument).
 */
package activation;

public interface ImportState {
    ImportState IDLE = Idle.INSTANCE;
}
