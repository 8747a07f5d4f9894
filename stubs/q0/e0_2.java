/*
 * Stand-in for Compose runtime's Composer under its shrunk name (q0.e0_2). A composition pass runs
 * the whole content again: shouldExecute (O) is always true and every node is made anew (S,
 * inserting, is always true), so the host's views are rebuilt on each pass. What persists between
 * passes are the remember slots, kept per group: a group started with the same key at the same
 * place finds its slots again, a different key starts it empty. Writing a state or a collected
 * flow schedules a new pass on the main thread.
 */
package q0;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public class e0_2 {
    /** compoundKeyHash: not needed by this stand-in. */
    public long T;
    /** inserting: every pass makes its nodes anew. */
    public boolean S = true;

    /** The composer of the pass running now, for locals that read the host's context. */
    public static e0_2 current;
    private static final Set<e0_2> live = Collections.newSetFromMap(new WeakHashMap<>());

    public final h2.f1_2 host;
    public final Map<Object, Object> provided = new HashMap<>();
    private final Group root = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private boolean scheduled;

    public e0_2(h2.f1_2 host) {
        this.host = host;
        synchronized (live) {
            live.add(this);
        }
    }

    /** One pass of content(composer, 0) with the host as the parent of what it emits. */
    public final void compose(Function2 content) {
        e0_2 outer = current;
        current = this;
        try {
            groups.clear();
            parents.clear();
            root.rewind();
            groups.push(root);
            parents.push(host);
            host.removeAllViews();
            content.invoke(this, 0);
        } finally {
            current = outer;
        }
    }

    /** Asks every composition on screen for a new pass. */
    public static void invalidateAll() {
        ArrayList<e0_2> composers;
        synchronized (live) {
            composers = new ArrayList<>(live);
        }
        for (e0_2 composer : composers) {
            composer.invalidate();
        }
    }

    public final void invalidate() {
        synchronized (this) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                scheduled = false;
            }
            host.recompose();
        });
    }

    /** The view group that emitted views go into. */
    public final ViewGroup parent() {
        return parents.peek();
    }

    public final android.content.Context context() {
        return host.getContext();
    }

    /** Adds a view where the content is being emitted. */
    public final <V extends android.view.View> V emit(V view) {
        parent().addView(view);
        return view;
    }

    /** Runs content into a view group of its own, which is added where the content is emitted. */
    public final ViewGroup nest(ViewGroup group, Runnable content) {
        emit(group);
        parents.push(group);
        try {
            content.run();
        } finally {
            parents.pop();
        }
        return group;
    }

    /** The text that content emits (a button's or a tab's label), without showing it. */
    public final String captureText(Runnable content) {
        android.widget.LinearLayout scratch = new android.widget.LinearLayout(host.getContext());
        parents.push(scratch);
        try {
            content.run();
        } finally {
            parents.pop();
        }
        StringBuilder text = new StringBuilder();
        collectText(scratch, text);
        return text.toString();
    }

    private static void collectText(android.view.View view, StringBuilder text) {
        if (view instanceof android.widget.TextView) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(((android.widget.TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    // groups

    private void start(int key) {
        groups.push(groups.peek().child(key));
    }

    private void end() {
        if (groups.size() > 1) {
            groups.pop();
        }
    }

    public final e0_2 X(int key) {
        start(key);
        return this;
    }

    public final n1_2 r() {
        end();
        return null;
    }

    public final void W(int key) {
        start(key);
    }

    public final void p(boolean node) {
        if (node && parents.size() > 1) {
            parents.pop();
        }
        end();
    }

    public final boolean O(int changed, boolean notSkipping) {
        return true;
    }

    public final void R() {
    }

    /** startDefaults, endDefaults and defaultsInvalid: defaults are always worked out afresh. */
    public final void T() {
    }

    public final void q() {
    }

    public final boolean y() {
        return false;
    }

    // nodes

    public final void Z() {
        start(-1);
    }

    public final void k(Object constructor) {
        ViewGroup node = host.newNode();
        parent().addView(node);
        parents.push(node);
    }

    public final void j0() {
    }

    /** Sets how the node being made lays out its children (row or column). */
    public final void setPolicy(Object policy) {
        host.setPolicy(parent(), policy);
    }

    // slots

    public final Object L() {
        return groups.peek().next();
    }

    public final void g0(Object value) {
        groups.peek().set(value);
    }

    public final boolean f(Object value) {
        Object before = L();
        if (before != j_2.a && Objects.equals(before, value)) {
            return false;
        }
        g0(value);
        return true;
    }

    public final boolean h(Object value) {
        Object before = L();
        if (before == value) {
            return false;
        }
        g0(value);
        return true;
    }

    public final boolean d(int value) {
        return f(value);
    }

    public final boolean g(boolean value) {
        return f(value);
    }

    // locals

    public final Object j(Object local) {
        if (provided.containsKey(local)) {
            return provided.get(local);
        }
        Object value = host.localDefault(local);
        provided.put(local, value);
        return value;
    }

    public final i1_2 l() {
        return new i1_2();
    }

    /** A group and its remember slots; its children are found again by key and order. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;

        Group(int key) {
            this.key = key;
        }

        void rewind() {
            slot = 0;
            child = 0;
        }

        Group child(int key) {
            Group next;
            if (child < children.size() && children.get(child).key == key) {
                next = children.get(child);
            } else {
                next = new Group(key);
                if (child < children.size()) {
                    children.set(child, next);
                } else {
                    children.add(next);
                }
            }
            child++;
            next.rewind();
            return next;
        }

        Object next() {
            if (slot == slots.size()) {
                slots.add(j_2.a);
            }
            return slots.get(slot++);
        }

        void set(Object value) {
            slots.set(slot - 1, value);
        }
    }
}
