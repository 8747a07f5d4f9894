/*
 * The key of a lazy-list item: the list entry at the given index, passed through keyOf. The files
 * list (kind 5) keys each FileRow by its file name through ActionRouter kind 26.
 */
package app.actions;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements e8.c_2 {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public ItemKeyLambda(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object g(Object index) {
        return this.keyOf.invoke(this.items.get(((Number) index).intValue()));
    }
}
