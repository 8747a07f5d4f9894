/*
 * Draws the body of the reader card from the current ReaderState. A header row holds a logo box
 * and a text column with the title and a state badge. It is followed either by a stamp switch row,
 * when a reader is connected, or by an action button otherwise. The state is compared with the
 * idle, permission-denied and error singletons and with the ReaderConnected type; any other state
 * throws. enabled and onChange drive the switch, readOnly locks it, and onAction backs the button.
 */
package app.ui;

import app.card.ReaderState;
import app.card.ReaderConnected;
import app.card.ReaderError;
import app.card.ReaderIdle;
import app.card.ReaderPermissionDenied;

import n0.c5_2;
import n0.g6_2;
import n0.h6_2;
import n0.y5_2;

import pl.dalnotec.R;

import q0.i1_2;
import q0.k2_2;

import app.support.r9_2;
import app.support.s9_2;

import t.n1_2;
import t.o1_2;
import t.s1_2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/** Zawartosc karty czytnika. */
public final class ReaderCardContent implements e8.f_2 {

    /**
     * Chooses both the badge text and the lower section. It must be one of the three singletons or
     * a ReaderConnected.
     */
    public final ReaderState readerState;
    public final e8.a_2 onAction;
    /**
     * Passed to c5_2.a together with onChange. This class never changes it.
     */
    public final boolean enabled;
    public final e8.c_2 onChange;
    /**
     * Its inverse becomes the fourth argument of c5_2.a. It has no effect on the action button.
     */
    public final boolean readOnly;

    public ReaderCardContent(ReaderState readerState, e8.a_2 onAction, boolean enabled, e8.c_2 onChange, boolean readOnly) {
        this.readerState = readerState;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onChange = onChange;
        this.readOnly = readOnly;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        q0.e0_2 composer = (q0.e0_2) composerObj;
        // Casts straight to Integer, so any other Number type fails here.
        int changed = (Integer) changedObj;
        // The same skip rule as in FileCardContent: the result is false only for bit 4 set with
        // bit 0 clear.
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        if (composer.O(forceBit, notSkippable)) {
            g1.h_2 centerVertically = g1.b_2.n;
            // This 16 is used three times: as the header gap, in the logo box shape, and as the
            // gap before the stamp row.
            float spacing = 16;
            // naglowek: logo czytnika i opis stanu
            o1_2 headerPolicy = n1_2.a(t.h_2.g(spacing), centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.T);
            i1_2 headerLocals = composer.l();
            g1.n_2 modifier = g1.n_2.a;
            g1.q_2 headerMaterialized = g1.a_2.c(modifier, composer);
            g2.e_2 constructor = g2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            g2.d_2 setMeasurePolicy = g2.f_2.f;
            q0.p_2.y(setMeasurePolicy, headerPolicy, composer);
            g2.d_2 setLocals = g2.f_2.e;
            q0.p_2.y(setLocals, headerLocals, composer);
            Integer headerKey = headerKeyHash;
            g2.d_2 setKeyHash = g2.f_2.g;
            q0.p_2.y(setKeyHash, headerKey, composer);
            g2.c_2 applyKeyHash = g2.f_2.h;
            q0.p_2.u(composer, applyKeyHash);
            g2.d_2 setModifier = g2.f_2.d;
            q0.p_2.y(setModifier, headerMaterialized, composer);
            // Built from the base modifier using 72, the spacing value and Colors.colorWarning.
            // The icon inside it uses 40 and colorPrimary.
            g1.q_2 logoModifier = o.l_2.d(k1.g_2.a(s1_2.h(modifier, 72), z.e_2.a(spacing)), Colors.colorWarning, n1.y_2.b);
            e2.s0_2 logoPolicy = t.l_2.d(g1.b_2.h, false);
            int logoKeyHash = Long.hashCode(composer.T);
            i1_2 logoLocals = composer.l();
            g1.q_2 logoMaterialized = g1.a_2.c(logoModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.y(setMeasurePolicy, logoPolicy, composer);
            q0.p_2.y(setLocals, logoLocals, composer);
            q0.p_2.y(setKeyHash, logoKeyHash, composer);
            q0.p_2.u(composer, applyKeyHash);
            q0.p_2.y(setModifier, logoMaterialized, composer);
            n0.f1_2.a(r9_2.a(R.drawable.ic_dalnotec_reader, composer, 6), null, s1_2.h(modifier, 40), Colors.colorPrimary, composer, 440, 0);
            // A single close ends the logo box only, so the text column that follows becomes a
            // sibling inside the header row.
            composer.p(true);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with the flag true, so the text column takes the width left after the
            // logo and the gap.
            t.a1_2 weight = new t.a1_2(1.0F, true);
            t.f_2 textSpacing = t.h_2.g(8);
            g1.g_2 start = g1.b_2.p;
            t.r_2 textPolicy = t.p_2.a(textSpacing, start, composer, 6);
            int textKeyHash = Long.hashCode(composer.T);
            i1_2 textLocals = composer.l();
            g1.q_2 textMaterialized = g1.a_2.c(weight, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.y(setMeasurePolicy, textPolicy, composer);
            q0.p_2.y(setLocals, textLocals, composer);
            q0.p_2.y(setKeyHash, textKeyHash, composer);
            q0.p_2.u(composer, applyKeyHash);
            q0.p_2.y(setModifier, textMaterialized, composer);
            String title = s9_2.a(R.string.reader_card_title, composer);
            k2_2 typography = h6_2.a;
            y5_2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(typography)).g, composer, 0, 0, 131070);
            ReaderIdle idle = ReaderIdle.INSTANCE;
            ReaderState readerState = this.readerState;
            // The checks run in order: idle, then permission denied, then error, then the
            // ReaderConnected type test.
            if (Intrinsics.areEqual(readerState, idle)) {
                composer.W(-1874490167);
                // Idle and permission denied both use ACTION and differ only in their text; error
                // uses ERROR.
                StatusBadge.banner(StatusLevel.ACTION, s9_2.a(R.string.reader_none, composer), null, composer, 6, 4);
                composer.p(false);
            } else if (Intrinsics.areEqual(readerState, ReaderPermissionDenied.INSTANCE)) {
                composer.W(-1874486321);
                StatusBadge.banner(StatusLevel.ACTION, s9_2.a(R.string.reader_permission, composer), null, composer, 6, 4);
                composer.p(false);
            } else if (Intrinsics.areEqual(readerState, ReaderError.INSTANCE)) {
                composer.W(-1874482550);
                StatusBadge.banner(StatusLevel.ERROR, s9_2.a(R.string.reader_failed, composer), null, composer, 6, 4);
                composer.p(false);
            } else {
                // An unknown subtype pairs W with p(false) and then throws NoWhenBranchMatchedException.
                if (!(readerState instanceof ReaderConnected)) {
                    composer.W(-1874491140);
                    composer.p(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.W(2020716985);
                ReaderConnected connected = (ReaderConnected) readerState;
                String connectedName = connected.name;
                // pusta nazwa czytnika: ogolna etykieta
                String label = StringsKt.isBlank(connectedName) ? "CCID" : connectedName;
                r2.n0_2 bodyStyle = ((g6_2) composer.j(typography)).l;
                y5_2.b(label, null, ((n0.c0_2) composer.j(n0.d0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                        131066);
                boolean cardPresent = connected.cardPresent;
                // A card being present gives SUCCESS with reader_card_present. A missing card
                // gives ACTION with reader_card_absent.
                StatusBadge.banner(cardPresent ? StatusLevel.SUCCESS : StatusLevel.ACTION,
                        s9_2.a(cardPresent ? R.string.reader_card_present : R.string.reader_card_absent, composer), null, composer, 0, 4);
                composer.p(false);
            }
            // Closes the text column and then the header row. The content below therefore sits
            // under the header.
            composer.p(true);
            composer.p(true);
            // This repeats the type test from the badge chain, so the lower section always matches
            // the badge shown above.
            if (readerState instanceof ReaderConnected) {
                composer.W(706445713);
                t.b_2.e(s1_2.c(modifier, spacing), composer);
                // wiersz przelacznika pieczatki
                t.z_2 fillMaxWidth = s1_2.a;
                o1_2 stampRowPolicy = n1_2.a(t.h_2.g(12), centerVertically, composer, 54);
                int stampRowKeyHash = Long.hashCode(composer.T);
                i1_2 stampRowLocals = composer.l();
                g1.q_2 stampRowMaterialized = g1.a_2.c(fillMaxWidth, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                q0.p_2.y(setMeasurePolicy, stampRowPolicy, composer);
                q0.p_2.y(setLocals, stampRowLocals, composer);
                q0.p_2.y(setKeyHash, stampRowKeyHash, composer);
                q0.p_2.u(composer, applyKeyHash);
                q0.p_2.y(setModifier, stampRowMaterialized, composer);
                // With readOnly true, false is passed in place of true.
                boolean editable = !readOnly;
                c5_2.a(enabled, onChange, null, editable, null, composer, 0, 108);
                t.r_2 stampTextPolicy = t.p_2.a(t.h_2.c, start, composer, 0);
                int stampTextKeyHash = Long.hashCode(composer.T);
                i1_2 stampTextLocals = composer.l();
                g1.q_2 stampTextMaterialized = g1.a_2.c(modifier, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                q0.p_2.y(setMeasurePolicy, stampTextPolicy, composer);
                q0.p_2.y(setLocals, stampTextLocals, composer);
                q0.p_2.y(setKeyHash, stampTextKeyHash, composer);
                q0.p_2.u(composer, applyKeyHash);
                q0.p_2.y(setModifier, stampTextMaterialized, composer);
                y5_2.b(s9_2.a(R.string.reader_stamp, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                        ((g6_2) composer.j(typography)).j, composer, 0, 0, 131070);
                String hint = s9_2.a(R.string.reader_stamp_hint, composer);
                r2.n0_2 hintStyle = ((g6_2) composer.j(typography)).l;
                y5_2.b(hint, null, ((n0.c0_2) composer.j(n0.d0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                        131066);
                // Closes the inner text column, then the stamp row, and finally the W group opened
                // at 408.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(707047330);
                // The gap here is 12, against 16 in the connected branch.
                t.b_2.e(s1_2.c(modifier, 12), composer);
                a1.k_2 actionLabel = CardComponents.readerActionLabel;
                // onAction is passed as it is, and readerActionLabel supplies the button content.
                n0.t_2.g(onAction, null, false, null, null, null, null, actionLabel, composer, 805306368, 510);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
