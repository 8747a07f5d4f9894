/*
 * Calls DocumentScreen.content again with the stored document and flag. kind is stored, but both
 * switch branches make the identical call, so the output never depends on kind. Kind 2, made from
 * a text resource, calls ReportScreensKt.showMessage again instead.
 */
package app.ui;

import tacho.data.TachoDocument;

public final class FeatureLambda implements e8.e_2 {
    public final int kind;
    public final TachoDocument source;
    public final boolean enabled;
    public final int textRes;

    public FeatureLambda(TachoDocument source, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.source = source;
        this.enabled = enabled;
        this.textRes = 0;
    }

    public FeatureLambda(int textRes, int changed) {
        this.kind = 2;
        this.source = null;
        this.enabled = false;
        this.textRes = textRes;
    }

    /**
     * changedArg is ignored. The flags are always q0.p_2.z(1), and the return value is always
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        q0.e0_2 composer = (q0.e0_2) composerArg;
        switch (kind) {
            case 2:
                ReportScreensKt.showMessage(textRes, composer, q0.p_2.z(1));
                break;
            case 0:
                {
                    int flags = q0.p_2.z(1);
                    DocumentScreen.content(source, enabled, composer, flags);
                    break;
                }
            default:
                {
                    int flags = q0.p_2.z(1);
                    DocumentScreen.content(source, enabled, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
