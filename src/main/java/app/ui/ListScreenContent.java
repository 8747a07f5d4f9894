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
    public final UploadStatus $sendOutcome;
    public final Action $onRetry;
    public final ImportState $state;
    public final boolean $isLoading;
    public final Modifier $modifier;
    public final int $pageSize;
    public final List $releases;
    public final Callback $onDeleteRequest;
    public final Callback $selected;
    public final Callback $onSelect;

    public ListScreenContent(ImportState importState, List list, Action action, Callback callback, Callback callback2, Callback callback3, UploadStatus uploadStatus, boolean isLoading, int pageSize, Modifier modifier, int changed) {
        this.$state = importState;
        this.$releases = list;
        this.$onRetry = action;
        this.$onSelect = callback;
        this.$onDeleteRequest = callback2;
        this.$selected = callback3;
        this.$sendOutcome = uploadStatus;
        this.$isLoading = isLoading;
        this.$pageSize = pageSize;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The Integer argument only goes through getClass(), which throws NullPointerException on
        // null; its value is never used, and the flags always come from updateChangedFlags(1).
        int updateChangedFlags = Updaters.updateChangedFlags(1);
        // The argument order must match listScreenContent's parameters: state, releases, retry,
        // select, delete request, selected, send outcome, loading, page size, modifier.
        CardComponents.listScreenContent(this.$state, this.$releases, this.$onRetry, this.$onSelect, this.$onDeleteRequest, this.$selected, this.$sendOutcome, this.$isLoading, this.$pageSize, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
