/*
 * An application exception whose cause can only be another CausedError, carrying an errors list
 * and a detail string.
 */
package app.core;

import java.util.List;

import exceptions.AppException;

public final class CausedError extends AppException {
    public final List errors;
    public final String detail;

    public CausedError(String message, CausedError cause, List errors, String detail) {
        super(message, cause);
        this.errors = errors;
        this.detail = detail;
    }
}
