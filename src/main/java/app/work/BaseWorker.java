/*
 * Abstract base that keeps the application context, the worker parameters, a stop flag and an
 * atomic counter; subclasses supply startWork and getForegroundInfo, both returning an h3.l_2.
 */
package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base for workers; holds the application context and the worker parameters.
 */

public abstract class BaseWorker {
    public final AtomicInteger stopCounter;
    public boolean stopped;
    public final WorkerParameters workerParams;
    public final Context appContext;

    public BaseWorker(Context appContext, WorkerParameters params) {
        // The counter starts at -256, not zero.
        this.stopCounter = new AtomicInteger(-256);
        this.appContext = appContext;
        this.workerParams = params;
    }

    public abstract h3.l_2 startWork();

    public abstract h3.l_2 getForegroundInfo();

}
