/*
 * Fills a lazy column's scope with the home list: a header item first, an optional demo hint, then
 * either one placeholder or one item per release. The captured inputs sit in final fields and are
 * read again each time invoke runs. Loading takes precedence over the list contents, so while
 * $isLoading is true the list is ignored whether or not it is empty.
 */
package app.ui;

import app.actions.ActionRouter;
import app.actions.ItemKeyLambda;
import app.persistent.EmptyLambda;
import activation.ImportState;
import activation.UploadStatus;
import e8.Action;
import e8.Callback;
import kotlin.jvm.internal.Intrinsics;
import java.text.DateFormat;
import java.util.List;
import q0.MutableState;
import kotlin.Unit;
import v.LazyListScope;

public final class ReleaseListBuilder implements Callback {
    public final int $demoCount;
    public final MutableState $expanded$delegate;
    public final boolean $isLoading;
    public final Callback $onDeleteRequest;
    public final Callback $onSelect;
    public final List $releases;
    public final UploadStatus $sendOutcome;
    public final DateFormat $sharedDateFormat;
    public final ImportState $state;
    public final Action $onRetry;

    public ReleaseListBuilder(int demoCount, boolean isLoading, List releases, ImportState state, Action onRetry, UploadStatus sendOutcome, DateFormat sharedDateFormat, Callback onSelect, Callback onDeleteRequest, MutableState expanded$delegate) {
        this.$demoCount = demoCount;
        this.$isLoading = isLoading;
        this.$releases = releases;
        this.$state = state;
        this.$onRetry = onRetry;
        this.$sendOutcome = sendOutcome;
        this.$sharedDateFormat = sharedDateFormat;
        this.$onSelect = onSelect;
        this.$onDeleteRequest = onDeleteRequest;
        this.$expanded$delegate = expanded$delegate;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyListScope lazyListScope = (LazyListScope) p0;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The header always comes first, whatever the loading or list state. It gets the import
        // state, the retry action and the send outcome so it can show its status badges.
        LazyListScope.item(lazyListScope, new EmptyLambda(-623199835, new ReleaseItemContent(this.$state, this.$onRetry, this.$sendOutcome), true));
        int demoCount = this.$demoCount;
        // A count of zero or below adds no hint item.
        if (demoCount > 0) {
            LazyListScope.item(lazyListScope, new EmptyLambda(1161545770, new DemoHintItem(demoCount), true));
        }
        // Returning here skips the empty check and the per-release items, so only the loading
        // placeholder follows the header.
        if (this.$isLoading) {
            LazyListScope.item(lazyListScope, CardComponents.loadingPlaceholder);
            return Unit.INSTANCE;
        }
        List list = this.$releases;
        if (list.isEmpty()) {
            LazyListScope.item(lazyListScope, CardComponents.emptyPlaceholder);
            return Unit.INSTANCE;
        }
        // One items call covers the whole list. ItemKeyLambda and ItemLookup are both built over
        // the same list, and each row is drawn by FileListContent with the shared date format,
        // both callbacks and the expanded state.
        ActionRouter actionRouter = new ActionRouter(26);
        int size = list.size();
        ItemKeyLambda itemKeyLambda = new ItemKeyLambda(5, actionRouter, list);
        ItemLookup itemLookup = new ItemLookup(1, list);
        lazyListScope.items(size, itemKeyLambda, itemLookup, new EmptyLambda(802480018, new FileListContent(list, this.$sharedDateFormat, this.$onSelect, this.$onDeleteRequest, this.$expanded$delegate), true));
        return Unit.INSTANCE;
    }
}
