/* Stand-in for androidx.core's bundleOf under its shrunk name (app.support.la.a): compile-only, reached only from app.actions.DispatchCallable kind 9 with no pairs. */
package app.support;

import android.os.Bundle;

import kotlin.Pair;

public final class la {
    public static Bundle a(Pair<String, ?>... pairs) {
        return new Bundle(pairs.length);
    }
}
