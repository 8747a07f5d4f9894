/*
 * At startup it initialises the tachocore library first, then starts one background thread.
 */
package pl.dalnotec;

import app.work.o_2;

import android.app.Application;

import pl.dalnotec.lib.tachocore.LibInit;

public final class DalnoTecApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LibInit.Init(this);
        new Thread(new o_2(13, this)).start();
    }
}
