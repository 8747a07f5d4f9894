/* Stand-in for androidx.collection's internal ContainerHelpers / RuntimeHelpers under its shrunk name (k.a_2: b binarySearch, d throwIndexOutOfBoundsException): hands on to the JDK; reached only from app.actions.TaggedDelegate. */
package k;

import java.util.Arrays;

public final class a_2 {
    public static int b(int[] array, int size, int value) {
        return Arrays.binarySearch(array, 0, size, value);
    }

    public static void d(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
