/*
 * Declares a public final class that declares no members of its own.
 */
package license;

public final class LicenseClientCompanion {
}
