/*
 * Holds the nine values for one report screen and, when invoked with a composer, forwards them
 * unchanged to ReportScreensKt.showReportScreen.
 */
package app.ui;

import tacho.data.TachoDocument;
import e8.a_2;
import e8.e_2;
import g1.q_2;
import q0.e0_2;
import q0.p_2;
import kotlin.Unit;
import app.signature.VerificationReport;

public final class SettingsRow implements e_2 {
    public final String title;
    public final TachoDocument document;
    public final VerificationReport report;
    public final a_2 onBack;
    public final a_2 onSend;
    public final Integer sendMessageRes;
    public final a_2 onSendMessageShown;
    public final boolean demoMode;
    public final q_2 modifier;

    public SettingsRow(String title, TachoDocument document, VerificationReport report, a_2 onBack, a_2 onSend, Integer sendMessageRes, a_2 onSendMessageShown, boolean demoMode, q_2 modifier, int changed) {
        this.title = title;
        this.document = document;
        this.report = report;
        this.onBack = onBack;
        this.onSend = onSend;
        this.sendMessageRes = sendMessageRes;
        this.onSendMessageShown = onSendMessageShown;
        this.demoMode = demoMode;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        e0_2 composer = (e0_2) composerArg;
        int updateChangedFlags = p_2.z(1);
        // Arguments go in showReportScreen's order, followed by the composer and p_2.z(1). The
        // Number argument is unboxed but not forwarded.
        ReportScreensKt.showReportScreen(this.title, this.document, this.report, this.onBack, this.onSend, this.sendMessageRes, this.onSendMessageShown, this.demoMode, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
