/*
 * Dispatches one three-argument callback, e, to one of twenty-eight fixed bodies chosen by the
 * kind given at construction. Kinds 0 to 26 cast the arguments to a receiver, a composer and a
 * boxed int, and run the same guard on that int. They then emit text labels, banners, an icon, or
 * a sequence of list-item calls, and always return Unit.INSTANCE. Kind 27 and every other value instead
 * treat the arguments as a measure scope, a measurable and constraints, and return the result of a
 * layout call. The only state is the immutable kind, so one instance serves every invocation.
 */
package app.ui;

import e2.h1_2;

import e8.f_2;


import app.ui.effects.m1_2;

import n0.g6_2;
import n0.h6_2;
import n0.y5_2;

import pl.dalnotec.R;

import q0.e0_2;

import app.support.r9_2;
import app.support.s9_2;

import kotlin.Unit;

import t.p1_2;
import t.s1_2;

import v.c_2;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable bodies for button labels and list items, plus two measure blocks, selected by {@code kind}.
 */
public final class ActionLambdas implements f_2 {
    /**
     * Read on every call to e; 0 to 27 pick a named case, and any other value, such as 28 or -1,
     * runs the padding measure block at the end of the switch.
     */
    public final int kind;

    /**
     * The selector is stored without a range check, so a wrong value only shows up when e runs and
     * its casts fail.
     */
    public ActionLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * The meaning of the three parameters depends on kind: for 0 to 26 they are a receiver, a
     * composer and a boxed int, while for 27 and the default they are a scope, a measurable and
     * constraints. A mismatched object makes a cast throw ClassCastException, and a null third
     * argument in the first group fails on unboxing.
     */
    @Override
    public final Object e(Object receiver, Object composer, Object changed) {
        e0_2 $composer2;
        int $changed;
        // The case labels are out of numeric order but each is unique, so the order does not
        // change which body runs.
        switch (this.kind) {
            case 11:
                // The cast result is assigned back to the Object parameter, but the runtime check
                // still happens, so a receiver that is not a c_2 throws here before anything is
                // drawn.
                receiver = (c_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                // Every composable case first passes its receiver to checkNotNullParameter with a fixed label
                // string, before the guard.
                Intrinsics.checkNotNullParameter(receiver, "$this$item");
                // The body runs only when O returns true. Its second argument is false only when
                // bits 0 and 4 of $changed equal exactly 16: for $changed 16 it is false, and for
                // 0 or 17 it is true. When O returns false, the switch breaks and e returns Unit.INSTANCE
                // without emitting anything.
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // s9_2.a resolves the files_blocked string resource with the composer into the
                    // banner's message; null fills the modifier slot, and 6 and 4 are the fixed
                    // trailing ints.
                    StatusBadge.banner(StatusLevel.ERROR, s9_2.a(R.string.files_blocked, $composer2), null, $composer2, 6, 4);
                    break;
                }
            case 12:
                receiver = (c_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$item");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // Same call as kind 11 except for the NEUTRAL level and the files_empty text.
                    StatusBadge.banner(StatusLevel.NEUTRAL, s9_2.a(R.string.files_empty, $composer2), null, $composer2, 6, 4);
                    break;
                }
            case 13:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // Colors.colorDangerSoft sits in the slot where plain labels pass 0L, and the
                    // final mask is 262138 rather than 262142; kind 16 repeats this call exactly,
                    // so edit both together.
                    y5_2.b(s9_2.a(R.string.files_delete, $composer2), null, Colors.colorDangerSoft, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262138);
                    break;
                }
            case 14:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // Identical to kind 0, including the colorSecondary slot and the 262138 mask.
                    y5_2.b(s9_2.a(R.string.show_file, $composer2), null, Colors.colorSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262138);
                    break;
                }
            case 15:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // Kind 21 shows the same send text but passes 0L for the color and 262142 as
                    // the mask.
                    y5_2.b(s9_2.a(R.string.send, $composer2), null, Colors.colorSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262138);
                    break;
                }
            case 16:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.files_delete, $composer2), null, Colors.colorDangerSoft, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262138);
                    break;
                }
            case 17:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // Plain labels like this one pass 0L for every optional slot, null in the
                    // second slot and 262142 as the final mask; kinds 3 to 10 and 18 to 21 have
                    // the same shape, with only the string resource changing.
                    y5_2.b(s9_2.a(R.string.reader_cancel, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 18:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.settings_language_change, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 19:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.settings_export_choose, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 20:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.settings_export_clear, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 21:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.send, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 0:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.show_file, $composer2), null, Colors.colorSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262138);
                    break;
                }
            case 1:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$Button");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // Unlike kind 17, which shows the same reader_cancel text, this reads field h
                    // from the g6_2 value that composer.j returns for h6_2.a and passes it in the
                    // last object slot, with 131070 as the mask.
                    y5_2.b(s9_2.a(R.string.reader_cancel, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) $composer2.j(h6_2.a)).h, $composer2, 0, 0, 131070);
                    break;
                }
            case 2:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$Button");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // The painter is loaded through r9_2.a from ic_dalnotec_card with the
                    // composer, and the icon is emitted before the text.
                    s1.b_2 painter = r9_2.a(R.drawable.ic_dalnotec_card, $composer2, 6);
                    g1.n_2 companion = g1.n_2.a;
                    n0.f1_2.a(painter, null, s1_2.h(companion, 24), 0L, $composer2, 440, 8);
                    // Unlike kind 1, the second slot holds t.b_2.u(companion, 12, 0.0F, 0.0F, 14)
                    // and the trailing values are 48 and 131068; both cases read field h the same
                    // way.
                    y5_2.b(s9_2.a(R.string.reader_read, $composer2), t.b_2.u(companion, 12, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) $composer2.j(h6_2.a)).h, $composer2, 48, 0, 131068);
                    break;
                }
            case 3:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.reader_rescan, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 4:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.license_deactivate, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 5:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$Button");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.license_activate, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 6:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.license_scan, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 7:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.license_release_retry, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 8:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$OutlinedButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.update_download, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 9:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$TextButton");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.queue_discard, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 10:
                receiver = (p1_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$Button");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    y5_2.b(s9_2.a(R.string.home_open, $composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    break;
                }
            case 22:
                receiver = (c_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$item");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // Kind 22 is the only list item that starts with cardPlaceholder; after it
                    // come t.b_2.e with s1_2.c given 4, the UTC notice, and t.b_2.e with s1_2.c
                    // given 12, in that emission order.
                    CardComponents.cardPlaceholder(null, $composer2, 0);
                    t.b_2.e(s1_2.c(g1.n_2.a, 4), $composer2);
                    ReportScreensKt.showUtcNotice(0, $composer2);
                    t.b_2.e(s1_2.c(g1.n_2.a, 12), $composer2);
                    break;
                }
            case 23:
                receiver = (c_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$item");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    // Kinds 23 to 26 each make these same two calls with 8, so a change here has
                    // to be repeated in the other three to keep them alike.
                    ReportScreensKt.showUtcNotice(0, $composer2);
                    t.b_2.e(s1_2.c(g1.n_2.a, 8), $composer2);
                    break;
                }
            case 24:
                receiver = (c_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$item");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    ReportScreensKt.showUtcNotice(0, $composer2);
                    t.b_2.e(s1_2.c(g1.n_2.a, 8), $composer2);
                    break;
                }
            case 25:
                receiver = (c_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$item");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    ReportScreensKt.showUtcNotice(0, $composer2);
                    t.b_2.e(s1_2.c(g1.n_2.a, 8), $composer2);
                    break;
                }
            case 26:
                receiver = (c_2) receiver;
                $composer2 = (e0_2) composer;
                $changed = (Integer) changed;
                Intrinsics.checkNotNullParameter(receiver, "$this$item");
                if (!$composer2.O($changed & 1, ($changed & 17) != 16)) {
                    $composer2.R();
                    break;
                } else {
                    ReportScreensKt.showUtcNotice(0, $composer2);
                    t.b_2.e(s1_2.c(g1.n_2.a, 8), $composer2);
                    break;
                }
            case 27:
                // Here the same three arguments are read as a measure scope, a measurable and
                // constraints; the casts throw if a composable caller reaches this case.
                e2.u0_2 measureScope = (e2.u0_2) receiver;
                e2.r0_2 measurable = (e2.r0_2) composer;
                d3.a_2 constraints = (d3.a_2) changed;
                // The child is measured with constraints.a unchanged, so it receives exactly the
                // constraints this layout received.
                h1_2 placeable = measurable.d(constraints.a);
                // The layout reports the child's own d and e as its size, so it neither grows nor
                // shrinks around the child; m1_2(2) and a0.a1_2(placeable, 3) are created fresh on
                // every measure, and the latter holds the placeable.
                return measureScope.u0(placeable.d, placeable.e, MapsKt.emptyMap(), new m1_2(2), new a0.a1_2(placeable, 3));
            default:
                e2.u0_2 measureScope2 = (e2.u0_2) receiver;
                e2.r0_2 measurable2 = (e2.r0_2) composer;
                d3.a_2 constraints2 = (d3.a_2) changed;
                // padPx comes from S on this measure scope, so it is recomputed on every measure
                // rather than cached.
                int padPx = measureScope2.S(o0.b_2.a);
                // Measure the child with the horizontal padding on both sides, then report the narrower width
                h1_2 placeable2 = measurable2.d(d3.b_2.i(padPx * 2, 0, constraints2.a));
                // Worked example: with padPx 16, the child's constraints are built from 32. A
                // child measured at 200 by 48 then yields a reported size of 168 by 48, and o0.a_2
                // receives 16, 1 and the placeable.
                return measureScope2.x(placeable2.d - (padPx * 2), placeable2.e, MapsKt.emptyMap(), new o0.a_2(padPx, 1, placeable2));
        }
        // Every composable case ends in break and arrives here, so kinds 0 to 26 always return
        // Unit.INSTANCE whether or not the guard let them draw; only kind 27 and the default return early
        // with a layout result.
        return Unit.INSTANCE;
    }
}
