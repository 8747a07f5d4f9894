/*
 * Value object pairing a file id with a FileStatus; equality and hashing cover both fields, so
 * instances can be compared or used as set and map keys.
 */
package app.signature;

public final class FileCheck {
    public final int fileId;
    public final FileStatus status;

    public FileCheck(int fileId, FileStatus status) {
        this.fileId = fileId;
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileCheck)) return false;
        FileCheck that = (FileCheck) o;
        // status is compared by reference. hashCode calls status.hashCode(), so a null status
        // throws there even though equals accepts it.
        return fileId == that.fileId && status == that.status;
    }

    @Override
    public final int hashCode() {
        return 31 * Integer.hashCode(fileId) + status.hashCode();
    }

    @Override
    public final String toString() {
        return "FileCheck(fid=" + fileId + ", status=" + status + ")";
    }
}
