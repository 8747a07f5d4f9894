/* Stand-in for androidx.activity's ActivityResultCallback under its shrunk name (app.ui.effects.o1_2: e is onActivityResult). */
package app.ui.effects;

public interface o1_2 {
    void e(Object result);
}
