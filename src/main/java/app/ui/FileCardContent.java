/*
 * Draws the body of one saved file's card. It lays out a top row with a file icon and a text
 * column holding the file name and a line with the date and size. Below that row it shows a badge
 * chosen from the row's send status, then a full-width row of action buttons. All inputs are fixed
 * at construction by FileListContent, and e reads only these fields and the composer. Each layout
 * node opened with Z is later matched by a p(true) call. Those opens and closes must stay strictly
 * nested when elements are added or moved.
 */
package app.ui;

import activation.FileRow;
import activation.SendStatus;

import app.card.StoredFile;

import java.text.DateFormat;
import java.util.Date;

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

/** Karta pojedynczego pliku. */
public final class FileCardContent implements e8.f_2 {

    /**
     * The list entry this card draws. Its status picks the badge and decides whether the third
     * button appears, and the row is checked to decide whether the first button's action is
     * rebuilt.
     */
    public final FileRow row;
    public final StoredFile file;
    public final DateFormat dateFormat;
    public final e8.c_2 onOpen;
    public final e8.c_2 onRetry;
    /**
     * Handed unchanged to StatusLambda together with the row; e never reads it directly.
     */
    public final q0.v0_2 state;

    public FileCardContent(FileRow row, StoredFile file, DateFormat dateFormat, e8.c_2 onOpen, e8.c_2 onRetry, q0.v0_2 state) {
        this.row = row;
        this.file = file;
        this.dateFormat = dateFormat;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.state = state;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        q0.e0_2 composer = (q0.e0_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        FileRow row = this.row;
        SendStatus status = row.status;
        // The bit test is false only when bit 4 is set and bit 0 is clear. For example, changed 16
        // gives false, while 17 or 0 give true.
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        if (composer.O(forceBit, notSkippable)) {
            // The same 8 is reused for the badge margins below, so changing it moves both the row
            // and the badge.
            float spacing = 8;
            g1.n_2 modifier = g1.n_2.a;
            g1.q_2 rowModifier = t.b_2.u(modifier, 0.0F, 0.0F, spacing, 11);
            g1.h_2 centerVertically = g1.b_2.n;
            // wiersz: ikona pliku i opis
            o1_2 rowPolicy = n1_2.a(t.h_2.a, centerVertically, composer, 48);
            // The hash of composer.T is taken before the node is opened and is later written
            // through setKeyHash, so it must be read at this point.
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            g1.q_2 rowMaterialized = g1.a_2.c(rowModifier, composer);
            g2.e_2 constructor = g2.f_2.b;
            // Every node here uses the same sequence: Z, then k(constructor) or j0 depending on
            // composer.S, then the setters in a fixed order.
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            g2.d_2 setMeasurePolicy = g2.f_2.f;
            q0.p_2.y(setMeasurePolicy, rowPolicy, composer);
            g2.d_2 setLocals = g2.f_2.e;
            q0.p_2.y(setLocals, rowLocals, composer);
            Integer rowKey = rowKeyHash;
            g2.d_2 setKeyHash = g2.f_2.g;
            q0.p_2.y(setKeyHash, rowKey, composer);
            g2.c_2 applyKeyHash = g2.f_2.h;
            q0.p_2.u(composer, applyKeyHash);
            g2.d_2 setModifier = g2.f_2.d;
            q0.p_2.y(setModifier, rowMaterialized, composer);
            n0.f1_2.a(r9_2.a(R.drawable.ic_dalnotec_file, composer, 6), null, s1_2.h(modifier, 24), Colors.colorPrimary, composer, 440, 0);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // kolumna z nazwa i metadanymi pliku
            g1.q_2 columnModifier = t.b_2.u(new t.a1_2(1.0F, true), 12, 0.0F, 0.0F, 14);
            // The column takes the weighted modifier built just above, so it fills the width left
            // over after the 24-wide icon.
            t.r_2 columnPolicy = t.p_2.a(t.h_2.c, g1.b_2.p, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            i1_2 columnLocals = composer.l();
            g1.q_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.y(setMeasurePolicy, columnPolicy, composer);
            q0.p_2.y(setLocals, columnLocals, composer);
            q0.p_2.y(setKeyHash, columnKeyHash, composer);
            q0.p_2.u(composer, applyKeyHash);
            q0.p_2.y(setModifier, columnMaterialized, composer);
            Object[] metaArgs = new Object[2];
            StoredFile file = this.file;
            String name = file.file.getName();
            k2_2 typography = h6_2.a;
            y5_2.b(name, null, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, ((g6_2) composer.j(typography)).i, composer, 0, 24960, 110590);
            // Date takes milliseconds since the epoch, so file.modified must already be in
            // milliseconds for the formatted date to be right.
            Date date = new Date(file.modified);
            metaArgs[0] = dateFormat.format(date);
            // rozmiar w KB, zaokraglony w gore
            metaArgs[1] = (file.size + 1023) / 1024;
            // files_meta receives the formatted date as its first argument and the size as its
            // second, in that order.
            String meta = s9_2.b(R.string.files_meta, metaArgs, composer);
            r2.n0_2 bodyStyle = ((g6_2) composer.j(typography)).l;
            y5_2.b(meta, null, ((n0.c0_2) composer.j(n0.d0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // These two calls close the column and then the row, so the badge and the buttons are
            // placed after the row rather than inside it.
            composer.p(true);
            composer.p(true);
            // The branch depends on the declaration order of SendStatus, so reordering its
            // constants changes which badge each status gets. Ordinal 0 draws no badge at all.
            switch (status.ordinal()) {
                case 0:
                    composer.W(-763726554);
                    composer.p(false);
                    break;
                case 1:
                    composer.W(-763737221);
                    StatusBadge.banner(StatusLevel.PROGRESS, s9_2.a(R.string.files_status_queued, composer), t.b_2.u(modifier, 0.0F, spacing, spacing, 9), composer, 390, 0);
                    composer.p(false);
                    break;
                case 2:
                    composer.W(-763742472);
                    StatusBadge.banner(StatusLevel.SUCCESS, s9_2.a(R.string.files_status_sent, composer), t.b_2.u(modifier, 0.0F, spacing, spacing, 9), composer, 390, 0);
                    composer.p(false);
                    break;
                case 3:
                    composer.W(-763731814);
                    StatusBadge.banner(StatusLevel.ERROR, s9_2.a(R.string.files_status_rejected, composer), t.b_2.u(modifier, 0.0F, spacing, spacing, 9), composer, 390, 0);
                    composer.p(false);
                    break;
                default:
                    composer.W(-763744016);
                    composer.p(false);
                    // W and p(false) are still paired before the throw, as they are in every other
                    // case.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // wiersz przyciskow akcji
            t.z_2 fillMaxWidth = s1_2.a;
            o1_2 actionsPolicy = n1_2.a(t.h_2.b, g1.b_2.m, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.T);
            i1_2 actionsLocals = composer.l();
            g1.q_2 actionsMaterialized = g1.a_2.c(fillMaxWidth, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            q0.p_2.y(setMeasurePolicy, actionsPolicy, composer);
            q0.p_2.y(setLocals, actionsLocals, composer);
            q0.p_2.y(setKeyHash, actionsKeyHash, composer);
            q0.p_2.u(composer, applyKeyHash);
            q0.p_2.y(setModifier, actionsMaterialized, composer);
            // The StatusLambda is rebuilt when the check on row reports true or the slot holds the
            // q0.j_2.a sentinel. Otherwise the value from composer.L() is passed on as it is.
            boolean rowChanged = composer.h(row);
            Object rememberedValue = composer.L();
            q0.c_2 empty = q0.j_2.a;
            if (rowChanged || rememberedValue == empty) {
                rememberedValue = new MultiTask(1, row, state);
                composer.g0(rememberedValue);
            }
            n0.t_2.k((e8.a_2) rememberedValue, null, false, null, null, null, CardComponents.labelOpen, composer, 805306368, 510);
            e8.c_2 onOpen = this.onOpen;
            // The non-short-circuit operator runs both checks on every pass, even when the first
            // one is already true.
            boolean openChanged = composer.f(onOpen) | composer.h(file);
            Object rememberedValue2 = composer.L();
            if (openChanged || rememberedValue2 == empty) {
                // This uses the same FileCallback class as the third button, told apart only by
                // the last argument: 0 here and 1 there.
                rememberedValue2 = new FileCallback(onOpen, file, 0);
                composer.g0(rememberedValue2);
            }
            n0.t_2.k((e8.a_2) rememberedValue2, null, false, null, null, null, CardComponents.labelRetry, composer, 805306368, 510);
            // The third button exists only for NOT_SENT. Both branches still bracket their content
            // with W and p(false).
            if (status == SendStatus.NOT_SENT) {
                composer.W(-46404669);
                e8.c_2 onRetry = this.onRetry;
                boolean retryChanged = composer.f(onRetry) | composer.h(file);
                Object rememberedValue3 = composer.L();
                if (retryChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new FileCallback(onRetry, file, 1);
                    composer.g0(rememberedValue3);
                }
                n0.t_2.k((e8.a_2) rememberedValue3, null, false, null, null, null, CardComponents.labelSend, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.W(-46248987);
                composer.p(false);
            }
            // Closes the action row opened at 149.
            composer.p(true);
        } else {
            composer.R();
        }
        // Both paths return the same kotlin.Unit.INSTANCE value.
        return kotlin.Unit.INSTANCE;
    }
}
