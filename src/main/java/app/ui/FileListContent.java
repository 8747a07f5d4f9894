/*
 * Supplies the body of each item in the list of saved files. For a given index it reads the
 * FileRow at that position in records and builds a FileCardContent for that row and its file. It
 * wraps that content in a card with fixed padding. The date format, callbacks and state are passed
 * through unchanged. records must hold only FileRow objects and cover every index the list asks
 * for.
 */
package app.ui;

import java.text.DateFormat;
import java.util.List;

import t.j1_2;
import activation.FileRow;
import app.card.StoredFile;

/** Element listy zapisanych plikow; kazdy plik to osobna karta. */
public final class FileListContent implements e8.g_2 {

    public final List records;
    public final DateFormat dateFormat;
    public final e8.c_2 onOpen;
    public final e8.c_2 onRetry;
    public final q0.v0_2 state;

    public FileListContent(List records, DateFormat dateFormat, e8.c_2 onOpen, e8.c_2 onRetry, q0.v0_2 state) {
        this.records = records;
        this.dateFormat = dateFormat;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.state = state;
    }

    @Override
    public final Object k(Object itemObj, Object indexObj, Object composerObj, Object changedObj) {
        v.c_2 items = (v.c_2) itemObj;
        int index = ((Number) indexObj).intValue();
        q0.e0_2 composer = (q0.e0_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        int dirty;
        // When bits 1–2 are clear, 4 or 2 is added depending on the check on items. Bits 4–5 are
        // handled the same way with the index, adding 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.f(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skipped only when the masked value equals 146. For example, changed 128 gives 2|128|16 =
        // 146 and is skipped, while changed 0 gives 18 and is drawn.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The row is read again from records on every call, so a change to an entry shows on
            // the next pass.
            FileRow row = (FileRow) this.records.get(index);
            composer.W(1419923385);
            StoredFile file = row.file;
            float f = 16;
            j1_2 padding = new j1_2(f, f, 8, 4);
            CardComponents.card(null, padding, a1.q_2.d(-1180681726, new FileCardContent(row, file, this.dateFormat, this.onOpen, this.onRetry, this.state), composer), composer, 432, 1);
            composer.p(false);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
