/*
 * Holds one card file as read: its bytes, an optional trailer and its file id, as passed to
 * CardFileWriter.
 */
package tacho.card;

// Class: tacho.card.FileRecord

public final class FileRecord {
    public final byte[] data;
    public final byte[] trailer; // nullable
    public final int fileId;
    public FileRecord(final byte[] data, final byte[] trailer, final int fileId) {
        this.fileId = fileId;
        this.data = data;
        this.trailer = trailer;
    }
}
