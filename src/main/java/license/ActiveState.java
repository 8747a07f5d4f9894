/*
 * Immutable license state for a token that verified, holding the decoded payload and the grace
 * flag. Equality and hashing combine both fields, so two states with the same payload but
 * different inGrace values are not equal.
 */
package license;

import kotlin.jvm.internal.Intrinsics;

import pl.dalnotec.cloud.LicensePayload;

/** ważny token — inGrace gdy exp minął */
public final class ActiveState implements LicenseInfo {
    public final boolean inGrace;
    public final LicensePayload payload;

    public ActiveState(LicensePayload licensePayload, boolean inGrace) {
        this.payload = licensePayload;
        this.inGrace = inGrace;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveState)) {
            return false;
        }
        ActiveState activeState = (ActiveState) obj;
        if (!Intrinsics.areEqual(this.payload, activeState.payload)) {
            return false;
        }
        return this.inGrace == activeState.inGrace;
    }

    @Override
    public final int hashCode() {
        // Hash is the payload hash times 31 plus the boolean hash; payload must be non-null here,
        // although equals tolerates null.
        int hashCode = this.payload.hashCode() * 31;
        return Boolean.hashCode(this.inGrace) + hashCode;
    }

    @Override
    public final String toString() {
        return "Active(payload=" + this.payload + ", inGrace=" + this.inGrace + ')';
    }
}
