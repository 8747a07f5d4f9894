/*
 * At startup it initialises the tachocore library first, then starts one background thread.
 */
package pl.dalnotec;

import app.work.RetentionCleanup;

import android.app.Application;

import pl.dalnotec.lib.tachocore.LibInit;

public final class DalnoTecApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LibInit.Init(this);
        new Thread(new RetentionCleanup(13, this)).start();
    }
}
