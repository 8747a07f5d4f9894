/*
 * Draws the body of one outbox item card: its name, a status badge built from the rejected flag
 * and the size, and, for rejected items only, a reason message and a dismiss action. The dismiss
 * action is a MultiTask of variant 0, which calls onDismiss with the item's sha. It is kept in the
 * composer's remembered slot, so the same instance is reused while neither onDismiss nor the item
 * changes. Nothing is drawn when composer.O returns false.
 */
package app.ui;

import e8.a_2;
import e8.c_2;
import e8.f_2;
import g1.n_2;
import license.OutboxItem;
import n0.g6_2;
import n0.h6_2;
import n0.t_2;
import n0.y5_2;
import pl.dalnotec.R;
import q0.e0_2;
import q0.j_2;
import app.support.s9_2;
import kotlin.Unit;
import t.b_2;
import t.s1_2;
import t.s_2;
import kotlin.jvm.internal.Intrinsics;

public final class QueueCard implements f_2 {
    public final OutboxItem upload;

    public final c_2 onDismiss;

    public QueueCard(OutboxItem upload, c_2 onDismiss) {
        this.upload = upload;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        s_2 cardScope = (s_2) scopeArg;
        e0_2 composer = (e0_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$TachoCard");
        // The second argument is false only when the bits of intValue masked by 17 equal 16. For
        // example, 16 gives false, while 17 or 0 gives true.
        if (!composer.O(intValue & 1, (intValue & 17) != 16)) {
            composer.R();
        } else {
            OutboxItem outboxItem = this.upload;
            String name = outboxItem.name;
            boolean rejected = outboxItem.rejected;
            y5_2.b(name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(h6_2.a)).i, composer, 0, 0, 131070);
            float f = 8;
            b_2.e(s1_2.c(n_2.a, f), composer);
            // Rejected items get an ERROR badge with queue_rejected and pending ones get a
            // PROGRESS badge with queue_pending. Either text is formatted with size divided by
            // 1024, so a size of 2048 passes 2.
            StatusBadge.banner(rejected ? StatusLevel.ERROR : StatusLevel.PROGRESS, s9_2.b(rejected ? R.string.queue_rejected : R.string.queue_pending, new Object[]{outboxItem.size / 1024}, composer), null, composer, 0, 4);
            if (rejected) {
                composer.W(905271029);
                String reason = outboxItem.reason;
                // Maps the server's rejection reason to a message; unknown reasons fall back to a generic one.
                int reasonText;
                if (reason == null) {
                    reasonText = R.string.reject_other;
                } else {
                    // The hash picks a candidate and equals confirms it, so a different string
                    // that shares one of these hashes still falls back to reject_other.
                    switch (reason.hashCode()) {
                        case -1821581704:
                            if (reason.equals("no_feature")) {
                                reasonText = R.string.reject_no_feature;
                            } else {
                                reasonText = R.string.reject_other;
                            }
                            break;
                        case -776695664:
                            if (reason.equals("too_large")) {
                                reasonText = R.string.reject_too_large;
                            } else {
                                reasonText = R.string.reject_other;
                            }
                            break;
                        case 526802628:
                            if (reason.equals("invalid_file")) {
                                reasonText = R.string.reject_invalid_file;
                            } else {
                                reasonText = R.string.reject_other;
                            }
                            break;
                        default:
                            reasonText = R.string.reject_other;
                            break;
                    }
                }
                y5_2.b(s9_2.a(reasonText, composer), b_2.u(n_2.a, 0.0F, f, 0.0F, 13), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(h6_2.a)).l, composer, 48, 0, 131068);
                c_2 callback = this.onDismiss;
                boolean changed = composer.f(callback) | composer.f(outboxItem);
                Object rememberedValue = composer.L();
                // A new MultiTask is built and stored with g0 only when f reports onDismiss or the
                // item as changed, or L yields the j_2.a marker. Otherwise the stored instance is
                // passed on.
                if (changed || rememberedValue == j_2.a) {
                    rememberedValue = new MultiTask(0, callback, outboxItem);
                    composer.g0(rememberedValue);
                }
                t_2.k((a_2) rememberedValue, null, false, null, null, null, CardComponents.dismissAction, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.W(905654468);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
