/*
 * Re-invokes one of four list screens with the captured list. Kinds 0 and 1 show places, 2 and 3
 * show activities, 4 and 5 show calibrations, and 6 or any other value shows vehicles. Paired
 * kinds do identical work. The mask is always q0.p_2.z(1), and the incoming argument i is ignored.
 */
package app.ui;

import java.util.ArrayList;

public final class LayoutLambda implements e8.e_2 {
    public final int kind;
    public final ArrayList list;

    /**
     * The flags parameter is never stored; only kind and list are kept.
     */
    public LayoutLambda(ArrayList list, int flags, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object f(Object composer, Object i) {
        q0.e0_2 composerImpl = (q0.e0_2) composer;
        switch (this.kind) {
            case 0: {
                // Every branch uses the same constant mask z(1), whatever value i holds.
                ReportScreensKt.showPlaceList(this.list, composerImpl, q0.p_2.z(1));
                break;
            }
            case 1: {
                ReportScreensKt.showPlaceList(this.list, composerImpl, q0.p_2.z(1));
                break;
            }
            case 2: {
                ReportScreensKt.showActivityList(this.list, composerImpl, q0.p_2.z(1));
                break;
            }
            case 3: {
                ReportScreensKt.showActivityList(this.list, composerImpl, q0.p_2.z(1));
                break;
            }
            case 4: {
                ReportScreensKt.showCalibrationList(this.list, composerImpl, q0.p_2.z(1));
                break;
            }
            case 5: {
                ReportScreensKt.showCalibrationList(this.list, composerImpl, q0.p_2.z(1));
                break;
            }
            case 6: {
                ReportScreensKt.showVehicleList(this.list, composerImpl, q0.p_2.z(1));
                break;
            }
            default: {
                ReportScreensKt.showVehicleList(this.list, composerImpl, q0.p_2.z(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
