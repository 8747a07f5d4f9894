/*
 * The license screen's scan action (kind 2), built from the context, the error-message state and
 * the key state. Scanning a key needs a code scanner, which is not part of this build: the scan
 * ends without a result, so the typed key and the error message stay as they are.
 */
package a1;

import android.content.Context;

public final class b_2 implements e8.a_2 {
    public final Context context;
    public final q0.j2 errorMessage;
    public final q0.v0_2 key;
    public final int kind;

    public b_2(Context context, q0.j2 errorMessage, q0.v0_2 key, int kind) {
        this.context = context;
        this.errorMessage = errorMessage;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return q7.z_2.a;
    }
}
