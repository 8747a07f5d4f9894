/* Stand-in for WorkManager's SystemJobScheduler statics under their shrunk name (d5.e_2: d pending jobs, b cancel a job): compile-only, reached only from app.actions.DispatchCallable kind 5. */
package d5;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.List;

public final class e_2 {
    public static List<JobInfo> d(Context context, JobScheduler jobScheduler) {
        return null;
    }

    public static void b(JobScheduler jobScheduler, int id) {
    }
}
