/*
 * Composable lambdas chosen by kind. Kind 5 is the report screen's snackbar host: it shows the
 * message held by the SnackbarHostState, if any. Kinds 6 and 7 restart the driver card's and the
 * vehicle unit's overview with the document and changed flags they were given.
 */
package a0;

import app.ui.ReportScreensKt;

import n0.y5_2;

import tacho.data.DriverCardDocument;
import tacho.data.TachographDocument;

public final class y_2 implements e8.e_2 {
    public final int kind;
    public final int changed;
    public final Object value;

    public y_2(int kind, Object value) {
        this.kind = kind;
        this.changed = 0;
        this.value = value;
    }

    public y_2(int changed, int kind, Object value) {
        this.kind = kind;
        this.changed = changed;
        this.value = value;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.e0_2 composer = (q0.e0_2) p1;
        switch (this.kind) {
            case 5: {
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    String message = ((n0.m4_2) this.value).message();
                    if (message != null) {
                        y5_2.b(message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                ReportScreensKt.showTripSummary((DriverCardDocument) this.value, composer, q0.p_2.z(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ReportScreensKt.showVehicleSummary((TachographDocument) this.value, composer,
                        q0.p_2.z(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
