/* Stand-in for WorkManager's JobScheduler helpers under their shrunk name (d5.a_2.b): compile-only, reached only from app.actions.DispatchCallable kind 5. */
package d5;

import android.app.job.JobScheduler;
import android.content.Context;

public final class a_2 {
    public static JobScheduler b(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
