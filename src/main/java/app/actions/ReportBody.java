/*
 * Body of the report screen's Scaffold (kind 2): a column inside the Scaffold's padding with the
 * signature-verification banner over the document's tabs.
 */
package app.actions;

import app.signature.VerificationReport;
import app.ui.CardComponents;
import app.ui.DocumentScreen;
import app.ui.ReportScreensKt;

import t.h1_2;
import t.s1_2;

import tacho.data.TachoDocument;

public final class ReportBody implements e8.f_2 {
    public final int kind;
    public final Object report;
    public final Object document;
    public final boolean demoMode;

    public ReportBody(int kind, Object report, Object document, boolean demoMode) {
        this.kind = kind;
        this.report = report;
        this.document = document;
        this.demoMode = demoMode;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        h1_2 padding = (h1_2) p1;
        q0.e0_2 composer = (q0.e0_2) p2;
        int changed = (Integer) p3;
        // When bits 2 and 4 of changed are both clear, composer.f(padding) picks the padding bits:
        // 4 if it reports true, 2 if false.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        // The second argument to O is false only when changed & 0x13 equals 18 (0x10 | 0x02); from
        // changed 0 the padding step leaves 4 or 2, neither of which masks to 18, so the body
        // runs.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            g1.q_2 modifier = t.b_2.q(g1.n_2.a, padding).e(s1_2.b);
            t.r_2 columnPolicy = t.p_2.a(t.h_2.c, g1.b_2.p, composer, 0);
            CardComponents.node(columnPolicy, modifier, composer);
            ReportScreensKt.showVerificationStatus((VerificationReport) this.report, composer, 0);
            DocumentScreen.content((TachoDocument) this.document, this.demoMode, composer, 0);
            // Closes the node CardComponents.node opened; the banner and tabs become its children
            // only because they are emitted between the two calls.
            composer.p(true);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
