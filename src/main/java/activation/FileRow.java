/*
 * Pairs a StoredFile with its SendStatus as a value type: rows are equal when their files are
 * equal and their statuses are the same constant.
 */
package activation;

import app.card.StoredFile;

import kotlin.jvm.internal.Intrinsics;

/**
 * A stored file together with its send status.
 */
public final class FileRow {
    public final StoredFile file;
    public final SendStatus status;

    public FileRow(StoredFile file, SendStatus status) {
        this.file = file;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileRow)) {
            return false;
        }
        FileRow row = (FileRow) other;
        if (!Intrinsics.areEqual(file, row.file)) {
            return false;
        }
        return status == row.status;
    }

    @Override
    public final int hashCode() {
        // The file's hash times 31 plus the status hash, built from the same two fields that
        // equals compares.
        int result = file.hashCode() * 31;
        return status.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FileRow(file=" + file + ", status=" + status + ")";
    }
}
