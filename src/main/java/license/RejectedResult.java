/*
 * Server rejection carrying an error code and a status. LicenseClient branches on code, for
 * example removing the token on revoked, expired or unknown_install during refresh. It also
 * creates one locally with code bad_token and status 200 when a received token fails verification.
 * Equality needs both fields equal.
 */
package license;

import kotlin.jvm.internal.Intrinsics;

/** odrzucenie przez serwer: kod błędu (np. revoked/expired/unknown_install) i status */
public final class RejectedResult implements ApiResult {
    public final String code;
    public final int status;

    public RejectedResult(String code, int status) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.status = status;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedResult)) {
            return false;
        }
        RejectedResult rejectedResult = (RejectedResult) obj;
        if (this.status != rejectedResult.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, rejectedResult.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the status hash times 31 plus the code hash, matching the fields equals
        // compares.
        return this.code.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        return "Rejected(status=" + this.status + ", code=" + this.code + ')';
    }
}
