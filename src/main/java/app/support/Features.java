/*
 * Whether the licence lets a feature ("read", "files", "upload") be used. Without an active
 * licence the app runs in its limited free mode, where the features are there with the limits the
 * screens apply; an active licence allows the features it lists.
 */
package app.support;

import license.ActiveState;

public abstract class Features {
    public static boolean hasFeature(Object state, String feature) {
        return !(state instanceof ActiveState) || ((ActiveState) state).payload.features.contains(feature);
    }
}
