/* Stand-in for Firebase's ObjectEncoder under an invented name (app.encoding.ErrorHandler: handle is encode(value, context)): compile-only. */
package app.encoding;

public interface ErrorHandler {
    void handle(Object value, Object context);
}
