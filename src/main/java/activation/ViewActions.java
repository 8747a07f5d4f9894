/*
 * Function0 callbacks for the main screen chosen by kind. Kinds 0 and 1 tell the session view
 * model to change the license or show the queue, then write LICENSE or QUEUE into the shared gate
 * holder, which makes MainContent show that overlay. Kind 2 opens the latest release's download
 * link. The state holder therefore holds a ProcessingGate for kinds 0 and 1 and an AppRelease for
 * kind 2.
 */
package activation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.dalnotec.MainActivity;
import pl.dalnotec.cloud.AppRelease;

import q0.v0_2;

public final class ViewActions implements e8.Action {

    public final MainActivity activity;

    public final int kind;

    /**
     * Its content type depends on kind, so a holder of the wrong type would fail at the cast or
     * setValue in invoke.
     */
    public final v0_2 state;

    public ViewActions(MainActivity activity, v0_2 state, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        AppRelease appRelease;
        String safeDownloadUrl;
        MainActivity mainActivity;
        unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                mainActivity = this.activity;
                mainActivity.getLicenseViewModel().changeLicense();
                this.state.setValue(ProcessingGate.LICENSE);
                return unit;
            case 1:
                mainActivity = this.activity;
                mainActivity.getLicenseViewModel().showQueue();
                this.state.setValue(ProcessingGate.QUEUE);
                return unit;
            default:
                mainActivity = this.activity;
                // Nothing happens when no release is known or when safeDownloadUrl returns null.
                appRelease = (AppRelease) this.state.getValue();
                if (appRelease == null) {
                    return unit;
                }
                safeDownloadUrl = appRelease.safeDownloadUrl();
                if (safeDownloadUrl == null) {
                    return unit;
                }
                try {
                    // The URL is sent as a VIEW intent; when no handler exists the
                    // ActivityNotFoundException is swallowed and the tap has no effect.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(safeDownloadUrl));
                    mainActivity.startActivity(intent);
                    return unit;
                } catch (ActivityNotFoundException unused) {
                    // no app can open the download link
                    return unit;
                }
        }
    }
}
