/* Stand-in for Firebase's ObjectEncoder under an invented name (app.errors.ErrorHandler: accept is encode(value, context)): compile-only. */
package app.errors;

public interface ErrorHandler {
    void accept(Object value, Object context);
}
