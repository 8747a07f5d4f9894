/*
 * Reads a parcelable by key through BundleApi34 on API 34 and above, and otherwise through the
 * untyped getter, returning null unless the value is an ActivityResult.
 */
package app.support;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.compat.BundleApi34;
import app.result.ActivityResult;

public abstract class BundleCompat {
    public static Object getParcelableCompat(String key, Bundle b) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(key, b);
        }
        Class<ActivityResult> clazz = ActivityResult.class;
        Parcelable p = b.getParcelable(key);
        return clazz.isInstance(p) ? p : null;
    }
}
