/*
 * The tabs of a loaded document: a driver card's (summary, activities, vehicles, places) or a
 * vehicle unit's (overview, events, faults, calibrations).
 */
package app.ui;

import tacho.data.DriverCardDocument;
import tacho.data.TachoDocument;
import tacho.data.TachographDocument;

/**
 * Routes a loaded document to its tab set by runtime type: a DriverCardDocument goes to
 * showCardTabs, a TachographDocument to showVehicleTabs, and any other TachoDocument, or null,
 * goes to an empty branch.
 */
public abstract class DocumentScreen {

    public static final void content(TachoDocument document, boolean demoMode, q0.e0_2 composer, int changed) {
        composer.X(-1603190270);
        // With changed 0 and both checks false, dirty is 2 + 16 = 18, so dirty & 0x13 is 18 and
        // the second argument is false; the tab calls get dirty & 0x7e, which clears bit 1.
        int dirty = changed | (composer.h(document) ? 4 : 2) | (composer.g(demoMode) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (document instanceof DriverCardDocument) {
                composer.W(-1603185114);
                ReportScreensKt.showCardTabs((DriverCardDocument) document, demoMode, composer, dirty & 0x7e);
                composer.p(false);
            } else if (document instanceof TachographDocument) {
                composer.W(-1603180411);
                ReportScreensKt.showVehicleTabs((TachographDocument) document, demoMode, composer, dirty & 0x7e);
                composer.p(false);
            } else {
                composer.W(-1603176822);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        q0.n1_2 scope = composer.r();
        if (scope != null) {
            // The stored lambda is built from the caller's changed, not from dirty.
            scope.d = new FeatureLambda(document, demoMode, changed, 0);
        }
    }
}
