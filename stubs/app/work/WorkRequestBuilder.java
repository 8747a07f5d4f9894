/* Stand-in for androidx.work.OneTimeWorkRequest.Builder (work-runtime, not served) under an invented name: a spec for the given worker class, filled in by the caller. */
package app.work;

import java.util.UUID;

import app.spec.WorkSpec;

public final class WorkRequestBuilder {
    public final UUID id = UUID.randomUUID();
    public final WorkSpec workSpec;
    public boolean backoffCriteriaSet;

    public WorkRequestBuilder(Class<?> workerClass) {
        this.workSpec = new WorkSpec(this.id.toString(), workerClass.getName());
    }

    public final WorkRequest build() {
        return new WorkRequest(this.id, this.workSpec);
    }
}
