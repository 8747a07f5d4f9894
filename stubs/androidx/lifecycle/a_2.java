/* Stand-in for androidx.lifecycle.AndroidViewModel under its shrunk name. */
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }
}
