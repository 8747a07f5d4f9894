/*
 * One class holding nine unrelated behaviours chosen by kind, with captured cast in e to the type
 * each branch expects, so kind and captured must be built together. Kinds 0 to 2 emit UI: a padded
 * column around captured content, a legend row for each activity type, and one page of a
 * tachograph document. Kind 3 applies a selection range to a text field state and returns whether
 * it did. Kind 4 returns a modifier, 5 forwards a pointer position, 6 passes a throwable to a
 * handler, 7 clears and releases a mutex, and any other kind calls semaphore.c.
 */
package app.ui;

import app.actions.e2_2;
import app.actions.m1_2;

import h2.j1_2;

import java.util.List;

import n0.g6_2;
import n0.h6_2;
import n0.y5_2;

import pl.dalnotec.R;

import q0.i1_2;

import t.h1_2;
import t.n1_2;
import t.o1_2;
import t.s1_2;

import tacho.data.ActivityType;
import tacho.data.TachographDocument;
import kotlin.collections.ArraysKt;

public final class ScreenLambda implements e8.f_2 {
    public final int kind;
    /**
     * Its type depends on kind: a1.k_2, ActivityColors, TachographDocument, j0.g_2, l0.w0_2, m1_2,
     * r7.e_2, y8.c_2 or y8.g_2.
     */
    public final Object captured;

    public ScreenLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The extra argument is dropped, and kind is fixed at 7.
     */
    public ScreenLambda(y8.c_2 captured, y8.b_2 extra) {
        this.kind = 7;
        this.captured = captured;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        g1.n_2 companion = g1.n_2.a;
        // empty is the value L returns for a slot that has never been written, and every lazy slot
        // below is tested against it.
        q0.c_2 empty = q0.j_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                a1.k_2 content = (a1.k_2) this.captured;
                h1_2 padding = (h1_2) p1;
                q0.e0_2 composer = (q0.e0_2) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    // Same bit rule as the other lambdas, except that 4 is added when
                    // composer.f(padding) returns true.
                    changed |= !composer.f(padding) ? 2 : 4;
                }
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    // The padding is applied first, then r with 16, then e with s1_2.b; the chain
                    // is materialised below with g1.a_2.c.
                    g1.q_2 fillMaxWidth = t.b_2.r(t.b_2.q(companion, padding), 16).e(s1_2.b);
                    t.r_2 measurePolicy = t.p_2.a(t.h_2.c, g1.b_2.p, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    g1.q_2 materialized = g1.a_2.c(fillMaxWidth, composer);
                    g2.e_2 constructor = g2.f_2.b;
                    // Z opens the node, and p(true) after content closes it; a branch of S then
                    // either creates the node with k(constructor) or reuses the current one with
                    // j0.
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    // Node properties are written in order: measure policy, local map, boxed hash,
                    // the u call, then the materialised modifier.
                    q0.p_2.y(g2.f_2.f, measurePolicy, composer);
                    q0.p_2.y(g2.f_2.e, localMap, composer);
                    Integer hash = compositeKeyHash;
                    q0.p_2.y(g2.f_2.g, hash, composer);
                    q0.p_2.u(composer, g2.f_2.h);
                    q0.p_2.y(g2.f_2.d, materialized, composer);
                    // Content is emitted inside the node before p(true) closes it.
                    content.f(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                ActivityColors colors = (ActivityColors) this.captured;
                q0.e0_2 composer = (q0.e0_2) p2;
                int changed = (Integer) p3;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // This fixed order (driving, work, availability, rest, unknown) is the order
                    // of the legend rows.
                    ActivityType[] enumEntries = new ActivityType[5];
                    ActivityType rest = ActivityType.REST;
                    ActivityType activityType = ActivityType.UNKNOWN;
                    enumEntries[0] = ActivityType.DRIVING;
                    enumEntries[1] = ActivityType.WORK;
                    enumEntries[2] = ActivityType.AVAILABILITY;
                    enumEntries[3] = rest;
                    enumEntries[4] = activityType;
                    // One legend entry per activity type: colour swatch, gap, label
                    for (ActivityType type : (List<ActivityType>) ArraysKt.asList(enumEntries)) {
                        g1.h_2 verticalAlignment = g1.b_2.n;
                        // Each type gets its own row node, opened with Z and closed by p(true) at
                        // the end of the loop body.
                        o1_2 rowPolicy = n1_2.a(t.h_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        g1.q_2 materialized = g1.a_2.c(companion, composer);
                        g2.e_2 constructor = g2.f_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        q0.p_2.y(g2.f_2.f, rowPolicy, composer);
                        q0.p_2.y(g2.f_2.e, localMap, composer);
                        Integer hash = compositeKeyHash;
                        q0.p_2.y(g2.f_2.g, hash, composer);
                        q0.p_2.u(composer, g2.f_2.h);
                        q0.p_2.y(g2.f_2.d, materialized, composer);
                        g1.q_2 swatch = s1_2.h(companion, 12);
                        // The bitwise | checks both the ordinal and colors, so the drawer is
                        // rebuilt when either changes.
                        boolean invalid = composer.d(type.ordinal()) | composer.f(colors);
                        Object drawer = composer.L();
                        if (invalid || drawer == empty) {
                            drawer = new ReportContentLambda(6, type, colors);
                            composer.g0(drawer);
                        }
                        // A 12-unit swatch is painted by drawer, followed by a 6-unit gap before
                        // the label.
                        o.l_2.a(swatch, (e8.c_2) drawer, composer, 6);
                        t.l_2.a(s1_2.l(companion, 6), composer, 6);
                        y5_2.b(CardComponents.activityLabel(type, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((g6_2) composer.j(h6_2.a)).n, composer, 0, 0, 131070);
                        composer.p(true);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                TachographDocument doc = (TachographDocument) this.captured;
                int page = (Integer) p1;
                q0.e0_2 composer2 = (q0.e0_2) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= !composer2.d(page) ? 2 : 4;
                }
                if (composer2.O(changed & 1, (changed & 0x13) != 18)) {
                    // Page 0 is the summary, 1 is events, and 2 is faults, reached through the
                    // final else; any other page, including negatives, shows calibrations.
                    if (page == 0) {
                        composer2.W(771264282);
                        ReportScreensKt.showVehicleSummary(doc, composer2, 0);
                        composer2.p(false);
                    } else if (page == 1) {
                        composer2.W(771265554);
                        // Each fault list receives its own empty-text resource and the constant
                        // mask 48.
                        ReportScreensKt.showFaultList(doc.events, R.string.events_empty, composer2, 48);
                        composer2.p(false);
                    } else if (page != 2) {
                        composer2.W(771269668);
                        ReportScreensKt.showCalibrationList(doc.calibrations, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.W(771267570);
                        ReportScreensKt.showFaultList(doc.faults, R.string.faults_empty, composer2, 48);
                        composer2.p(false);
                    }
                } else {
                    composer2.R();
                }
                return unit;
            }
            case 3: {
                j0.g_2 fieldState = (j0.g_2) this.captured;
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean alreadyMapped = (Boolean) p3;
                // Unless alreadyMapped is true, both offsets are converted through fieldState.x.a
                // before use.
                if (!alreadyMapped) {
                    start = fieldState.x.a(start);
                }
                if (!alreadyMapped) {
                    end = fieldState.x.a(end);
                }
                boolean handled = true;
                // When w is false nothing changes and false is returned.
                if (fieldState.w) {
                    long selection = fieldState.u.b_3;
                    // The selection packs start in the high 32 bits and end in the low 32; start 3
                    // and end 7 is (3L << 32) | 7. A range equal to the current one returns false.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        a0.x0_2 none = a0.x0_2.None;
                        // Both ends must lie in [0, text length]; with length 5, (2,5) is accepted
                        // and (2,6) turns the manager off and returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= fieldState.u.a.e.length()) {
                            // A non-empty unmapped range calls y.h(true); a collapsed or
                            // already-mapped one calls t(false) and sets a0.x0_2.None.
                            if (!alreadyMapped && start != end) {
                                fieldState.y.h(true);
                            } else {
                                l0.w0_2 manager = fieldState.y;
                                manager.t(false);
                                manager.q(none);
                            }
                            // The text is kept, the new range is built with r2.e0_2.b(start, end),
                            // and the result is sent to v.v.g.
                            fieldState.v.v.g(new w2.v_2(fieldState.u.a, r2.e0_2.b(start, end), null));
                        } else {
                            l0.w0_2 manager = fieldState.y;
                            manager.t(false);
                            manager.q(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                l0.w0_2 manager = (l0.w0_2) this.captured;
                g1.q_2 modifier = (g1.q_2) p1;
                q0.e0_2 composer = (q0.e0_2) p2;
                // W and the p(false) before the return bracket this group.
                composer.W(1980580247);
                d3.c_2 density = (d3.c_2) composer.j(j1_2.h);
                // sizeState is created once with initial value 0L and stays in its slot across
                // calls.
                Object sizeSlot = composer.L();
                if (sizeSlot == empty) {
                    sizeSlot = q0.p_2.r(new d3.l_2(0L));
                    composer.g0(sizeSlot);
                }
                q0.v0_2 sizeState = (q0.v0_2) sizeSlot;
                // The position provider is rebuilt when manager changes, and the size updater when
                // density changes.
                boolean managerChanged = composer.h(manager);
                Object positionSlot = composer.L();
                if (managerChanged || positionSlot == empty) {
                    positionSlot = new a0.l_2(14, manager, sizeState);
                    composer.g0(positionSlot);
                }
                e8.a_2 positionProvider = (e8.a_2) positionSlot;
                boolean densityChanged = composer.f(density);
                Object sizeUpdaterSlot = composer.L();
                if (densityChanged || sizeUpdaterSlot == empty) {
                    sizeUpdaterSlot = new l0.z0_2(density, sizeState, 0);
                    composer.g0(sizeUpdaterSlot);
                }
                e8.c_2 sizeUpdater = (e8.c_2) sizeUpdaterSlot;
                // Both are wrapped in an e2_2 of kind 5 and attached to the incoming modifier.
                g1.q_2 result = g1.a_2.a(modifier, new e2_2(5, positionProvider, sizeUpdater));
                composer.p(false);
                return result;
            }
            case 5: {
                m1_2 dragState = (m1_2) this.captured;
                a2.y_2 change = (a2.y_2) p2;
                // The position c from the pointer change is passed with l0.v_2.d.
                long position = change.c;
                dragState.e.a(position, l0.v_2.d);
                return unit;
            }
            case 6: {
                r7.e_2 handler = (r7.e_2) this.captured;
                handler.g((Throwable) p1);
                return unit;
            }
            case 7: {
                y8.c_2 mutex = (y8.c_2) this.captured;
                // The k updater sets this mutex's field to null before b(null) runs.
                y8.c_2.k.set(mutex, null);
                mutex.b(null);
                return unit;
            }
            default: {
                y8.g_2 semaphore = (y8.g_2) this.captured;
                // Every kind above 7 ends up here.
                semaphore.c();
                return unit;
            }
        }
    }
}
