/*
 * Declares a public final class with no fields or methods of its own.
 */
package license;

public final class LicenseVerifierCompanion {
}
