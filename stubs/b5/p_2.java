/* Stand-in for WorkManager's WorkContinuationImpl under its shrunk name (b5.p_2: c the manager, f the ids, static f prerequisitesFor): compile-only, reached only from app.actions.DispatchCallable kind 4. */
package b5;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class p_2 {
    public v_2 c;
    public List<String> f = Collections.emptyList();

    public static Set<String> f(p_2 continuation) {
        return Collections.emptySet();
    }
}
