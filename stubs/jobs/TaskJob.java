/* Stand-in for kotlinx.coroutines.Job (onCompletion is invokeOnCompletion) under its shrunk name (jobs.TaskJob): hands on to kotlinx-coroutines. */
package jobs;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public interface TaskJob extends Job {
    default void onCompletion(Function1 handler) {
        invokeOnCompletion(handler);
    }
}
