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
    public final TachoDocument model;
    public final VerificationReport icon;
    public final a_2 onClick;
    public final a_2 onLongClick;
    public final Integer badge;
    public final a_2 onAction;
    public final boolean enabled;
    public final q_2 style;

    public SettingsRow(String str, TachoDocument tachoDocument, VerificationReport verificationReport, a_2 action, a_2 action2, Integer num, a_2 action3, boolean z, q_2 modifier, int i) {
        this.title = str;
        this.model = tachoDocument;
        this.icon = verificationReport;
        this.onClick = action;
        this.onLongClick = action2;
        this.badge = num;
        this.onAction = action3;
        this.enabled = z;
        this.style = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        e0_2 composer = (e0_2) obj;
        ((Integer) intValue).intValue();
        int updateChangedFlags = p_2.z(1);
        // Arguments go in this order: title, model, icon, onClick, onLongClick, badge, onAction,
        // enabled and style, followed by the composer and p_2.z(1). The Number argument is unboxed
        // but not forwarded.
        ReportScreensKt.showReportScreen(this.title, this.model, this.icon, this.onClick, this.onLongClick, this.badge, this.onAction, this.enabled, this.style, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
