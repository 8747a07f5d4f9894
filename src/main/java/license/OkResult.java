/*
 * Success result of an API call, carrying a value that may be null: Unit for calls with no payload
 * and the token string for activation and refresh. Equality uses null-safe comparison of values,
 * and a null value hashes to 0.
 */
package license;

import kotlin.jvm.internal.Intrinsics;

/** application-level OK */
public final class OkResult implements ApiResult {
    public final Object value;

    public OkResult(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((OkResult) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(value=" + this.value + ')';
    }
}
