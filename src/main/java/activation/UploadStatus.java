/*
 * Lists four outcomes of an upload attempt, declared as names only.
 */
package activation;

// Wynik próby wysłania pliku.
public enum UploadStatus {
    QUEUED,
    QUEUED_NO_LICENSE,
    NO_FEATURE,
    FAILED,
}
