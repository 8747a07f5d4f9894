/*
 * Failure categories for license calls; OutboxItemTask returns NETWORK when freeing the seat fails.
 */
package activation;

public enum LicenseError {
    INVALID_KEY,
    SEAT_LIMIT,
    ACTIVATION_LIMIT,
    DEVICE_REGISTERED,
    REVOKED,
    EXPIRED,
    RATE_LIMITED,
    NETWORK,
    OTHER;
}
