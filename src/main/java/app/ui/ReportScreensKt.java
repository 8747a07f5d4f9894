/*
 * Builds the tachograph report screens: a signature-verification banner, the report detail
 * scaffold, a one-day summary, tab rows for driver cards and vehicle units, and scrolling lists of
 * activities, calibrations, places, vehicles and faults. Every show method follows the same steps.
 * It folds its arguments into a bit mask and passes the low bit and a test on that mask to
 * composer.O. It draws only when that returns true, and on every exit path it stores a restart
 * object carrying its own arguments in scope.d. The list methods share one shape: an empty list
 * falls back to showMessage; otherwise a content object built from the data and a DateFormatter is
 * cached through L/g0, rebuilt only when composer.h flags an input, and handed to n6.d_2.a with
 * contentPadding. The card and vehicle tab methods go through showTabs, which keeps the selected
 * index and gives it to a content block.
 */
package app.ui;

import app.actions.ReportBody;
import app.actions.UtcNoticeRestart;

import android.content.res.Resources;

import tacho.data.ActivityType;
import tacho.data.CardType;
import tacho.data.ActivityDay;
import tacho.data.DriverCardDocument;
import tacho.data.TachoDocument;
import tacho.data.TachographDocument;

import app.signature.FileStatus;
import app.signature.GenerationReport;
import app.signature.VerificationReport;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import n0.g6_2;
import n0.h6_2;
import n0.m4_2;
import n0.p3_2;
import n0.y5_2;

import pl.dalnotec.R;

import q0.i1_2;
import q0.k2_2;

import app.support.s9_2;

import t.j1_2;
import t.n1_2;
import t.o1_2;
import t.s1_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class ReportScreensKt {

    /** Padding around the content of every report list. */
    public static final j1_2 contentPadding =
            new j1_2(16f, 12f, 16f, 12f);

    /**
     * Signature-verification summary banner. Shows a "checking" text while [report] is null,
     * otherwise a message built from the overall status and the number of verified items.
     */
    public static final void showVerificationStatus(VerificationReport report, q0.e0_2 composer, int changed) {
        composer.X(-1114889224);
        // report takes the two low-bit slot of the mask: 4 when composer.h(report) is true, 2
        // otherwise, OR'd onto the caller's changed flags.
        int dirty = changed | (composer.h(report) ? 4 : 2);
        // The second argument is false only when the two low bits are exactly 2. For example,
        // changed 0 with composer.h false gives dirty 2, so O receives (0, false).
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            n1.g0_2 shape = n1.y_2.b;
            // While report is null, only the checking text is drawn, on the r value of the n0.c0_2
            // scheme with the shared shape. The method then returns early, so no count or status
            // logic runs.
            if (report == null) {
                composer.W(-682695706);
                y5_2.b(s9_2.a(R.string.verify_checking, composer),
                        t.b_2.s(o.l_2.d(s1_2.a, ((n0.c0_2) composer.j(n0.d0_2.a)).r, shape), 16, 8), 0L, 0L, null, 0L,
                        0L, 0, false, 0, 0, ((g6_2) composer.j(h6_2.a)).k, composer, 0, 0, 131068);
                // Each W call in this method is matched by a p(false) on every path, including
                // this early return. New branches must keep that pairing.
                composer.p(false);
                q0.n1_2 scope = composer.r();
                if (scope != null) {
                    // The early-return restart object uses tag 0. The normal path below uses tag 1
                    // with the same report and changed.
                    scope.d = new RecomposeLambda(report, changed, 0);
                }
                return;
            }
            composer.W(-682415094);
            composer.p(false);
            // The verified count sums both generations, and a missing generation counts as 0. For
            // example, a first generation with 3 and a null second generation gives 3.
            GenerationReport firstReport = report.generation1;
            int firstCount = firstReport != null ? firstReport.countValid() : 0;
            GenerationReport secondReport = report.generation2;
            int verifiedCount = firstCount + (secondReport != null ? secondReport.countValid() : 0);
            FileStatus status = report.overall;
            q7.j_2 message;
            // The status picks the text and a flag. INVALID gives the invalid text with TRUE.
            // VALID gives the valid text with the count. Any other status gives the partial text
            // when the count is above 0, or the not-checked text when it is 0. Only INVALID sets
            // TRUE.
            if (status == FileStatus.INVALID) {
                composer.W(-1961670809);
                message = new q7.j_2(s9_2.a(R.string.verify_invalid, composer), Boolean.TRUE);
                composer.p(false);
            } else if (status == FileStatus.VALID) {
                composer.W(-1961668082);
                message = new q7.j_2(s9_2.b(R.string.verify_valid, new Object[]{verifiedCount}, composer),
                        Boolean.FALSE);
                composer.p(false);
            } else if (verifiedCount > 0) {
                composer.W(-1961665616);
                message = new q7.j_2(s9_2.b(R.string.verify_partial, new Object[]{verifiedCount}, composer),
                        Boolean.FALSE);
                composer.p(false);
            } else {
                composer.W(-1961663284);
                message = new q7.j_2(s9_2.a(R.string.verify_not_checked, composer), Boolean.FALSE);
                composer.p(false);
            }
            // message.d holds the resolved text and message.e holds the flag chosen above. Both
            // are read back with casts, so the order of the q7.j_2 arguments matters.
            String text = (String) message.d;
            long background;
            // A TRUE flag, which only INVALID produces, selects the y value of the scheme as the
            // background. Every other status uses r, the same value as the checking state.
            if ((Boolean) message.e) {
                composer.W(-1961659802);
                background = ((n0.c0_2) composer.j(n0.d0_2.a)).y;
            } else {
                composer.W(-1961658330);
                background = ((n0.c0_2) composer.j(n0.d0_2.a)).r;
            }
            // This one p(false) matches whichever of the two W calls above ran.
            composer.p(false);
            y5_2.b(text, t.b_2.s(o.l_2.d(s1_2.a, background, shape), 16, 8), 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    ((g6_2) composer.j(h6_2.a)).k, composer, 0, 0, 131068);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // The restart object uses tag 1 for the normal path and for the skipped path alike.
            scope.d = new RecomposeLambda(report, changed, 1);
        }
    }

    /**
     * Report-detail screen: a top bar with the [title], back and send actions, a snackbar host
     * that shows the optional send message, and the verification status with the document below.
     */
    public static final void showReportScreen(String title, TachoDocument document, VerificationReport report,
            e8.a_2 onBack, e8.a_2 onSend, Integer sendMessageRes, e8.a_2 onSendMessageShown, boolean demoMode,
            g1.q_2 modifier, q0.e0_2 composer, int changed) {
        composer.X(2044841307);
        // Each argument gets its own bit pair at rising positions: title 4/2, document 32/16,
        // report 256/128, up to demoMode 8388608/4194304. The next slot is set to 0x6000000
        // without looking at modifier.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(document) ? 32 : 16)
                | (composer.h(report) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024)
                | (composer.h(onSend) ? 16384 : 8192) | (composer.f(sendMessageRes) ? 131072 : 65536)
                | (composer.h(onSendMessageShown) ? 1048576 : 524288) | (composer.g(demoMode) ? 8388608 : 4194304)
                | 0x6000000;
        g1.q_2 usedModifier;
        // 0x2492493 keeps bit 0 and the lower bit of every pair, and 38347922 is that same pattern
        // without bit 0. The second argument is therefore false only when every argument took its
        // "otherwise" value and bit 0 is clear.
        if (composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Object remembered = composer.L();
            q0.c_2 empty = q0.j_2.a;
            // On the first pass L returns the q0.j_2.a marker, so a new m4_2 is created and stored
            // with g0. Later passes read back the same object, so the effect and the snackbar host
            // lambda always share one hostState.
            if (remembered == empty) {
                remembered = new m4_2();
                composer.g0(remembered);
            }
            m4_2 hostState = (m4_2) remembered;
            String sendMessage;
            // A null sendMessageRes gives a null message. Otherwise the resource id is turned into
            // text through s9_2.a, inside its own W/p pair.
            if (sendMessageRes == null) {
                composer.W(-1948392692);
                composer.p(false);
                sendMessage = null;
            } else {
                composer.W(-1948392691);
                sendMessage = s9_2.a(sendMessageRes.intValue(), composer);
                composer.p(false);
            }
            // The effect object is rebuilt when composer.f(sendMessage) is true, or when the
            // onSendMessageShown slot (0x380000) holds exactly 1048576. Otherwise the stored
            // object is reused.
            boolean invalid = composer.f(sendMessage) | ((dirty & 0x380000) == 1048576);
            Object effect = composer.L();
            if (invalid || effect == empty) {
                // The a5.s_2 object carries the message, hostState and onSendMessageShown
                // together, and q0.p_2.e receives sendMessage as its key alongside it.
                effect = new a5.s_2(sendMessage, hostState, onSendMessageShown, null, 4);
                composer.g0(effect);
            }
            q0.p_2.e((e8.e_2) effect, sendMessage, composer);
            // Three content lambdas are built in fixed order. The top bar gets title, onBack and
            // onSend. The snackbar slot gets hostState. The body gets report, document and
            // demoMode through ReportBody tag 2.
            a1.k_2 topBar = a1.q_2.d(1909356319, new ReportTopBar(title, onBack, onSend, 4), composer);
            a1.k_2 snackbarHost = a1.q_2.d(501630369, new a0.y_2(5, hostState), composer);
            a1.k_2 body = a1.q_2.d(-351052886, new ReportBody(2, report, document, demoMode), composer);
            g1.n_2 defaultModifier = g1.n_2.a;
            // The p3_2.a call receives g1.n_2.a. usedModifier keeps that value for the restart
            // object, while the skipped path keeps the incoming modifier.
            p3_2.a(defaultModifier, topBar, null, snackbarHost, null, 0, 0L, 0L, null, body, composer, 805309494, 500);
            usedModifier = defaultModifier;
        } else {
            composer.R();
            usedModifier = modifier;
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // SettingsRow receives every parameter in declaration order plus the original
            // changed, so a restart can call this method again with identical inputs.
            scope.d = new SettingsRow(title, document, report, onBack, onSend, sendMessageRes,
                    onSendMessageShown, demoMode, usedModifier, changed);
        }
    }

    /** Date, distance, activity bar and per-activity totals of one day. */
    public static final void showDaySummary(ActivityDay dayTotals, DateFormatter dateFormatter, q0.e0_2 composer,
            int changed) {
        g1.h_2 verticalAlignment = g1.b_2.m;
        composer.X(888117981);
        // dayTotals uses 4/2 and dateFormatter uses 32/16. Mask 0x13 keeps bit 0 and the lower bit
        // of each, and 18 means both took their "otherwise" value with bit 0 clear.
        int dirty = changed | (composer.h(dayTotals) ? 4 : 2) | (composer.h(dateFormatter) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            t.z_2 fillWidth = s1_2.a;
            // The outer column is set up in a fixed sequence. First the policy, locals, key hash
            // and modifier are computed. Then Z runs, followed by k or j0 depending on composer.S.
            // Then five setters run in the same order. The header row, the totals row and
            // showLabeledValue repeat this sequence.
            t.r_2 columnPolicy = t.p_2.a(t.h_2.c, g1.b_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i1_2 locals = composer.l();
            g1.q_2 columnModifier = g1.a_2.c(fillWidth, composer);
            g2.e_2 nodeConstructor = g2.f_2.b;
            composer.Z();
            // composer.S selects between k(nodeConstructor) and j0(). Both branches fall through
            // to the same setter calls.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            g2.d_2 setPolicy = g2.f_2.f;
            q0.p_2.y(setPolicy, columnPolicy, composer);
            g2.d_2 setLocals = g2.f_2.e;
            q0.p_2.y(setLocals, locals, composer);
            Integer keyHashValue = keyHash;
            g2.d_2 setKeyHash = g2.f_2.g;
            q0.p_2.y(setKeyHash, keyHashValue, composer);
            g2.c_2 updateKeyHash = g2.f_2.h;
            q0.p_2.u(composer, updateKeyHash);
            g2.d_2 setModifier = g2.f_2.d;
            q0.p_2.y(setModifier, columnModifier, composer);
            o1_2 headerPolicy = n1_2.a(t.h_2.f, verticalAlignment, composer, 6);
            int headerKeyHash = Long.hashCode(composer.T);
            i1_2 headerLocals = composer.l();
            g1.q_2 headerModifier = g1.a_2.c(fillWidth, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            q0.p_2.y(setPolicy, headerPolicy, composer);
            q0.p_2.y(setLocals, headerLocals, composer);
            q0.p_2.y(setKeyHash, headerKeyHash, composer);
            q0.p_2.u(composer, updateKeyHash);
            q0.p_2.y(setModifier, headerModifier, composer);
            // A null date, or a null result from the DateTimeFormatter, falls back to
            // dateFormatter.emptyText. The date line therefore always has text.
            LocalDate date = dayTotals.date;
            String dateText;
            if (date != null) {
                DateTimeFormatter formatter = dateFormatter.dateShort;
                dateText = formatter.format(date);
                if (dateText == null) {
                    dateText = dateFormatter.empty;
                }
            } else {
                dateText = dateFormatter.empty;
            }
            k2_2 typographyLocal = h6_2.a;
            r2.n0_2 dateStyle = ((g6_2) composer.j(typographyLocal)).i;
            y5_2.b(dateText, null, 0L, 0L, v2.k_2.h, 0L, 0L, 0, false, 0, 0, dateStyle, composer, 1572864, 0, 131006);
            // The distance value is passed as the single format argument of day_distance, in the k
            // style.
            y5_2.b(s9_2.b(R.string.day_distance, new Object[]{dayTotals.distanceKm}, composer), null, 0L, 0L, null, 0L,
                    0L, 0, false, 0, 0, ((g6_2) composer.j(typographyLocal)).k, composer, 0, 0, 131070);
            // This p(true) matches the Z that opened the header row. The outer column stays open
            // until the final p(true) at the end of the body.
            composer.p(true);
            float spacing = 6;
            g1.n_2 modifier = g1.n_2.a;
            // Spacers of height 6 sit above and below the timeline. The same modifier value is
            // reused for both.
            t.b_2.e(s1_2.c(modifier, spacing), composer);
            // dirty & 0xe forwards only dayTotals' slot bits to showDayTimeline. A null second
            // argument is passed explicitly.
            CardComponents.showDayTimeline(dayTotals, null, composer, dirty & 0xe);
            t.b_2.e(s1_2.c(modifier, spacing), composer);
            // The array order fixes the display order of the totals. Types whose minutesFor is not
            // above 0 are dropped, so a rest-only day shows a single entry.
            ActivityType[] activityTypes = {ActivityType.DRIVING, ActivityType.WORK, ActivityType.AVAILABILITY,
                    ActivityType.REST, ActivityType.UNKNOWN};
            Iterable allTypes = ArraysKt.asList(activityTypes);
            ArrayList presentTypes = new ArrayList<>();
            for (Object type : allTypes) {
                if (dayTotals.minutesFor((ActivityType) type) > 0) {
                    presentTypes.add(type);
                }
            }
            // The totals row uses t.h_2.g(12) for its arrangement and builds its node with the
            // same five-setter sequence as the header.
            o1_2 totalsPolicy = n1_2.a(t.h_2.g(12), verticalAlignment, composer, 6);
            int totalsKeyHash = Long.hashCode(composer.T);
            i1_2 totalsLocals = composer.l();
            g1.q_2 totalsModifier = g1.a_2.c(s1_2.a, composer);
            composer.Z();
            if (composer.S) {
                composer.k(g2.f_2.b);
            } else {
                composer.j0();
            }
            q0.p_2.y(g2.f_2.f, totalsPolicy, composer);
            q0.p_2.y(g2.f_2.e, totalsLocals, composer);
            Integer totalsKeyHashValue = totalsKeyHash;
            q0.p_2.y(g2.f_2.g, totalsKeyHashValue, composer);
            q0.p_2.u(composer, g2.f_2.h);
            q0.p_2.y(g2.f_2.d, totalsModifier, composer);
            composer.W(-49808255);
            int size = presentTypes.size();
            // Iterates the filtered types by index over the size read once before the loop.
            for (int index = 0; index < size; index++) {
                Object[] formatArgs = new Object[2];
                ActivityType activityType = (ActivityType) presentTypes.get(index);
                String label = CardComponents.activityLabel(activityType, composer);
                int minutes = dayTotals.minutesFor(activityType);
                // Minutes are split into hours and minutes. For example, 135 gives 2 and 15, shown
                // as "2:15" after the label, and %02d pads 5 minutes to "05". A value of 1500
                // prints as "25:00", because hours are not wrapped at 24.
                formatArgs[0] = minutes / 60;
                formatArgs[1] = minutes % 60;
                y5_2.b(label + " " + String.format("%d:%02d", Arrays.copyOf(formatArgs, 2)), null, 0L, 0L, null, 0L,
                        0L, 0, false, 0, 0, ((g6_2) composer.j(h6_2.a)).n, composer, 0, 0, 131070);
            }
            // p(false) matches W(-49808255) before the loop. The following p(true) matches the
            // totals row's Z.
            composer.p(false);
            composer.p(true);
            // Only a day whose consistent flag is false gets a spacer of 4 and the warning text,
            // drawn in the w value of the scheme with the o style.
            if (!dayTotals.consistent) {
                composer.W(-1807261271);
                t.b_2.e(s1_2.c(modifier, 4), composer);
                String warning = s9_2.a(R.string.day_inconsistent, composer);
                r2.n0_2 warningStyle = ((g6_2) composer.j(h6_2.a)).o;
                y5_2.b(warning, null, ((n0.c0_2) composer.j(n0.d0_2.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0,
                        warningStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.W(-1807009489);
                composer.p(false);
            }
            // This last p(true) matches the outer column's Z, so every node opened in this body is
            // closed before the restart object is stored.
            composer.p(true);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // DaySummaryRestart tag 3 receives changed first, then dayTotals and dateFormatter.
            scope.d = new DaySummaryRestart(changed, 3, dayTotals, dateFormatter);
        }
    }

    /**
     * An empty list shows activity_empty and returns after storing LayoutLambda tag 2. Otherwise
     * the method builds a sorted copy and a cached content object and shows them as a list. The
     * list methods use LayoutLambda tags as pairs: places 0/1, activities 2/3, calibrations 4/5,
     * vehicles 6/7.
     */
    public static final void showActivityList(ArrayList list, q0.e0_2 composer, int changed) {
        composer.X(-1519158972);
        int dirty = (composer.h(list) ? 4 : 2) | changed;
        q0.n1_2 scope;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            if (list.isEmpty()) {
                composer.W(-1194469287);
                showMessage(R.string.activity_empty, composer, 6);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    scope.d = new LayoutLambda(list, changed, 2);
                }
                return;
            }
            composer.W(-1194433730);
            composer.p(false);
            // Every list method resolves the none text and passes it to rememberDateFormatter. The
            // empty text for missing dates is therefore the same on every list.
            DateFormatter dateFormatter = CardComponents.rememberDateFormatter(s9_2.a(R.string.none, composer),
                    composer);
            // sortedWith with aa.g_2(1) produces the sorted list on every pass through the body. The
            // cache check below then looks at that sorted list, not at the original.
            List sortedList = CollectionsKt.sortedWith(list, new app.card.SortComparator(1));
            boolean invalid = composer.h(sortedList) | composer.h(dateFormatter);
            Object content = composer.L();
            if (invalid || content == q0.j_2.a) {
                // ReportContentLambda tag 7 receives the sorted list and formatter. The trip and vehicle
                // summaries use the same constructor with tags 8 and 9.
                content = new ReportContentLambda(7, sortedList, dateFormatter);
                composer.g0(content);
            }
            // All list calls in this class pass 384, 507 and contentPadding in the same positions.
            // Only the content object differs.
            n6.d_2.a(384, 507, (e8.c_2) content, null, null, null, null, composer, null, contentPadding, null, false);
        } else {
            composer.R();
        }
        scope = composer.r();
        if (scope != null) {
            scope.d = new LayoutLambda(list, changed, 3);
        }
    }

    /**
     * An empty list shows cal_empty, with restart tag 4. Otherwise the unsorted list and the
     * formatter go to w0_2 tag 1, which is cached and rebuilt only when composer.h flags either
     * input.
     */
    public static final void showCalibrationList(ArrayList list, q0.e0_2 composer, int changed) {
        composer.X(-76000386);
        int dirty = (composer.h(list) ? 4 : 2) | changed;
        q0.n1_2 scope;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            if (list.isEmpty()) {
                composer.W(-679660924);
                showMessage(R.string.cal_empty, composer, 6);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    scope.d = new LayoutLambda(list, changed, 4);
                }
                return;
            }
            composer.W(-679630172);
            composer.p(false);
            DateFormatter dateFormatter = CardComponents.rememberDateFormatter(s9_2.a(R.string.none, composer),
                    composer);
            boolean invalid = composer.h(list) | composer.h(dateFormatter);
            Object content = composer.L();
            if (invalid || content == q0.j_2.a) {
                content = new QueueListContent(list, dateFormatter, 1);
                composer.g0(content);
            }
            n6.d_2.a(384, 507, (e8.c_2) content, null, null, null, null, composer, null, contentPadding, null, false);
        } else {
            composer.R();
        }
        scope = composer.r();
        if (scope != null) {
            scope.d = new LayoutLambda(list, changed, 5);
        }
    }

    /**
     * No empty check happens here. The document and formatter always go to ReportContentLambda tag 8, and the
     * restart object is a0.y_2 with changed first and tag 6.
     */
    public static final void showTripSummary(DriverCardDocument driverCardDocument, q0.e0_2 composer, int changed) {
        composer.X(-412964710);
        int dirty = (composer.h(driverCardDocument) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            DateFormatter dateFormatter = CardComponents.rememberDateFormatter(s9_2.a(R.string.none, composer),
                    composer);
            boolean invalid = composer.h(driverCardDocument) | composer.h(dateFormatter);
            Object content = composer.L();
            if (invalid || content == q0.j_2.a) {
                content = new ReportContentLambda(8, driverCardDocument, dateFormatter);
                composer.g0(content);
            }
            n6.d_2.a(384, 507, (e8.c_2) content, null, null, null, null, composer, null, contentPadding, null, false);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new a0.y_2(changed, 6, driverCardDocument);
        }
    }

    /** Tabs of a card report; cards that are not driver cards only get the overview tab. */
    public static final void showCardTabs(DriverCardDocument driverCardDocument, boolean demoMode, q0.e0_2 composer,
            int changed) {
        // Both branches list tab_overview first, so index 0 is always the overview tab.
        Integer overviewTab = R.string.tab_overview;
        composer.X(1119639185);
        int dirty = (composer.h(driverCardDocument) ? 4 : 2) | changed | (composer.g(demoMode) ? 32 : 16);
        q0.n1_2 scope;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Cards whose cardType is not DRIVER get one overview tab. They pass defaults 2, so
            // showTabs forces demoMode to false and the demo hint never shows. Content comes from
            // s0_2 tag 1. Driver cards get four tabs with demoMode forwarded and s0_2 tag 0.
            if (driverCardDocument.cardType != CardType.DRIVER) {
                composer.W(455049961);
                showTabs(CollectionsKt.listOf(overviewTab), false,
                        a1.q_2.d(-661197144, new SectionLambda(driverCardDocument, 1), composer), composer, 390, 2);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    scope.d = new CardTabsRestart(driverCardDocument, demoMode, changed, 0);
                }
                return;
            }
            composer.W(455211409);
            composer.p(false);
            // Flags 0x186 equal the 390 used above. dirty & 0x70 adds this method's demoMode bits,
            // which sit in the same 0x30 slot showTabs reads demoMode from.
            showTabs(ArraysKt.asList(new Integer[]{overviewTab, R.string.tab_activity, R.string.tab_vehicles,
                    R.string.tab_places}), demoMode,
                    a1.q_2.d(1601592653, new SectionLambda(driverCardDocument, 0), composer), composer,
                    dirty & 0x70 | 0x186, 0);
        } else {
            composer.R();
        }
        scope = composer.r();
        if (scope != null) {
            scope.d = new CardTabsRestart(driverCardDocument, demoMode, changed, 1);
        }
    }

    /**
     * Shows one resource text in the s value with padding 24. It serves as the empty-state text
     * for the lists.
     */
    public static final void showMessage(int textRes, q0.e0_2 composer, int changed) {
        composer.X(-704212868);
        int dirty;
        // When (changed & 6) is non-zero, the caller's slot bits are used as they are. Every
        // caller in this class passes 6, so composer.d is not consulted for them, and dirty & 3 is
        // then 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.d(textRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            String text = s9_2.a(textRes, composer);
            g1.q_2 modifier = t.b_2.r(g1.n_2.a, 24);
            r2.n0_2 style = ((g6_2) composer.j(h6_2.a)).k;
            y5_2.b(text, modifier, ((n0.c0_2) composer.j(n0.d0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, style,
                    composer, 48, 0, 131064);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // FeatureLambda receives textRes and changed, the only two inputs this method needs to
            // run again.
            scope.d = new FeatureLambda(textRes, changed);
        }
    }

    /** Label above a value; nothing is shown when the value is null or blank. */
    public static final void showLabeledValue(String label, String value, q0.e0_2 composer, int changed) {
        composer.X(1077542246);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16);
        q0.n1_2 scope;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // A null value, or one for which isBlank is true, draws nothing at all, not even the
            // label. Only the restart object is stored, with LabelSection tag 0.
            if (value == null || StringsKt.isBlank(value)) {
                scope = composer.r();
                if (scope != null) {
                    scope.d = new LabelSection(changed, 0, label, value);
                }
                return;
            }
            // The column gets a padding of 6 from t.b_2.t and holds two texts: the label in the n
            // style with the s value, and the value in the j style.
            g1.q_2 paddedModifier = t.b_2.t(s1_2.a, 0.0F, 6, 1);
            t.r_2 columnPolicy = t.p_2.a(t.h_2.c, g1.b_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i1_2 locals = composer.l();
            g1.q_2 columnModifier = g1.a_2.c(paddedModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(g2.f_2.b);
            } else {
                composer.j0();
            }
            q0.p_2.y(g2.f_2.f, columnPolicy, composer);
            q0.p_2.y(g2.f_2.e, locals, composer);
            Integer keyHashValue = keyHash;
            q0.p_2.y(g2.f_2.g, keyHashValue, composer);
            q0.p_2.u(composer, g2.f_2.h);
            q0.p_2.y(g2.f_2.d, columnModifier, composer);
            k2_2 typographyLocal = h6_2.a;
            r2.n0_2 labelStyle = ((g6_2) composer.j(typographyLocal)).n;
            y5_2.b(label, null, ((n0.c0_2) composer.j(n0.d0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle,
                    composer, dirty & 0xe, 0, 131066);
            y5_2.b(value, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(typographyLocal)).j,
                    composer, dirty >> 3 & 0xe, 0, 131070);
            composer.p(true);
        } else {
            composer.R();
        }
        scope = composer.r();
        if (scope != null) {
            // Tag 1 marks the drawn path. Both LabelSection objects carry changed, the tag, label
            // and value in that order.
            scope.d = new LabelSection(changed, 1, label, value);
        }
    }

    /**
     * Only items is folded into the mask; emptyTextRes is used only for the empty text and is
     * carried into both ListSection restart objects (tags 0 and 1).
     */
    public static final void showFaultList(List items, int emptyTextRes, q0.e0_2 composer, int changed) {
        composer.X(-1752599331);
        int dirty = (composer.h(items) ? 4 : 2) | changed;
        q0.n1_2 scope;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (items.isEmpty()) {
                composer.W(-2064135633);
                showMessage(emptyTextRes, composer, 6);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    scope.d = new ListSection(items, emptyTextRes, changed, 0);
                }
                return;
            }
            composer.W(-2064114491);
            composer.p(false);
            DateFormatter dateFormatter = CardComponents.rememberDateFormatter(s9_2.a(R.string.none, composer),
                    composer);
            // The evantsfaults_codes string array is read from the Resources local on every pass.
            // It joins items and the formatter in the cache check, and all three go to a0.m_2 tag
            // 5.
            String[] stringArray = ((Resources) composer.j(h2.h0_2.c)).getStringArray(R.array.evantsfaults_codes);
            boolean invalid = composer.h(items) | composer.h(stringArray) | composer.h(dateFormatter);
            Object content = composer.L();
            if (invalid || content == q0.j_2.a) {
                content = new a0.m_2(items, stringArray, dateFormatter, 5);
                composer.g0(content);
            }
            n6.d_2.a(384, 507, (e8.c_2) content, null, null, null, null, composer, null, contentPadding, null, false);
        } else {
            composer.R();
        }
        scope = composer.r();
        if (scope != null) {
            scope.d = new ListSection(items, emptyTextRes, changed, 1);
        }
    }

    /**
     * An empty list shows places_empty, with restart tag 0. Otherwise the list and the formatter
     * go to w0_2 tag 0, and the restart object uses tag 1.
     */
    public static final void showPlaceList(ArrayList list, q0.e0_2 composer, int changed) {
        composer.X(-200994239);
        int dirty = (composer.h(list) ? 4 : 2) | changed;
        q0.n1_2 scope;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            if (list.isEmpty()) {
                composer.W(-634894882);
                showMessage(R.string.places_empty, composer, 6);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    scope.d = new LayoutLambda(list, changed, 0);
                }
                return;
            }
            composer.W(-634861247);
            composer.p(false);
            DateFormatter dateFormatter = CardComponents.rememberDateFormatter(s9_2.a(R.string.none, composer),
                    composer);
            boolean invalid = composer.h(list) | composer.h(dateFormatter);
            Object content = composer.L();
            if (invalid || content == q0.j_2.a) {
                content = new QueueListContent(list, dateFormatter, 0);
                composer.g0(content);
            }
            n6.d_2.a(384, 507, (e8.c_2) content, null, null, null, null, composer, null, contentPadding, null, false);
        } else {
            composer.R();
        }
        scope = composer.r();
        if (scope != null) {
            scope.d = new LayoutLambda(list, changed, 1);
        }
    }

    /** Tab row; in demo mode the first tab is fixed and a hint is shown when there are more tabs. */
    public static final void showTabs(List tabs, boolean demoMode, a1.k_2 content, q0.e0_2 composer, int changed,
            int defaults) {
        composer.X(1813583044);
        int dirty;
        // Slots are only filled in from composer calls when the caller left them at zero in
        // changed. Callers here pass 0x186, so the tabs and content slots come straight from the
        // caller.
        if ((changed & 6) == 0) {
            dirty = (composer.h(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means demoMode was not supplied. Its slot is then set to 0x30, and
        // inside the body demoMode is forced to false.
        int demoModeDefault = defaults & 2;
        if (demoModeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(demoMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the lower bit of the tabs, demoMode and content slots. The value
        // 146 means all three took their "otherwise" value with bit 0 clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (demoModeDefault != 0) {
                demoMode = false;
            }
            Object[] inputs = new Object[0];
            Object initializer = composer.L();
            // The a0.h_2(26) initializer is created once and stored with g0. d1.l_2.c with an
            // empty inputs array then provides the same selectedTabState object on later passes.
            if (initializer == q0.j_2.a) {
                initializer = new a0.h_2(26);
                composer.g0(initializer);
            }
            q0.b1_2 selectedTabState = (q0.b1_2) d1.l_2.c(inputs, (e8.a_2) initializer, composer);
            int selectedTab;
            // In demo mode the index used is always 0. The stored state is not read here, but it
            // is still handed to LayoutLambdaTabs together with demoMode.
            if (demoMode) {
                selectedTab = 0;
            } else {
                selectedTab = selectedTabState.g();
            }
            float spacing = 8;
            // n0.t_2.h and the content call below receive the same selectedTab, so the highlighted
            // tab and the drawn content always match.
            n0.t_2.h(selectedTab, null, 0L, 0L, spacing, null, null,
                    a1.q_2.d(1205130148, new ListItemsLambda(tabs, selectedTab, selectedTabState, demoMode),
                            composer),
                    composer, 12607488);
            // The hint appears only when demo mode has more than one tab. For example, the
            // single-tab card view never shows it, but the four vehicle tabs do.
            if (demoMode && tabs.size() > 1) {
                composer.W(2059378607);
                StatusBadge.banner(StatusLevel.ACTION, s9_2.a(R.string.demo_view_hint, composer),
                        t.b_2.s(g1.n_2.a, 16, spacing), composer, 390, 0);
                composer.p(false);
            } else {
                composer.W(2059516030);
                composer.p(false);
            }
            // content gets the index actually shown. dirty >> 3 & 0x70 moves the content slot's
            // 128/256 bits to 16/32 for the content call.
            content.e(selectedTab, composer, dirty >> 3 & 0x70);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // ChipRowLambda receives the demoMode value after any default has been applied, plus the
            // original changed and defaults.
            scope.d = new ChipRowLambda(tabs, demoMode, content, changed, defaults);
        }
    }

    /**
     * The document and the formatter go to ReportContentLambda tag 9, with no empty check. The restart object
     * is a0.y_2 with tag 7.
     */
    public static final void showVehicleSummary(TachographDocument tachographDocument, q0.e0_2 composer,
            int changed) {
        composer.X(547448626);
        int dirty = (composer.h(tachographDocument) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            DateFormatter dateFormatter = CardComponents.rememberDateFormatter(s9_2.a(R.string.none, composer),
                    composer);
            boolean invalid = composer.h(tachographDocument) | composer.h(dateFormatter);
            Object content = composer.L();
            if (invalid || content == q0.j_2.a) {
                content = new ReportContentLambda(9, tachographDocument, dateFormatter);
                composer.g0(content);
            }
            n6.d_2.a(384, 507, (e8.c_2) content, null, null, null, null, composer, null, contentPadding, null, false);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new a0.y_2(changed, 7, tachographDocument);
        }
    }

    public static final void showUtcNotice(int changed, q0.e0_2 composer) {
        composer.X(-906004394);
        // Only changed feeds the check, so with changed 0 composer.O receives (0, false). The text
        // is times_utc in the o style and the s value.
        if (composer.O(changed & 1, changed != 0)) {
            String text = s9_2.a(R.string.times_utc, composer);
            r2.n0_2 style = ((g6_2) composer.j(h6_2.a)).o;
            y5_2.b(text, null, ((n0.c0_2) composer.j(n0.d0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, style,
                    composer, 0, 0, 131066);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UtcNoticeRestart(changed);
        }
    }

    public static final void showVehicleTabs(TachographDocument tachographDocument, boolean demoMode,
            q0.e0_2 composer, int changed) {
        composer.X(1420919977);
        int dirty = (composer.h(tachographDocument) ? 4 : 2) | changed | (composer.g(demoMode) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Vehicle units always get the same four tabs, in the order overview, events, faults,
            // calibrations, with defaults 0 so demoMode is forwarded. ScreenLambda tag 2 receives
            // the document and builds the content for the selected index.
            showTabs(ArraysKt.asList(new Integer[]{R.string.tab_overview, R.string.tab_events, R.string.tab_faults,
                    R.string.tab_calibrations}), demoMode,
                    a1.q_2.d(-1134391707, new ScreenLambda(2, tachographDocument), composer), composer,
                    dirty & 0x70 | 0x186, 0);
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // a0.z_2 tag 3 carries the document, demoMode and changed for a restart.
            scope.d = new a0.z_2(tachographDocument, demoMode, changed, 3);
        }
    }

    public static final void showVehicleList(ArrayList list, q0.e0_2 composer, int changed) {
        composer.X(-330636548);
        int dirty = (composer.h(list) ? 4 : 2) | changed;
        q0.n1_2 scope;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // An empty list shows vehicles_empty, with restart tag 6.
            if (list.isEmpty()) {
                composer.W(-1633317183);
                showMessage(R.string.vehicles_empty, composer, 6);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    scope.d = new LayoutLambda(list, changed, 6);
                }
                return;
            }
            composer.W(-1633281626);
            composer.p(false);
            DateFormatter dateFormatter = CardComponents.rememberDateFormatter(s9_2.a(R.string.none, composer),
                    composer);
            boolean invalid = composer.h(list) | composer.h(dateFormatter);
            Object content = composer.L();
            if (invalid || content == q0.j_2.a) {
                // w0_2 tag 2 receives the list and the formatter, and is rebuilt only when
                // composer.h flags either one. The restart object on this path uses tag 7.
                content = new QueueListContent(list, dateFormatter, 2);
                composer.g0(content);
            }
            n6.d_2.a(384, 507, (e8.c_2) content, null, null, null, null, composer, null, contentPadding, null, false);
        } else {
            composer.R();
        }
        scope = composer.r();
        if (scope != null) {
            scope.d = new LayoutLambda(list, changed, 7);
        }
    }
}
