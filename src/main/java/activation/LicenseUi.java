/*
 * Immutable snapshot of the activation screen: license status, install id, busy flag, last error
 * and seatKept. Each change builds a new instance, for example through copy, and equals and
 * hashCode cover all five fields.
 */
package activation;

import kotlin.jvm.internal.Intrinsics;

import license.LicenseInfo;

import util.HashUtils;

/**
 * UI state for the seat-activation controller.
 */
public final class LicenseUi {
    public final LicenseInfo status;
    public final String installId;
    public final boolean busy;
    public final LicenseError error;
    public final boolean seatKept;

    /**
     * status and error may be null; the initial state LicenseViewModel creates has both null and
     * an empty installId.
     */
    public LicenseUi(LicenseInfo status, String installId, boolean busy, LicenseError error, boolean seatKept) {
        this.status = status;
        this.installId = installId;
        this.busy = busy;
        this.error = error;
        this.seatKept = seatKept;
    }

    /**
     * Copies the state; each bit set in {@code mask} keeps the current value of the matching field.
     */
    public static LicenseUi copy(LicenseUi ui, LicenseInfo status, String installId, boolean busy, LicenseError error, boolean seatKept, int mask) {
        // Bits are 1 status, 2 installId, 4 busy, 8 error and 0x10 seatKept. For example, copy(ui,
        // null, null, true, null, false, 0x1B) keeps everything but busy and returns ui with busy
        // true; mask 0 takes every value that was passed in.
        LicenseInfo newStatus = (mask & 1) != 0 ? ui.status : status;
        String newInstallId = (mask & 2) != 0 ? ui.installId : installId;
        boolean newBusy = (mask & 4) != 0 ? ui.busy : busy;
        LicenseError newError = (mask & 8) != 0 ? ui.error : error;
        boolean newSeatKept = (mask & 0x10) != 0 ? ui.seatKept : seatKept;
        return new LicenseUi(newStatus, newInstallId, newBusy, newError, newSeatKept);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseUi)) {
            return false;
        }
        LicenseUi ui = (LicenseUi) other;
        if (!Intrinsics.areEqual(status, ui.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(installId, ui.installId)) {
            return false;
        }
        if (busy != ui.busy) {
            return false;
        }
        if (error != ui.error) {
            return false;
        }
        return seatKept == ui.seatKept;
    }

    @Override
    public final int hashCode() {
        LicenseInfo status = this.status;
        // A null status or error adds 0; the fields are folded in with factor 31 in the same order
        // that equals checks them.
        int hash = HashUtils.mixBoolean(HashUtils.mixString((status == null ? 0 : status.hashCode()) * 31, 31, installId), 31, busy);
        LicenseError error = this.error;
        int result = (hash + (error != null ? error.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.seatKept) + result;
    }

    @Override
    public final String toString() {
        return "LicenseUi(status=" + status + ", installId=" + installId + ", busy=" + busy + ", error=" + error + ", seatKept=" + seatKept + ")";
    }
}
