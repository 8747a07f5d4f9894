/*
 * No-argument callbacks over two captured values, chosen by kind. Kind 25 is the report screen's
 * send action: the file open in the viewer is handed, by the Uri it was imported from and the
 * document's name, to the session view model, which queues it for upload and publishes the
 * outcome. Kind 14 is a text-selection position provider that the Compose stand-in never asks for.
 */
package a0;

import activation.LoadedDocument;

import pl.dalnotec.MainActivity;

public final class l_2 implements e8.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public l_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 25: {
                MainActivity activity = (MainActivity) first;
                activity.getLicenseViewModel().sendFile(activity.getImportViewModel().uri, ((LoadedDocument) second).name);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
