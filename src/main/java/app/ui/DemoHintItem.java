/*
 * A lazy-list item that shows an action-level badge, built from a formatted string resource, that
 * reports the number of demo files.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import e8.ComposableLambda3;
import pl.dalnotec.R;
import q0.Composer;
import app.support.StringResources;
import kotlin.Unit;
import v.LazyItemScope;

public final class DemoHintItem implements ComposableLambda3 {
    public final int $demoCount;

    public DemoHintItem(int demoCount) {
        this.$demoCount = demoCount;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LazyItemScope item = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The format arguments are the constant 3 followed by the captured count, in that
            // order. ReleaseListBuilder adds this item only when the count is above zero.
            StatusBadge.banner(StatusLevel.ACTION, StringResources.stringResourceWithArgs(R.string.demo_files_hint, new Object[]{3, Integer.valueOf(this.$demoCount)}, composer), null, composer, 6, 4);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
