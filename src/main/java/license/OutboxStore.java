/*
 * Opens the SharedPreferences file named sent in mode 0, Context.MODE_PRIVATE, and exposes it as
 * prefs.
 */
package license;

import android.content.Context;
import android.content.SharedPreferences;

/** lista wysłanych skrótów */
public final class OutboxStore {
    public static final OutboxStoreCompanion Companion = new OutboxStoreCompanion();
    public final SharedPreferences prefs;

    public OutboxStore(Context context) {
        this.prefs = context.getSharedPreferences("sent", 0);
    }
}
