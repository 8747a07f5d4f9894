/*
 * Import state for a file that failed to read, with value equality over the name and the error
 * category.
 */
package activation;

import kotlin.jvm.internal.Intrinsics;

// Odczyt pliku nie powiódł się z podaną kategorią powodu.
public final class FailedDocument implements ImportState {
    // plik, którego nie udało się odczytać
    public final String name;

    public final ReadFailure error;

    public FailedDocument(String name, ReadFailure error) {
        super();
        this.name = name;
        this.error = error;
    }

    @Override
    public int hashCode() {
        // A null name counts as 0, so the hash is 31 times the name hash plus the error hash. A
        // null error would throw NullPointerException here.
        String fileName = this.name;
        int nameHash;
        if (fileName == null) {
            nameHash = 0;
        } else {
            nameHash = fileName.hashCode();
        }

        return nameHash * 31 + this.error.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FailedDocument)) {
            return false;
        } else {
            FailedDocument that = (FailedDocument)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                // The error is an enum, so comparing it by identity is enough.
                return this.error == that.error;
            }
        }
    }

    @Override
    public String toString() {
        return "Failed(name=" + this.name + ", error=" + this.error + ")";
    }
}
