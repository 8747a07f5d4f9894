/*
 * Builds the content of the license screen from a LicenseUi. Kind 0 draws a section card wrapping
 * LicenseCard with the captured callbacks and two state holders, then a 24-unit spacer, a heading,
 * and the install id read from the view model. Kind 1 passes every captured argument to
 * CardComponents.licenseContent with a fixed mask. The Object fields state, sheetState and context
 * hold different types for each kind, so each constructor only suits its own branch.
 */
package app.ui;

import android.content.Context;

import activation.LicenseUi;

import n0.g6_2;
import n0.h6_2;
import n0.y5_2;

import pl.dalnotec.R;

import q0.k2_2;

import app.support.s9_2;

import t.s1_2;

public final class ScreenContentLambda implements e8.e_2 {
    public final int kind;
    public final LicenseUi viewModel;
    public final e8.c_2 onSelect;
    public final e8.a_2 onClick;
    public final e8.c_2 onDismiss;
    /**
     * Holds a q0.v0_2 for kind 0 and a String for kind 1.
     */
    public final Object state;
    /**
     * Holds a second q0.v0_2 for kind 0 and an e8.a_2 action for kind 1.
     */
    public final Object sheetState;
    /**
     * Holds a Context for kind 0 and a second e8.a_2 action for kind 1.
     */
    public final Object context;

    public ScreenContentLambda(LicenseUi viewModel, e8.a_2 onClick, q0.v0_2 state, e8.c_2 onSelect, q0.v0_2 mutableState, Context context, e8.c_2 onDismiss) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.state = state;
        this.onSelect = onSelect;
        this.sheetState = mutableState;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    /**
     * The trailing int parameter is never stored.
     */
    public ScreenContentLambda(LicenseUi viewModel, e8.c_2 onSelect, e8.a_2 onClick, e8.c_2 onDismiss, String state, e8.a_2 action, e8.a_2 action2, int unused) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.state = state;
        this.sheetState = action;
        this.context = action2;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                q0.v0_2 mutableState = (q0.v0_2) this.state;
                q0.v0_2 mutableState2 = (q0.v0_2) this.sheetState;
                Context ctx = (Context) this.context;
                q0.e0_2 composer3 = (q0.e0_2) p1;
                int changed = (Integer) p2;
                if (composer3.O(changed & 1, (changed & 3) != 2)) {
                    LicenseUi ui;
                    // ui is assigned inside this call's arguments and read below for installId, so
                    // the assignment must stay in this statement or earlier.
                    CardComponents.card(null, null, a1.q_2.d(-166762218, new LicenseCard(ui = this.viewModel, this.onClick, mutableState, this.onSelect, mutableState2, ctx, this.onDismiss), composer3), composer3, 384,
                            3);
                    // This spacer separates the card from the install-id heading.
                    t.b_2.e(s1_2.c(g1.n_2.a, 24), composer3);
                    String label = s9_2.a(R.string.license_install_id, composer3);
                    k2_2 typography = h6_2.a;
                    // The heading uses typography field n; the value below uses field l and takes
                    // colour field s from n0.d0_2.a.
                    y5_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((g6_2) composer3.j(typography)).n, composer3, 0, 0, 131070);
                    String installId = ui.installId;
                    r2.n0_2 style = ((g6_2) composer3.j(typography)).l;
                    y5_2.b(installId, null, ((n0.c0_2) composer3.j(n0.d0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer3, 0,
                            0, 131066);
                } else {
                    composer3.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String it = (String) this.state;
                e8.a_2 action = (e8.a_2) this.sheetState;
                e8.a_2 action2 = (e8.a_2) this.context;
                q0.e0_2 composer4 = (q0.e0_2) p1;
                // Recomposes the license screen with the captured arguments
                int updatedChanged = q0.p_2.z(9);
                CardComponents.licenseContent(this.viewModel, this.onSelect, this.onClick, this.onDismiss, it, action, action2, composer4, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
