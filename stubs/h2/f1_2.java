/*
 * Stand-in for Compose ui's ComposeView under its shrunk name (h2.f1_2): a plain view group that
 * runs its content with the stand-in composer and shows what the content emits as Android views
 * (rows and columns as LinearLayouts). Effects and collected flows run in a main-thread scope that
 * ends when the view is detached.
 */
package h2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public class f1_2 extends FrameLayout {
    /** Measure policies of rows implement this, so their nodes lay out horizontally. */
    public interface Row {
    }

    public final q0.e0_2 composer = new runtime.Composer(this);
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final Set<Object> observed = new HashSet<>();
    private Function2 content;

    public f1_2(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Object content) {
        this.content = (Function2) content;
        recompose();
    }

    public final void recompose() {
        if (content != null) {
            composer.compose(content);
        }
    }

    public final ViewGroup newNode() {
        LinearLayout node = new LinearLayout(getContext());
        node.setOrientation(LinearLayout.VERTICAL);
        return node;
    }

    public final void setPolicy(ViewGroup node, Object policy) {
        if (node instanceof LinearLayout && policy instanceof Row) {
            ((LinearLayout) node).setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    /** The default value of a CompositionLocal. */
    public final Object localDefault(Object local) {
        return local instanceof q0.s_2 && ((q0.s_2) local).defaultValue != null ? ((q0.s_2) local).defaultValue.invoke() : null;
    }

    public final Job launch(Function2 block) {
        return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Recomposes whenever flow emits a new value, from the first pass that reads it on. */
    public final void observe(StateFlow flow) {
        if (observed.add(flow)) {
            launch((Function2) (ignored, continuation) -> flow.collect((value, c) -> {
                composer.invalidate();
                return kotlin.Unit.INSTANCE;
            }, (kotlin.coroutines.Continuation) continuation));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoroutineScopeKt.cancel(scope, null);
    }
}
