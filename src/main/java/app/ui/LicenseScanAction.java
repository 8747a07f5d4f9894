/*
 * The license screen's scan action (kind 2), built from the context, the error-message state and
 * the key state. It scans a code with ML Kit's code scanner: a dalnotec:// activation link fills
 * the key as a deep link does, any other code shows the invalid-key message, and a cancelled scan
 * leaves the key and the message as they are.
 */
package app.ui;

import android.content.Context;

import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

import license.ActivationLinkParser;
import pl.dalnotec.R;

public final class LicenseScanAction implements e8.a_2 {
    public final Context context;
    public final q0.j2 errorMessage;
    public final q0.v0_2 key;
    public final int kind;

    public LicenseScanAction(Context context, q0.j2 errorMessage, q0.v0_2 key, int kind) {
        this.context = context;
        this.errorMessage = errorMessage;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        GmsBarcodeScanning.getClient(this.context).startScan().addOnSuccessListener(barcode -> {
            String code = ActivationLinkParser.parseActivationLink(barcode.getRawValue());
            if (code != null) {
                this.key.setValue(code);
            }
            ((q0.v0_2) this.errorMessage).setValue(code != null ? null : R.string.license_err_invalid_key);
        });
        return kotlin.Unit.INSTANCE;
    }
}
