/* Stand-in for androidx.work.impl.WorkContinuationImpl (work-runtime, not served) under an invented name: unique work by name, handed to the queue on enqueue. */
package app.workqueue;

import java.util.List;

import app.work.WorkRequest;

public final class UniqueWorkContinuation {
    public final WorkQueue workQueue;
    public final String name;
    public final List<WorkRequest> work;

    public UniqueWorkContinuation(WorkQueue workQueue, String name, List<WorkRequest> work) {
        this.workQueue = workQueue;
        this.name = name;
        this.work = work;
    }

    public final void enqueue() {
        this.workQueue.enqueueUnique(this.name, this.work);
    }
}
