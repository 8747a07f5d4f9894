/* Stand-in for androidx.work.OneTimeWorkRequest (work-runtime, not served) under an invented name: an id and the spec that the queue runs. */
package app.work;

import java.util.UUID;

import app.spec.WorkSpec;

public final class WorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;

    public WorkRequest(UUID id, WorkSpec workSpec) {
        this.id = id;
        this.workSpec = workSpec;
    }
}
