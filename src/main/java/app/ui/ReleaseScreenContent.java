/*
 * A composable restart body for the release screen. Each invoke forwards the captured home state,
 * selection callback, delete flag, selected index, edit, back and dismiss actions, release and
 * content lambda to CardComponents.releaseScreenContent with the current composer.
 */
package app.ui;

import e8.Action;
import e8.Callback;
import e8.ComposableLambda2;
import pl.dalnotec.cloud.AppRelease;
import q0.Composer;
import q0.Updaters;
import kotlin.Unit;

public final class ReleaseScreenContent implements ComposableLambda2 {
    public final ScreenState $homeState;
    public final Callback $onSelect;
    public final boolean $canDelete;
    public final int $selected;
    public final Action $onEdit;
    public final Action $onBack;
    public final AppRelease $release;
    public final Action $onDismissRelease;
    public final a1.k_2 $content;

    public ReleaseScreenContent(ScreenState screenState, Callback callback, boolean z, int i, Action action, Action action2, AppRelease appRelease, Action action3, a1.k_2 emptyLambda, int i2) {
        this.$homeState = screenState;
        this.$onSelect = callback;
        this.$canDelete = z;
        this.$selected = i;
        this.$onEdit = action;
        this.$onBack = action2;
        this.$release = appRelease;
        this.$onDismissRelease = action3;
        this.$content = emptyLambda;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The passed Integer is only null-checked through getClass(). The flags handed on are
        // always updateChangedFlags(100663297), whatever that Integer holds.
        CardComponents.releaseScreenContent(this.$homeState, this.$onSelect, this.$canDelete, this.$selected, this.$onEdit, this.$onBack, this.$release, this.$onDismissRelease, this.$content, composer, Updaters.updateChangedFlags(100663297));
        return Unit.INSTANCE;
    }
}
