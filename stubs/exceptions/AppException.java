/* Stand-in for kotlinx.serialization.SerializationException under its shrunk name: hands on to kotlinx-serialization. */
package exceptions;

import kotlinx.serialization.SerializationException;

public class AppException extends SerializationException {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
