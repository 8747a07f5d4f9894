/*
 * Declares an empty abstract class that carries no fields or methods.
 */
package app.support;

public abstract class Placeholder {
}
