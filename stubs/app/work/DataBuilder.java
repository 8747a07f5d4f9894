/* Stand-in for androidx.work.Data.Builder (work-runtime, not served) under an invented name: collects the input values by key. */
package app.work;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DataBuilder {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public DataBuilder(int unused) {
    }

    public final DataBuilder put(Object value, String key) {
        this.values.put(key, value);
        return this;
    }
}
