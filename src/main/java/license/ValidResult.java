/*
 * Result of a successful token verification: the decoded payload plus two flags from
 * LicenseVerifier, needsRefresh, set once the time reaches refreshAfter, and inGrace. currentState
 * turns it into ActiveState, copying payload and inGrace and dropping needsRefresh. Equality
 * compares all three fields.
 */
package license;

import kotlin.jvm.internal.Intrinsics;

import pl.dalnotec.cloud.LicensePayload;

import util.HashUtils;

/** licence ważny */
public final class ValidResult implements ValidationResult {
    public final boolean inGrace;
    public final boolean needsRefresh;
    public final LicensePayload payload;

    public ValidResult(LicensePayload licensePayload, boolean needsRefresh, boolean inGrace) {
        this.payload = licensePayload;
        this.needsRefresh = needsRefresh;
        this.inGrace = inGrace;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidResult)) {
            return false;
        }
        ValidResult validResult = (ValidResult) obj;
        if (!Intrinsics.areEqual(this.payload, validResult.payload)) {
            return false;
        }
        if (this.needsRefresh != validResult.needsRefresh) {
            return false;
        }
        return this.inGrace == validResult.inGrace;
    }

    @Override
    public final int hashCode() {
        // The payload hash times 31 is mixed with needsRefresh through HashUtils, then the inGrace
        // hash is added; payload must be non-null here.
        int hash = HashUtils.mixBoolean(this.payload.hashCode() * 31, 31, this.needsRefresh);
        return Boolean.hashCode(this.inGrace) + hash;
    }

    @Override
    public final String toString() {
        return "Valid(payload=" + this.payload + ", needsRefresh=" + this.needsRefresh + ", inGrace=" + this.inGrace + ')';
    }
}
