/*
 * Draws the home screen as a white scaffold whose body is a HomeContentLambda built from the
 * captured mode, mode callback and mode-change flag.
 */
package app.ui;

import app.actions.HomeContentLambda;
import app.persistent.ComposableLambdaFactory;
import e8.Callback;
import e8.ComposableLambda2;
import n0.Scaffolds;
import q0.Composer;
import kotlin.Unit;

public final class HomeScaffold implements ComposableLambda2 {
    public final ScreenState $mode;
    public final Callback $onModeChange;
    public final boolean $canChangeMode;

    public HomeScaffold(ScreenState mode, Callback onModeChange, boolean canChangeMode) {
        this.$mode = mode;
        this.$onModeChange = onModeChange;
        this.$canChangeMode = canChangeMode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // When shouldExecute reports false, the scaffold is not rebuilt and skipToGroupEnd keeps
        // what the previous pass emitted. The body lambda is remembered under a fixed key, so
        // later passes reuse it.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Scaffolds.scaffold(null, Colors.colorWHITE, 0L, 0.0f, null, ComposableLambdaFactory.rememberComposableLambda(-1247353699, new HomeContentLambda(1, this.$mode, this.$onModeChange, this.$canChangeMode), composer), composer, 196608);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
