/*
 * Renders a driver card document either as one page chosen by an index or as the trip summary
 * alone, depending on the kind fixed at construction. Method e receives the page index, the
 * composer and a bit mask. Kind 0 reads all three; any other kind ignores the first argument. Both
 * paths ask composer.O whether to render, call composer.R when it returns false, and always
 * return kotlin.Unit.INSTANCE.
 */
package app.ui;

import tacho.data.DriverCardDocument;

public final class SectionLambda implements e8.f_2 {
    /**
     * Kind 0 selects the paged path; every other value selects the trip-summary-only path.
     */
    public final int kind;
    public final DriverCardDocument content;

    public SectionLambda(DriverCardDocument content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        int i = this.kind;
        switch (i) {
            case 0: {
                int index = (Integer) p1;
                q0.e0_2 composer = (q0.e0_2) p2;
                int changed = (Integer) p3;
                // When neither bit of mask 6 is set, 4 is added if composer.d(index) returns true
                // and 2 otherwise; for example, changed 0 with d true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.d(index) ? 4 : 2;
                }
                // The second argument is false only when the bits under 0x13 equal exactly 18:
                // changed 18 gives false, while changed 4 gives 0 and so true.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    DriverCardDocument driverCardDocument = this.content;
                    // Indexes 0, 1 and 2 pick the summary, activities and vehicles; any other
                    // index, including negatives or 3 and above, falls through to places.
                    switch (index) {
                        case 0:
                            // Each branch opens with W and its own constant and closes with
                            // p(false), so keep these calls paired when adding a page.
                            composer.W(1532249087);
                            ReportScreensKt.showTripSummary(driverCardDocument, composer, 0);
                            composer.p(false);
                            break;
                        case 1:
                            composer.W(1532250251);
                            ReportScreensKt.showActivityList(driverCardDocument.activityDays, composer, 0);
                            composer.p(false);
                            break;
                        case 2:
                            composer.W(1532251783);
                            ReportScreensKt.showVehicleList(driverCardDocument.vehicles, composer, 0);
                            composer.p(false);
                            break;
                        default:
                            composer.W(1532253283);
                            ReportScreensKt.showPlaceList(driverCardDocument.places, composer, 0);
                            composer.p(false);
                            break;
                    }
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                q0.e0_2 composer = (q0.e0_2) p2;
                int changed = (Integer) p3;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    ReportScreensKt.showTripSummary(this.content, composer, 0);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
