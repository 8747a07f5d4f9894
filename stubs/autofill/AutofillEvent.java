/* Stand-in for Compose's autofill event (its AutofillValue as value) under its shrunk name (autofill.AutofillEvent): compile-only, reached only from app.ui.handlers.SwitchLambda kind 9. */
package autofill;

import android.view.autofill.AutofillValue;

public class AutofillEvent {
    public AutofillValue value;
}
