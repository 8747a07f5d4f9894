/*
 * Suspending block that SuspendActionLambda's file-list branch runs on Dispatchers.IO: kind 1
 * reads the card-file rows of a FileListViewModel afresh through loadRows and returns them.
 */
package app.actions;

import activation.FileListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadRowsBlock implements Function2 {
    public final FileListViewModel viewModel;
    public final int kind;

    public LoadRowsBlock(FileListViewModel viewModel, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // loadRows does its disk and hashing work synchronously, so the block never suspends.
        return FileListViewModel.loadRows(viewModel);
    }
}
