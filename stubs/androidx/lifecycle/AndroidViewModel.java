/*
 * Stand-in for androidx.lifecycle's AndroidViewModel (and ViewModel): holds the application and
 * the model's coroutine scope; e is getApplication and d is onCleared.
 */
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel {
    public final Application application;
    public c4.a_2 scope;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public final Application getApplication() {
        return application;
    }

    public final Application e() {
        return application;
    }

    public void d() {
    }

    /** Cancels the model's work, then lets it clean up. */
    public final void clear() {
        if (scope != null) {
            scope.close();
        }
        d();
    }
}
