/*
 * Draws one incident row: the code name first, then the start and end times, then optional
 * details, all in one node closed by the trailing n0.t_2.d call. The row is drawn only when the
 * composer's O check on the change mask passes, with the same mask handling as the report rows.
 * Every optional part keeps its own W and p(false) pair, so each path opens and closes the same
 * number of groups.
 */
package app.ui;

import java.time.Instant;
import java.util.List;

import tacho.data.EventOrFaultRecord;
import kotlin.jvm.functions.Function4;
import n0.g6_2;
import n0.h6_2;
import n0.y5_2;
import pl.dalnotec.R;
import q0.i1_2;
import q0.k2_2;
import app.support.s9_2;
import kotlin.Unit;
import t.s1_2;
import kotlin.collections.ArraysKt;

// Lazy-list item content lambda for the recorded incidents: one card per record, reading
// `incidents` by the item index and naming its code from `codes`.
public final class IncidentItemContent implements Function4 {
    public final List incidents;
    public final String[] codes;
    /**
     * Shared by every row; its fallback text appears for a missing start or end time.
     */
    public final DateFormatter formatter;

    public IncidentItemContent(List incidents, String[] codes, DateFormatter formatter) {
        this.incidents = incidents;
        this.codes = codes;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        v.c_2 item = (v.c_2) p1;
        int index = ((Number) p2).intValue();
        q0.e0_2 composer = (q0.e0_2) p3;
        int changed = ((Number) p4).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.f(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(changed & 1, (changed & 147) != 146)) {
            EventOrFaultRecord incident = (EventOrFaultRecord) this.incidents.get(index);
            composer.W(561735402);
            g1.q_2 modifier = t.b_2.t(s1_2.a, 0.0F, 8, 1);
            t.r_2 measurePolicy = t.p_2.a(t.h_2.c, g1.b_2.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.q_2 materializedModifier = g1.a_2.c(modifier, composer);
            g2.e_2 constructor = g2.f_2.b;
            composer.Z();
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
            int code = incident.code;
            Instant instant = incident.end;
            // getOrNull is given the code and the codes array. When it yields null, the number is
            // formatted into R.string.incident_code instead: code 12 without a name shows that
            // text filled with 12.
            String name = (String) ArraysKt.getOrNull(this.codes, code);
            if (name == null) {
                composer.W(1117808593);
                name = s9_2.b(R.string.incident_code, new Object[]{Integer.valueOf(incident.code)}, composer);
            } else {
                composer.W(1117807632);
            }
            // This single p(false) closes whichever W the two branches above opened.
            composer.p(false);
            k2_2 compositionLocalKey = h6_2.a;
            y5_2.b(name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(compositionLocalKey)).i, composer, 0, 0, 131070);
            Instant instant2 = incident.start;
            DateFormatter dateFormatter = this.formatter;
            // start goes through formatDateTime, so a missing start shows the fallback text before
            // the dash.
            String formatDateTime = dateFormatter.formatDateTime(instant2);
            String endText;
            // A null end shows the incident_ongoing text after the dash, not the formatter's
            // fallback text.
            if (instant != null) {
                composer.W(1117815886);
                composer.p(false);
                endText = dateFormatter.formatDateTime(instant);
            } else {
                composer.W(1117816584);
                endText = s9_2.a(R.string.incident_ongoing, composer);
                composer.p(false);
            }
            y5_2.b(formatDateTime + " – " + endText, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer.j(compositionLocalKey)).k, composer, 0, 0, 131070);
            String details = incident.details;
            // Details are drawn only when present, in the color from n0.d0_2.a. Both branches
            // still open and close a W group.
            if (details == null) {
                composer.W(292740781);
                composer.p(false);
            } else {
                composer.W(292740782);
                r2.n0_2 detailsStyle = ((g6_2) composer.j(compositionLocalKey)).k;
                y5_2.b(details, null, ((n0.c0_2) composer.j(n0.d0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            // p(true) closes the node opened by Z; the final p(false) closes the W group opened
            // for the row.
            composer.p(true);
            n0.t_2.d(null, 0.0F, 0L, composer, 0, 7);
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
