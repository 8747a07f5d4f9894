/*
 * The body of the overflow dropdown, with two items. The first is labelled by
 * CardComponents.licenseItem and runs onOpenLicense; the second is labelled by a TextLabelContent built
 * from the queue size and runs onOpenQueue. Each click action is a ResetFlagAction that also gets
 * the shared menu state: variant 0 for the license and 1 for the queue.
 */
package app.ui;

import app.persistent.ComposableLambdaFactory;
import app.persistent.EmptyLambda;
import e8.Action;
import e8.ComposableLambda3;
import kotlin.jvm.internal.Intrinsics;
import n0.Controls;
import q0.Composer;
import q0.Empty;
import q0.EmptyMarker;
import q0.MutableState;
import kotlin.Unit;
import t.BoxScope;

public final class DropdownMenuContent implements ComposableLambda3 {
    public final Action $onOpenLicense;
    public final Action $onOpenQueue;
    public final MutableState $menuExpanded$delegate;
    public final int $queueSize;

    public DropdownMenuContent(Action onOpenLicense, Action onOpenQueue, MutableState menuExpanded, int queueSize) {
        this.$onOpenLicense = onOpenLicense;
        this.$onOpenQueue = onOpenQueue;
        this.$menuExpanded$delegate = menuExpanded;
        this.$queueSize = queueSize;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxScope dropdownMenu = (BoxScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            EmptyLambda emptyLambda = CardComponents.licenseItem;
            Action action = this.$onOpenLicense;
            boolean changed = composer.changed(action);
            Object rememberedValue = composer.rememberedValue();
            MutableState mutableState = this.$menuExpanded$delegate;
            EmptyMarker empty = Empty.INSTANCE;
            // The action is rebuilt whenever the caller passes a different onOpenLicense, not only on the
            // first pass, so a click never runs a callback held from an earlier composition.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ResetFlagAction(action, mutableState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Controls.dropdownItem(emptyLambda, (Action) rememberedValue, null, false, null, null, composer, 6);
            // The label lambda is remembered under a fixed key rather than rebuilt on every pass.
            EmptyLambda rememberComposableLambda = ComposableLambdaFactory.rememberComposableLambda(622378340, new TextLabelContent(this.$queueSize, 0), composer);
            Action action2 = this.$onOpenQueue;
            boolean changed2 = composer.changed(action2);
            Object rememberedValue2 = composer.rememberedValue();
            // The same rule as for the license item: changed2 forces a new ResetFlagAction when
            // onOpenQueue differs from the one in the previous pass.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ResetFlagAction(action2, mutableState, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Controls.dropdownItem(rememberComposableLambda, (Action) rememberedValue2, null, false, null, null, composer, 6);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
