/* Stand-in for androidx.activity's ActivityResultContract (the ActivityResultContracts merged under their shrunk name g.a_2(kind); kind 0 is OpenDocument): only the kind is kept so far. */
package g;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
