/*
 * The upload queue screen, which the main content shows for the QUEUE gate: a top bar with the
 * queue's size (home_queue) and the back arrow that runs onClose, and a lazy column with one card
 * per outbox item (ReportItemContent kind 4, a QueueCard); a rejected item's discard button hands
 * its sha to onDiscard.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Ekran kolejki wysylki. */
public final class ScreenContent {
    public static final void showFileList(List queue, Function1 onDiscard, Function0 onClose, q0.e0_2 composer, int changed) {
        composer.X(-1569870210);
        int dirty = changed | (composer.h(queue) ? 4 : 2) | (composer.h(onDiscard) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            int size = queue.size();
            a1.k_2 title = a1.q_2.d(-1569861001, new TextLabelContent(size, 0), composer);
            a1.k_2 back = a1.q_2.d(-1569861002, new ActionLambda2(1, (e8.a_2) onClose), composer);
            a1.k_2 topBar = a1.q_2.d(-1569861003, (e8.e_2) (barComposer, barChanged) -> {
                q0.e0_2 bar = (q0.e0_2) barComposer;
                n0.s_2.b(title, null, back, null, 0.0F, null, StatusBadge.barColors(bar), bar, 390, 186);
                return kotlin.Unit.INSTANCE;
            }, composer);
            e8.c_2 rows = (e8.c_2) (scope) -> {
                ((v.f_2) scope).b(size, null, null, new a1.k_2(802480018, new ReportItemContent(queue, onDiscard, 4), true));
                return kotlin.Unit.INSTANCE;
            };
            a1.k_2 body = a1.q_2.d(-1569861004, (e8.f_2) (padding, bodyComposer, bodyChanged) -> {
                n6.d_2.a(0, 506, rows, t.b_2.q(g1.n_2.a, (t.h1_2) padding), null, null, null, (q0.e0_2) bodyComposer, null,
                        new t.j1_2(16, 16, 16, 16), null, false);
                return kotlin.Unit.INSTANCE;
            }, composer);
            n0.p3_2.a(g1.n_2.a, topBar, null, null, null, 0, 0L, 0L, null, body, composer, 805306422, 500);
        } else {
            composer.R();
        }
        composer.r();
    }
}
