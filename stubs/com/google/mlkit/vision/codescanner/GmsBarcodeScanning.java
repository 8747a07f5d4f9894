/* Stand-in for ML Kit's code scanner entry point (play-services-code-scanner, which scans with the camera through Google Play services and isn't served here): the scanner reads the code held in front of it, which a test puts in heldCode, as devices/CcidCardReader is given its card. */
package com.google.mlkit.vision.codescanner;

import android.content.Context;

public final class GmsBarcodeScanning {
    /** The text of the code held in front of the camera, or null when there is none. */
    public static volatile String heldCode;

    public static GmsBarcodeScanner getClient(Context context) {
        return new GmsBarcodeScanner();
    }
}
