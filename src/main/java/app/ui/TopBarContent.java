/*
 * Fills a top app bar's action area with an overflow icon button and a toggled dropdown menu. A
 * Boolean MutableState, false at first, is remembered once and shared by the button's action, the
 * toggle's own action and the menu content. The menu content also gets the license and queue
 * actions and the queue size.
 */
package app.ui;

import app.actions.StateAction;
import app.persistent.ComposableLambdaFactory;
import e8.Action;
import e8.ComposableLambda3;
import kotlin.jvm.internal.Intrinsics;
import n0.Controls;
import n0.Surface;
import q0.Composer;
import q0.EmptyMarker;
import q0.Empty;
import q0.MutableState;
import q0.Updaters;
import kotlin.Unit;
import t.TopAppBarScope;

public final class TopBarContent implements ComposableLambda3 {
    public final Action $onOpenLicense;
    public final Action $onOpenQueue;
    public final int $queueSize;

    public TopBarContent(Action onOpenLicense, Action onOpenQueue, int queueSize) {
        this.$onOpenLicense = onOpenLicense;
        this.$onOpenQueue = onOpenQueue;
        this.$queueSize = queueSize;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        TopAppBarScope topAppBarScope = (TopAppBarScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Remembered values are read back in call order, so the three rememberedValue calls
            // must stay in this sequence. Each value is created only on the first pass, when its
            // slot holds Empty.INSTANCE.
            EmptyMarker empty = Empty.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = Updaters.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateAction(mutableState, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Action action = (Action) rememberedValue2;
            Surface.iconButton(1572870, CardComponents.overflowIcon, action, null, null, null, composer, false);
            // The flag is read here on every pass and passed as the toggle's first argument, so
            // the toggle always gets the state's current value.
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateAction(mutableState, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Controls.toggle(booleanValue, (Action) rememberedValue3, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaFactory.rememberComposableLambda(-802606901, new DropdownMenuContent(this.$onOpenLicense, this.$onOpenQueue, mutableState, this.$queueSize), composer), composer, 48);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
