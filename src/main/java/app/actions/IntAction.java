/*
 * Returns a new DeviceKeyStore for kind 9; any other kind returns the current epoch time in whole
 * seconds as a Long.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

import license.DeviceKeyStore;

/** Bezargumentowe akcje licencji: 9 — klucze urządzenia, 10 — bieżący czas w sekundach. */
public final class IntAction implements Function0 {
    public final int kind;

    public IntAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return new DeviceKeyStore();
            default:
                // Integer division truncates: 5999 ms gives 5.
                return Long.valueOf(System.currentTimeMillis() / 1000);
        }
    }
}
