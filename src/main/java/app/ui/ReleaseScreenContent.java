/*
 * A composable restart body for the main screen. Each invoke forwards the captured mode, mode
 * callback, mode-change flag, queue size, license, queue and download actions, latest release and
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
    public final ScreenState $mode;
    public final Callback $onModeChange;
    public final boolean $canChangeMode;
    public final int $queueSize;
    public final Action $onOpenLicense;
    public final Action $onOpenQueue;
    public final AppRelease $latestRelease;
    public final Action $onDownloadRelease;
    public final a1.k_2 $content;

    public ReleaseScreenContent(ScreenState mode, Callback onModeChange, boolean canChangeMode, int queueSize, Action onOpenLicense, Action onOpenQueue, AppRelease latestRelease, Action onDownloadRelease, a1.k_2 content, int changed) {
        this.$mode = mode;
        this.$onModeChange = onModeChange;
        this.$canChangeMode = canChangeMode;
        this.$queueSize = queueSize;
        this.$onOpenLicense = onOpenLicense;
        this.$onOpenQueue = onOpenQueue;
        this.$latestRelease = latestRelease;
        this.$onDownloadRelease = onDownloadRelease;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The passed Integer is only null-checked through getClass(). The flags handed on are
        // always updateChangedFlags(100663297), whatever that Integer holds.
        CardComponents.releaseScreenContent(this.$mode, this.$onModeChange, this.$canChangeMode, this.$queueSize, this.$onOpenLicense, this.$onOpenQueue, this.$latestRelease, this.$onDownloadRelease, this.$content, composer, Updaters.updateChangedFlags(100663297));
        return Unit.INSTANCE;
    }
}
