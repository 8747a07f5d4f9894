/* Stand-in for androidx.lifecycle's ViewModelKt under its shrunk name: g is viewModelScope, a supervisor job on the main thread. */
package androidx.lifecycle;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class n0_2 {
    public static synchronized c4.a_2 g(AndroidViewModel model) {
        if (model.scope == null) {
            model.scope = new c4.a_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return model.scope;
    }
}
