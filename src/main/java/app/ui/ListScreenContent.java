/*
 * A composable restart body that redraws the list screen by passing every captured argument
 * unchanged to CardComponents.listScreenContent. Each invoke reuses the same captured values, so
 * only the composer differs between calls.
 */
package app.ui;

import activation.ImportState;
import activation.UploadStatus;
import e8.Action;
import e8.Callback;
import e8.ComposableLambda2;
import g1.Modifier;
import q0.Composer;
import q0.Updaters;
import kotlin.Unit;
import java.util.List;

public final class ListScreenContent implements ComposableLambda2 {
    public final UploadStatus $status;
    public final Action $onPick;
    public final ImportState $state;
    public final boolean $blocked;
    public final Modifier $modifier;
    public final int $hiddenCount;
    public final List $rows;
    public final Callback $onSend;
    public final Callback $onDelete;
    public final Callback $onOpen;

    public ListScreenContent(ImportState state, List rows, Action onPick, Callback onOpen, Callback onSend, Callback onDelete, UploadStatus status, boolean blocked, int hiddenCount, Modifier modifier, int changed) {
        this.$state = state;
        this.$rows = rows;
        this.$onPick = onPick;
        this.$onOpen = onOpen;
        this.$onSend = onSend;
        this.$onDelete = onDelete;
        this.$status = status;
        this.$blocked = blocked;
        this.$hiddenCount = hiddenCount;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The Integer argument only goes through getClass(), which throws NullPointerException on
        // null; its value is never used, and the flags always come from updateChangedFlags(1).
        int updateChangedFlags = Updaters.updateChangedFlags(1);
        CardComponents.listScreenContent(this.$state, this.$rows, this.$onPick, this.$onOpen, this.$onSend, this.$onDelete, this.$status, this.$blocked, this.$hiddenCount, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
