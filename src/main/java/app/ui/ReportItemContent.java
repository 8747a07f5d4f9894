/*
 * Renders one row of a report list: invoke receives p1 (a v.c_2), the row index, the composer and
 * a change mask. It first decides from the mask whether the row must be drawn, then reads
 * this.items at that index and builds the card that kind selects. Kinds 1 to 3 lay out a node of
 * text lines from one record and end with the same trailing n0.t_2.d call. Kind 0 delegates to
 * showDaySummary, and every other kind wraps an OutboxItem in QueueCard. Both the element type in
 * items and the type of context must match kind, since both are cast unchecked on every call.
 */
package app.ui;

import java.util.List;

import tacho.data.ActivityDay;
import tacho.data.Calibration;
import tacho.data.PlaceEntry;
import tacho.data.PlaceEntryType;
import tacho.data.VehicleRecord;
import kotlin.jvm.functions.Function4;
import kotlin.NoWhenBranchMatchedException;
import license.OutboxItem;
import n0.g6_2;
import n0.h6_2;
import n0.y5_2;
import pl.dalnotec.R;
import q0.i1_2;
import q0.k2_2;
import app.support.s9_2;
import kotlin.Unit;
import t.s1_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// Lazy-list item content lambdas; kind selects the card rendered for the item at the given index
// of `items`, using `context` (date formatter or callback).
public final class ReportItemContent implements Function4 {
    /**
     * Fixed at construction: 0 draws ActivityDay rows, 1 Calibration, 2 PlaceEntry, 3
     * VehicleRecord, and any other value OutboxItem rows.
     */
    public final int kind;
    /**
     * Read only through get(index). The list must hold the element type that kind expects, or the
     * cast in invoke throws ClassCastException, and an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Cast to DateFormatter for kinds 0 to 3, and to e8.c_2 for every other kind, where it is
     * handed to QueueCard.
     */
    public final Object context;

    public ReportItemContent(List items, Object context, int kind) {
        this.kind = kind;
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Every branch starts with the same four casts and mask update. The local named items is
        // p1, not the list; rows always come from this.items.
        switch (kind) {
            case 0: {
                v.c_2 items = (v.c_2) p1;
                int index = ((Number) p2).intValue();
                q0.e0_2 composer = (q0.e0_2) p3;
                int changed = ((Number) p4).intValue();
                // Bits under mask 6 describe p1 and bits under mask 48 describe the index. Each
                // pair is filled in only when the caller left it zero: 4 or 32 when the composer's
                // f or d call returns true, 2 or 16 otherwise. Example: a caller mask of 0 with
                // both calls false becomes 2 | 16 = 18.
                if ((changed & 6) == 0) {
                    changed |= composer.f(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The row is built only when O returns true. O gets bit 1 of the mask and whether
                // the bits under 147 differ from 146. With the mask 18 traced above, 18 & 147 =
                // 18, which differs from 146, so true is passed as the second argument.
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    ActivityDay day = (ActivityDay) this.items.get(index);
                    // W and the matching p(false) bracket this row's calls under a fixed key.
                    // Every W in this method is paired with exactly one p(false) on each path
                    // through it.
                    composer.W(1826885666);
                    ReportScreensKt.showDaySummary(day, (DateFormatter) this.context, composer, 64);
                    // Unlike kinds 1 to 3, which pass null and 7 to this trailing call, the day
                    // row passes an explicit modifier and 6.
                    n0.t_2.d(t.b_2.t(g1.n_2.a, 0.0F, 10, 1), 0.0F, 0L, composer, 6, 6);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v.c_2 items = (v.c_2) p1;
                int index = ((Number) p2).intValue();
                q0.e0_2 composer = (q0.e0_2) p3;
                int changed = ((Number) p4).intValue();
                // Cast before the mask check, so a context of the wrong type throws even when the
                // row is skipped; kind 0 casts only inside the drawing branch.
                DateFormatter dateFormatter = (DateFormatter) this.context;
                if ((changed & 6) == 0) {
                    changed |= composer.f(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    Calibration calibration = (Calibration) this.items.get(index);
                    composer.W(-1505219284);
                    g1.q_2 modifier = t.b_2.t(s1_2.a, 0.0F, 8, 1);
                    // measurePolicy, localMap, the hash of composer.T and materializedModifier are
                    // computed first, then stored into the node opened by Z through the q0.p_2
                    // calls below. That node stays open until p(true) after the last text line.
                    t.r_2 measurePolicy = t.p_2.a(t.h_2.c, g1.b_2.p, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    g1.q_2 materializedModifier = g1.a_2.c(modifier, composer);
                    g2.e_2 constructor = g2.f_2.b;
                    composer.Z();
                    // S decides between k with constructor and j0. Both paths are followed by the
                    // same five q0.p_2 calls.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    q0.p_2.y(g2.f_2.f, measurePolicy, composer);
                    q0.p_2.y(g2.f_2.e, localMap, composer);
                    q0.p_2.y(g2.f_2.g, Integer.valueOf(hashCode), composer);
                    q0.p_2.u(composer, g2.f_2.h);
                    q0.p_2.y(g2.f_2.d, materializedModifier, composer);
                    // Purpose codes 1 to 4 each pick a fixed string under their own W key. Any
                    // other value, including 0 or a negative code, takes the last branch, which
                    // formats the number itself: code 7 gives R.string.cal_purpose_other filled
                    // with 7.
                    int purposeCode = calibration.purposeCode;
                    String purpose;
                    if (purposeCode == 1) {
                        composer.W(635490549);
                        purpose = s9_2.a(R.string.cal_purpose_1, composer);
                        composer.p(false);
                    } else if (purposeCode == 2) {
                        composer.W(635492725);
                        purpose = s9_2.a(R.string.cal_purpose_2, composer);
                        composer.p(false);
                    } else if (purposeCode == 3) {
                        composer.W(635494901);
                        purpose = s9_2.a(R.string.cal_purpose_3, composer);
                        composer.p(false);
                    } else if (purposeCode == 4) {
                        composer.W(635497077);
                        purpose = s9_2.a(R.string.cal_purpose_4, composer);
                        composer.p(false);
                    } else {
                        composer.W(635499368);
                        purpose = s9_2.b(R.string.cal_purpose_other, new Object[]{Integer.valueOf(calibration.purposeCode)}, composer);
                        composer.p(false);
                    }
                    k2_2 compositionLocalKey = h6_2.a;
                    r2.n0_2 textStyle = ((g6_2) composer.j(compositionLocalKey)).i;
                    // Allocated here but filled only at the odometer line further down.
                    Object[] objArr = new Object[2];
                    y5_2.b(purpose, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                    // Workshop name and address are passed together through listOfNotNull and r7.n_2.w with
                    // ", " as the separator argument. The registration line below uses the same
                    // two calls with a single space instead.
                    ReportScreensKt.showLabeledValue(s9_2.a(R.string.cal_workshop, composer), r7.n_2.w(CollectionsKt.listOfNotNull(new String[]{calibration.workshopName, calibration.workshopAddress}), ", ", null, null, null, 62), composer, 0);
                    ReportScreensKt.showLabeledValue(s9_2.a(R.string.vin, composer), calibration.vin, composer, 0);
                    ReportScreensKt.showLabeledValue(s9_2.a(R.string.registration, composer), r7.n_2.w(CollectionsKt.listOfNotNull(new String[]{calibration.registrationNation, calibration.registrationNumber}), " ", null, null, null, 62), composer, 0);
                    ReportScreensKt.showLabeledValue(s9_2.a(R.string.cal_tyres, composer), calibration.tyreSize, composer, 0);
                    // authorisedSpeedKmh goes into the format arguments directly. Unlike the
                    // odometer readings, it does not pass through formatInt, so the fallback text
                    // is never used for it.
                    ReportScreensKt.showLabeledValue(s9_2.a(R.string.cal_speed, composer), s9_2.b(R.string.cal_speed_value, new Object[]{calibration.authorisedSpeedKmh}, composer), composer, 0);
                    String odometerLabel = s9_2.a(R.string.cal_odometer, composer);
                    // formatInt turns a null reading into the formatter's fallback text, so both
                    // placeholders of cal_odometer_value are always filled. Example: old 1200 and
                    // new null give "1200" and the fallback text.
                    objArr[0] = dateFormatter.formatInt(calibration.oldOdometerKm);
                    objArr[1] = dateFormatter.formatInt(calibration.newOdometerKm);
                    ReportScreensKt.showLabeledValue(odometerLabel, s9_2.b(R.string.cal_odometer_value, objArr, composer), composer, 0);
                    // A missing next calibration date is passed as null, not as the fallback text
                    // formatUtcDate would return. A present date is formatted as a UTC date only,
                    // whereas the place and vehicle timestamps use formatDateTime with a time of
                    // day.
                    ReportScreensKt.showLabeledValue(s9_2.a(R.string.cal_next, composer), calibration.nextCalibrationDate != null ? dateFormatter.formatUtcDate(calibration.nextCalibrationDate) : null, composer, 0);
                    ReportScreensKt.showLabeledValue(s9_2.a(R.string.cal_country, composer), calibration.calibrationCountry, composer, 0);
                    // p(true) closes the node opened by Z. The p(false) after the trailing call
                    // then closes the row's W group.
                    composer.p(true);
                    n0.t_2.d(null, 0.0F, 0L, composer, 0, 7);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                v.c_2 items = (v.c_2) p1;
                int index = ((Number) p2).intValue();
                q0.e0_2 composer = (q0.e0_2) p3;
                int changed = ((Number) p4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    PlaceEntry place = (PlaceEntry) this.items.get(index);
                    composer.W(-29607198);
                    g1.q_2 modifier2 = t.b_2.t(s1_2.a, 0.0F, 8, 1);
                    t.r_2 measurePolicy2 = t.p_2.a(t.h_2.c, g1.b_2.p, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    i1_2 localMap2 = composer.l();
                    g1.q_2 materializedModifier2 = g1.a_2.c(modifier2, composer);
                    g2.e_2 constructor2 = g2.f_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(constructor2);
                    } else {
                        composer.j0();
                    }
                    q0.p_2.y(g2.f_2.f, measurePolicy2, composer);
                    q0.p_2.y(g2.f_2.e, localMap2, composer);
                    q0.p_2.y(g2.f_2.g, Integer.valueOf(hashCode2), composer);
                    q0.p_2.u(composer, g2.f_2.h);
                    q0.p_2.y(g2.f_2.d, materializedModifier2, composer);
                    PlaceEntryType placeEntryType = place.type;
                    int region = place.region;
                    // Titles follow the declaration order of PlaceEntryType: ordinal 0 begin, 1
                    // end, 2 unknown. Reordering the constants swaps the titles, and a fourth
                    // constant reaches the throw when the row is drawn.
                    int ordinal = placeEntryType.ordinal();
                    int titleRes;
                    if (ordinal == 0) {
                        titleRes = R.string.place_begin;
                    } else if (ordinal == 1) {
                        titleRes = R.string.place_end;
                    } else if (ordinal == 2) {
                        titleRes = R.string.place_unknown;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    String title = s9_2.a(titleRes, composer);
                    k2_2 compositionLocalKey2 = h6_2.a;
                    r2.n0_2 textStyle2 = ((g6_2) composer.j(compositionLocalKey2)).i;
                    y5_2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131070);
                    y5_2.b(((DateFormatter) this.context).formatDateTime(place.time), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(compositionLocalKey2)).k, composer, 0, 0, 131070);
                    String countryCode = place.countryCode;
                    // The region text is always resolved and only dropped afterwards when there is no region
                    String regionText = s9_2.b(R.string.place_region, new Object[]{Integer.valueOf(region)}, composer);
                    // With region 0 the details line keeps only the country, distance and manual
                    // parts; region 5 would instead add the place_region text filled with 5.
                    if (region == 0) {
                        regionText = null;
                    }
                    Number odometerKm2 = place.odometerKm;
                    String distanceText;
                    // A null odometerKm leaves distanceText null. Otherwise intValue() drops any
                    // fraction of the Number, so 1234.9 is shown as 1234.
                    if (odometerKm2 == null) {
                        composer.W(1947021131);
                        composer.p(false);
                        distanceText = null;
                    } else {
                        composer.W(1947021132);
                        distanceText = s9_2.b(R.string.day_distance, new Object[]{Integer.valueOf(odometerKm2.intValue())}, composer);
                        composer.p(false);
                    }
                    // manualText is resolved on every call but enters details only when
                    // place.manual is true.
                    String manualText = s9_2.a(R.string.place_manual, composer);
                    // Parts are given in the order country, region, distance, manual, with " · "
                    // as the separator argument. The null entries left by the checks above are
                    // handed to listOfNotNull as well.
                    String details = r7.n_2.w(CollectionsKt.listOfNotNull(new String[]{countryCode, regionText, distanceText, place.manual ? manualText : null}), " · ", null, null, null, 62);
                    r2.n0_2 detailsStyle = ((g6_2) composer.j(compositionLocalKey2)).k;
                    // Unlike the title and time lines, the details line passes a color read from
                    // n0.d0_2.a as its third argument.
                    y5_2.b(details, null, ((n0.c0_2) composer.j(n0.d0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066);
                    composer.p(true);
                    n0.t_2.d(null, 0.0F, 0L, composer, 0, 7);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                v.c_2 item = (v.c_2) p1;
                int index2 = ((Number) p2).intValue();
                q0.e0_2 composer2 = (q0.e0_2) p3;
                int changed2 = ((Number) p4).intValue();
                DateFormatter dateFormatter2 = (DateFormatter) this.context;
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(item) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if (composer2.O(changed2 & 1, (changed2 & 147) != 146)) {
                    VehicleRecord vehicleRecord = (VehicleRecord) this.items.get(index2);
                    composer2.W(-1214637373);
                    g1.q_2 modifier3 = t.b_2.t(s1_2.a, 0.0F, 8, 1);
                    t.r_2 measurePolicy3 = t.p_2.a(t.h_2.c, g1.b_2.p, composer2, 0);
                    int hashCode3 = Long.hashCode(composer2.T);
                    i1_2 localMap3 = composer2.l();
                    g1.q_2 materializedModifier3 = g1.a_2.c(modifier3, composer2);
                    g2.e_2 constructor3 = g2.f_2.b;
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(constructor3);
                    } else {
                        composer2.j0();
                    }
                    q0.p_2.y(g2.f_2.f, measurePolicy3, composer2);
                    q0.p_2.y(g2.f_2.e, localMap3, composer2);
                    q0.p_2.y(g2.f_2.g, Integer.valueOf(hashCode3), composer2);
                    q0.p_2.u(composer2, g2.f_2.h);
                    q0.p_2.y(g2.f_2.d, materializedModifier3, composer2);
                    // String concatenation turns a null registrationNation or registrationNumber
                    // into the text "null" before trim is applied; trim's result is converted
                    // back with toString.
                    String title = StringsKt.trim(vehicleRecord.registrationNation + " " + vehicleRecord.registrationNumber).toString();
                    k2_2 compositionLocalKey3 = h6_2.a;
                    y5_2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer2.j(compositionLocalKey3)).h, composer2, 0, 0, 131070);
                    // First and last use go through formatDateTime, so a null Instant shows the
                    // label, ": " and then the fallback text.
                    y5_2.b(s9_2.a(R.string.veh_first_use, composer2) + ": " + dateFormatter2.formatDateTime(vehicleRecord.firstUse), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer2.j(compositionLocalKey3)).k, composer2, 0, 0, 131070);
                    y5_2.b(s9_2.a(R.string.veh_last_use, composer2) + ": " + dateFormatter2.formatDateTime(vehicleRecord.lastUse), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer2.j(compositionLocalKey3)).k, composer2, 0, 0, 131070);
                    Object[] objArr2 = new Object[2];
                    // Both odometer readings pass through formatInt, so a missing reading becomes
                    // the fallback text, not "null".
                    objArr2[0] = dateFormatter2.formatInt(vehicleRecord.odometerBegin);
                    objArr2[1] = dateFormatter2.formatInt(vehicleRecord.odometerEnd);
                    y5_2.b(s9_2.b(R.string.veh_odometer, objArr2, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer2.j(compositionLocalKey3)).k, composer2, 0, 0, 131070);
                    composer2.p(true);
                    n0.t_2.d(null, 0.0F, 0L, composer2, 0, 7);
                    composer2.p(false);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.c_2 items = (v.c_2) p1;
                int index = ((Number) p2).intValue();
                q0.e0_2 composer = (q0.e0_2) p3;
                int changed = ((Number) p4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    // This kind opens no node of its own and has no trailing n0.t_2.d call. The
                    // OutboxItem and the callback from context go into QueueCard, which reaches
                    // CardComponents.card through a1.q_2.d under a fixed key.
                    OutboxItem item = (OutboxItem) this.items.get(index);
                    composer.W(-1270634130);
                    CardComponents.card(null, null, a1.q_2.d(480260510, new QueueCard(item, (e8.c_2) this.context), composer), composer, 384, 3);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
