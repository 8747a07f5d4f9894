/*
 * Builds its message from the index with HashUtils.concat.
 */
package app.core;

import exceptions.AppException;

import util.HashUtils;

/**
 * Thrown when a field index has no known field.
 */
public final class UnknownFieldError extends AppException {
    public UnknownFieldError(int index) {
        super(HashUtils.concat("An unknown field for index ", index));
    }
}
