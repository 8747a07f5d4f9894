/* Stand-in for androidx.work.impl.model.WorkSpec (work-runtime, not served) under an invented name: what one request runs and with what input; constraints and backoff are recorded, not enforced. */
package app.spec;

import java.util.Collections;

import app.work.BackoffPolicy;
import app.work.Logger;
import app.work.WorkConstraints;
import app.work.WorkData;

public final class WorkSpec {
    public static final String TAG = Logger.tagWithPrefix("WorkSpec");

    public final String id;
    public final String workerClassName;
    public WorkData input = new WorkData(Collections.emptyMap());
    public WorkConstraints constraints;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelay = 30000L;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
