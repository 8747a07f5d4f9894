/*
 * Report content chosen by kind. Kind 6 is the activity swatch's draw block (data the activity
 * type, aux the ActivityColors), which the stand-in canvas never calls. Kinds 7, 8 and 9 fill a
 * lazy column: 7 the activity days (aux the DateFormatter) under the UTC notice and the activity
 * legend, 8 a driver card's overview, 9 a vehicle unit's overview. Kinds 10 and 11 are the
 * overview items of 8 and 9.
 */
package app.ui;

import app.support.s9_2;
import app.ui.ActionLambdas;
import app.ui.ActivityColors;
import app.ui.DateFormatter;
import app.ui.ReportItemContent;
import app.ui.ReportScreensKt;
import app.ui.ScreenLambda;

import java.util.List;

import n0.g6_2;
import n0.h6_2;
import n0.y5_2;

import pl.dalnotec.R;

import tacho.data.DriverCardDocument;
import tacho.data.TachographDocument;
import tacho.data.VehicleUnit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * g fills a lazy column scope and e draws text lines; kinds 8 and 9 link the two by adding an item
 * that is a new ReportContentLambda of kind 10 or 11 sharing this data and aux. In e, kind 10
 * reads a driver card and every other kind a vehicle unit. Every text except the VIN passes
 * through line, which drops null or blank strings.
 */
public final class ReportContentLambda implements e8.c_2, e8.f_2 {
    public final int kind;
    public final Object data;
    public final Object aux;

    public ReportContentLambda(int kind, Object data, Object aux) {
        this.kind = kind;
        this.data = data;
        this.aux = aux;
    }

    @Override
    public final Object g(Object p1) {
        switch (this.kind) {
            // Kind 6 returns at once without touching p1.
            case 6:
                return kotlin.Unit.INSTANCE;
            case 7: {
                v.f_2 scope = (v.f_2) p1;
                List days = (List) this.data;
                v.f_2.a(scope, new a1.k_2(-1467213411, new ActionLambdas(23), true));
                // The legend always gets ActivityColors.DEFAULT; aux is not passed to it.
                v.f_2.a(scope, new a1.k_2(-1467213412, new ScreenLambda(1, ActivityColors.DEFAULT), true));
                // One item per day follows the two header items, so five days give seven items and
                // an empty list gives only the headers; each item gets the whole list and aux.
                scope.b(days.size(), null, null,
                        new a1.k_2(802480018, new ReportItemContent(days, this.aux, 0), true));
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                v.f_2 scope = (v.f_2) p1;
                v.f_2.a(scope, new a1.k_2(-1467213413, new ActionLambdas(22), true));
                v.f_2.a(scope, new a1.k_2(-1467213414, new ReportContentLambda(10, this.data, this.aux), true));
                return kotlin.Unit.INSTANCE;
            }
            // Kind 9 and any kind not matched above land here and produce a kind 11 item.
            default: {
                v.f_2 scope = (v.f_2) p1;
                v.f_2.a(scope, new a1.k_2(-1467213415, new ActionLambdas(24), true));
                v.f_2.a(scope, new a1.k_2(-1467213416, new ReportContentLambda(11, this.data, this.aux), true));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        q0.e0_2 composer = (q0.e0_2) p2;
        int changed = (Integer) p3;
        // The cast runs before the skip check, so an aux of another type throws even when nothing
        // would be drawn.
        DateFormatter formatter = (DateFormatter) this.aux;
        // 0x11 keeps bits 1 and 16, so the second argument is false for changed 16 (16 & 0x11 =
        // 16) and true for changed 17 (17 & 0x11 = 17).
        if (!composer.O(changed & 1, (changed & 0x11) != 16)) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        r2.n0_2 titleStyle = ((g6_2) composer.j(h6_2.a)).h;
        r2.n0_2 lineStyle = ((g6_2) composer.j(h6_2.a)).k;
        if (this.kind == 10) {
            // Driver card: holder, card number, issuer, validity and driving licence.
            DriverCardDocument card = (DriverCardDocument) this.data;
            // listOfNotNull drops a null first name or surname before the parts and the separator
            // are handed on; with both null the list is empty.
            line(r7.n_2.w(CollectionsKt.listOfNotNull(new String[]{card.holderFirstNames, card.holderSurname}), " ", null, null, null, 62),
                    titleStyle, composer);
            line(card.cardNumber, lineStyle, composer);
            line(card.issuingAuthority, lineStyle, composer);
            // The dash is always present, so this text is never blank and line always draws it,
            // whatever the dates give.
            line(formatter.formatUtcDate(card.issueDate) + " – " + formatter.formatUtcDate(card.expiryDate), lineStyle,
                    composer);
            line(r7.n_2.w(CollectionsKt.listOfNotNull(new String[]{card.drivingLicenceNumber, card.drivingLicenceAuthority}), " · ", null,
                    null, null, 62), lineStyle, composer);
        } else {
            // Vehicle unit: registration, VIN, the unit's maker and versions, downloadable period.
            TachographDocument vehicle = (TachographDocument) this.data;
            line(r7.n_2.w(CollectionsKt.listOfNotNull(new String[]{vehicle.registrationNation, vehicle.registrationNumber}), " ", null, null,
                    null, 62), titleStyle, composer);
            // The VIN bypasses line, so line's null and blank skip does not apply to it.
            ReportScreensKt.showLabeledValue(s9_2.a(R.string.vin, composer), vehicle.vin, composer, 0);
            VehicleUnit unit = vehicle.unit;
            // A null unit skips the maker, identifier and approval lines; the downloadable period
            // below is still drawn.
            if (unit != null) {
                line(unit.manufacturerName, lineStyle, composer);
                line(r7.n_2.w(CollectionsKt.listOfNotNull(new String[]{unit.partNumber, unit.serialNumberHex, unit.softwareVersion}), " · ",
                        null, null, null, 62), lineStyle, composer);
                line(unit.approvalNumber, lineStyle, composer);
            }
            line(formatter.formatDateTime(vehicle.downloadableFrom) + " – "
                    + formatter.formatDateTime(vehicle.downloadableTo), lineStyle, composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** One text line; a null or blank text draws nothing. */
    private static void line(String text, r2.n0_2 style, q0.e0_2 composer) {
        // Whitespace-only text such as "  " counts as blank.
        if (text == null || StringsKt.isBlank(text)) {
            return;
        }
        y5_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
    }
}
