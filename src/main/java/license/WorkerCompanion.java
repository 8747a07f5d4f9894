/*
 * Declares a public final class without any fields, methods or nested types.
 */
package license;

public final class WorkerCompanion {
}
