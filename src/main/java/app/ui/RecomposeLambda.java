/*
 * Calls showVerificationStatus again with the stored report, the composer passed to f and
 * p_2.z(1), and returns Unit.INSTANCE.
 */
package app.ui;

import app.signature.VerificationReport;

import e8.e_2;

import q0.e0_2;
import q0.p_2;

import kotlin.Unit;

public final class RecomposeLambda implements e_2 {
    public final int kind;
    public final VerificationReport model;

    public RecomposeLambda(VerificationReport model, int changed, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object f(Object $composer, Object $changed) {
        // Both branches make the identical call, so the stored kind has no effect on what f does.
        switch (this.kind) {
            case 0:
                ReportScreensKt.showVerificationStatus(this.model, (e0_2) $composer, p_2.z(1));
                break;
            default:
                ReportScreensKt.showVerificationStatus(this.model, (e0_2) $composer, p_2.z(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
