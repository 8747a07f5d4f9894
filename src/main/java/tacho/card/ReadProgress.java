/*
 * Immutable snapshot that reportProgress builds once per counted file and passes to the listener
 * before that file is read. file names the file about to be read, and done and total give its
 * position.
 */
package tacho.card;

import java.util.Objects;

import util.HashUtils;

/** Progress handed to the listener before each file. [file] is the
 * name from ESMStructures.GetEFFileName.
 */
// Class: tacho.card.ReadProgress

public final class ReadProgress {
    public final String file;

    public final int done; // 1-based file number

    /**
     * Never below done, because reportProgress passes the larger of filesTotal and filesDone.
     */
    public final int total; // total files
    public ReadProgress(final int done, final int total, final String file) {
        this.file = file;
        this.done = done;
        this.total = total;
    }

    /**
     * Value equality over all three fields, so two reports for the same file and counts compare
     * equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadProgress)) {
            return false;
        }
        final ReadProgress other = (ReadProgress) o;
        if (!Objects.equals(file, other.file)) {
            return false;
        }
        if (done != other.done) {
            return false;
        }
        return total == other.total;
    }

    @Override
    public final int hashCode() {
        // Draws on the same three fields as equals, starting from the file name's hash.
        final int i = file.hashCode() * 31;
        final int partial = HashUtils.mixInt(done, i, 31);
        return Integer.hashCode(total) + partial;
    }

    @Override
    public final String toString() {
        return "ReadProgress(file=" + file + ", done=" + done + ", total=" + total + ")";
    }
}
