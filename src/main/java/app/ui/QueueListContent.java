/*
 * Fills a lazy list scope for one of three screens chosen by variant. It adds a header, derives an
 * ordered list from items through sortedWith and a SortComparator, and registers one row per element
 * of that list. The same derived list goes to both ItemLookup and ReportItemContent, so the index
 * a row receives points at the same element in both. The DateFormatter in formatter is passed
 * unchanged to ReportItemContent.
 */
package app.ui;

import app.card.SortComparator;
import e8.c_2;
import kotlin.Unit;
import v.f_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QueueListContent implements c_2 {
    public final int variant;

    public final ArrayList items;
    public final DateFormatter formatter;

    public QueueListContent(ArrayList arrayList, DateFormatter dateFormatter, int i) {
        this.variant = i;
        this.items = arrayList;
        this.formatter = dateFormatter;
    }

    @Override
    public final Object g(Object obj) {
        final int i = this.variant;
        final f_2 lazyScope = (f_2) obj;
        // Variant 0 uses queueHeader, SortComparator(4), ItemLookup(5) and ReportItemContent mode
        // 2. Variant 1 uses activityHeader with 2, 3 and 1. Any other value uses headerDefault
        // with 5, 6 and 3.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                f_2.a(lazyScope, CardComponents.queueHeader);
                final SortComparator sortComparator = new SortComparator(4);
                final List sort = CollectionsKt.sortedWith(this.items, sortComparator);
                // The row count comes from the derived list rather than from items, so it matches
                // the list that ItemLookup indexes.
                final int size = sort.size();
                final ItemLookup itemLookup = new ItemLookup(5, sort);
                final ReportItemContent reportItemContent = new ReportItemContent(sort, this.formatter, 2);
                lazyScope.b(size, null, itemLookup, new a1.k_2(802480018, reportItemContent, true));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                f_2.a(lazyScope, CardComponents.activityHeader);
                final SortComparator sortComparator2 = new SortComparator(2);
                final List sort2 = CollectionsKt.sortedWith(this.items, sortComparator2);
                final int size2 = sort2.size();
                final ItemLookup itemLookup2 = new ItemLookup(3, sort2);
                final ReportItemContent reportItemContent2 = new ReportItemContent(sort2, this.formatter, 1);
                lazyScope.b(size2, null, itemLookup2, new a1.k_2(802480018, reportItemContent2, true));
                break;
            default:
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                f_2.a(lazyScope, CardComponents.headerDefault);
                final SortComparator sortComparator3 = new SortComparator(5);
                final List sort3 = CollectionsKt.sortedWith(this.items, sortComparator3);
                final int size3 = sort3.size();
                final ItemLookup itemLookup3 = new ItemLookup(6, sort3);
                final ReportItemContent reportItemContent3 = new ReportItemContent(sort3, this.formatter, 3);
                lazyScope.b(size3, null, itemLookup3, new a1.k_2(802480018, reportItemContent3, true));
                break;
        }
        return Unit.INSTANCE;
    }
}
