/* Stand-in for Guava's Preconditions (shaded into ML Kit) under an invented name (app.support.IndexChecks: checkPositionIndexes and its message badPositionIndex). */
package app.support;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
