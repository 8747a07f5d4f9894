/* Stand-in for ML Kit's GmsBarcodeScanner: startScan succeeds with the code held in front of the camera, and ends cancelled when there is none, as when the user backs out of the scanner. */
package com.google.mlkit.vision.codescanner;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class GmsBarcodeScanner {
    public Task<Barcode> startScan() {
        String code = GmsBarcodeScanning.heldCode;
        return new Task<>(code == null ? null : new Barcode(code));
    }
}
