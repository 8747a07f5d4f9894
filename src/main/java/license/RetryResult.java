/*
 * Tells the caller to retry later, with an optional delay in seconds and a status; the no-argument
 * constructor gives a null delay and status 0. Equality and hashing use both fields, and a null
 * delay hashes as 0.
 */
package license;

import kotlin.jvm.internal.Intrinsics;

/** serwer niedostępny — spróbuj później, token pozostaje nietknięty */
public final class RetryResult implements ApiResult {
    public final Long afterSeconds;
    public final int httpStatus;

    public RetryResult() {
        this(null, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryResult)) {
            return false;
        }
        RetryResult retryResult = (RetryResult) obj;
        if (!Intrinsics.areEqual(this.afterSeconds, retryResult.afterSeconds)) {
            return false;
        }
        return this.httpStatus == retryResult.httpStatus;
    }

    @Override
    public final int hashCode() {
        Long afterSeconds = this.afterSeconds;
        // Example: delay 30 and status 503 hash to 503 + 30 * 31 = 1433, since small positive Long
        // and Integer values hash to themselves.
        return Integer.hashCode(this.httpStatus) + ((afterSeconds == null ? 0 : afterSeconds.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Retry(afterSeconds=" + this.afterSeconds + ", status=" + this.httpStatus + ')';
    }

    public RetryResult(Long afterSeconds, int httpStatus) {
        this.afterSeconds = afterSeconds;
        this.httpStatus = httpStatus;
    }
}
