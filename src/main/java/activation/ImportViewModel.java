/*
 * Keeps import state for the UI and starts a background import of a chosen Uri; state and
 * mutableState refer to one object, starting at ImportState.IDLE.
 */
package activation;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.n0_2;

import tasks.BackgroundTask;

import kotlin.Lazy;

import t8.i0_2;
import kotlin.LazyKt;

public final class ImportViewModel extends AndroidViewModel {
    public Uri uri;
    public byte[] bytes;
    public final i0_2 mutableState = t8.z_2.b(ImportState.IDLE);
    public final i0_2 state = mutableState;
    public final Lazy lazyReader;

    public ImportViewModel(Application app) {
        super(app);
        lazyReader = LazyKt.lazy(new ReaderInitializer(6, app));
    }

    public final void importUri(Uri uri) {
        this.uri = uri;
        // uri is stored before the launch, so it is already set when the BackgroundTask of kind 25
        // runs.
        q8.w_2.t(n0_2.g(this), null, null, new BackgroundTask(this, uri, null, 25), 3);
    }

    /**
     * Leaves the viewer: the state goes back to IDLE and the file's Uri and bytes are dropped.
     */
    public final void close() {
        this.uri = null;
        this.bytes = null;
        mutableState.h(ImportState.IDLE);
    }
}
