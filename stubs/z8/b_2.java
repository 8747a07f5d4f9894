/* Stand-in for kotlinx.serialization.UnknownFieldException under its shrunk name: that class is final, so this is a SerializationException with its message. */
package z8;

import kotlinx.serialization.SerializationException;

public final class b_2 extends SerializationException {
    public b_2(int index) {
        super("An unknown field for index " + index);
    }
}
