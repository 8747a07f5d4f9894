/* Stand-in for androidx.work.ListenableWorker (work-runtime, not served): the app ships its body as app.work.BaseWorker; this adds the accessors and the Result kinds UploadWorker uses. */
package androidx.work;

import android.content.Context;

import app.work.BaseWorker;

public abstract class ListenableWorker extends BaseWorker {
    public ListenableWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public final Context getApplicationContext() {
        return this.appContext;
    }

    public final Data getInputData() {
        return this.workerParams.getInputData();
    }

    public abstract static class Result {
        protected Result() {
        }

        public static final class Success extends Result {
            public Success() {
            }
        }

        public static final class Failure extends Result {
            public Failure() {
            }
        }

        public static final class Retry extends Result {
            public Retry() {
            }
        }
    }
}
