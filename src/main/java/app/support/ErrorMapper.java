/*
 * Maps a license API result to a LicenseError: success yields null, retryable results split on
 * their HTTP status, and rejections map by their code string.
 */
package app.support;

import activation.LicenseError;
import kotlin.NoWhenBranchMatchedException;
import license.ApiResult;
import license.OkResult;
import license.RejectedResult;
import license.RetryResult;

public abstract class ErrorMapper {
    public static final LicenseError toErrorKind(ApiResult r) {
        if (r instanceof OkResult) {
            return null;
        }
        if (r instanceof RetryResult) {
            // Status 429 becomes RATE_LIMITED, and every other retry status, for example 503,
            // becomes NETWORK.
            return ((RetryResult) r).httpStatus == 429 ? LicenseError.RATE_LIMITED : LicenseError.NETWORK;
        }
        if (!(r instanceof RejectedResult)) {
            // Any ApiResult outside the three handled kinds ends in an exception rather than a
            // default kind.
            throw new NoWhenBranchMatchedException();
        }
        switch (((RejectedResult) r).code) {
            case "device_registered":
                return LicenseError.DEVICE_REGISTERED;
            case "expired":
                return LicenseError.EXPIRED;
            case "invalid_key":
                return LicenseError.INVALID_KEY;
            case "seat_limit":
                return LicenseError.SEAT_LIMIT;
            case "revoked":
                return LicenseError.REVOKED;
            case "activation_limit":
                return LicenseError.ACTIVATION_LIMIT;
            default:
                break;
        }
        // Unrecognised rejection codes, including ones that differ only in letter case, fall
        // through to OTHER.
        return LicenseError.OTHER;
    }
}
