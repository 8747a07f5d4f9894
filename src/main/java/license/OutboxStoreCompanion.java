/*
 * Declares a public final class that has no fields or methods of its own.
 */
package license;

public final class OutboxStoreCompanion {
}
