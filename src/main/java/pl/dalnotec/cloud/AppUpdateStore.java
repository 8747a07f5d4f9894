/*
 * Opens the "app_update" shared preferences in private mode (0). It also keeps the Json codec
 * that JsonFactory.create makes from an ActionRouter built with 17, which reads and writes the stored release.
 */
package pl.dalnotec.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import app.actions.ActionRouter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import app.support.JsonFactory;

public final class AppUpdateStore {
    public final SharedPreferences prefs;
    public final Json json;

    public AppUpdateStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("app_update", 0);
        json = JsonFactory.create(new ActionRouter(17));
    }
}
