/* Stand-in for androidx.work.BackoffPolicy (work-runtime, not served) under an invented name. */
package app.work;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
