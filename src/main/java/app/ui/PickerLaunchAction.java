/*
 * Starts the held launcher when invoked. Kind 0 passes null and any other kind passes a
 * one-element filter array, so kind 5 behaves like kind 1.
 */
package app.ui;

/**
 * Uruchamia launcher: bez argumentu ({@code kind==0}) albo z filtrem
 * obejmujacym wszystkie typy plikow.
 */
public final class PickerLaunchAction implements e8.Action {
    public final int kind;
    public final c.j_2 launcher;

    public PickerLaunchAction(c.j_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (this.kind != 0) {
            this.launcher.a(new String[]{"*/*"});
            return unit;
        }
        this.launcher.a(null);
        return unit;
    }
}
