/* Stand-in for androidx.work.Data (work-runtime, not served) under an invented name: the input values of a request; the runner hands them to the worker as androidx.work.Data. */
package app.work;

import java.util.HashMap;
import java.util.Map;

public final class WorkData {
    public static final Object Companion = new Object();

    public final Map<String, Object> values;

    public WorkData(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }
}
