/* Stand-in for androidx.activity's ActivityResultContract (the ActivityResultContracts merged under their shrunk name g.a_2(kind); kind 0 is OpenDocument): createIntent and parseResult as the contract of its kind does them (kind 0 OpenDocument: ACTION_OPEN_DOCUMENT for the given MIME types; kind 1 OpenDocumentTree: ACTION_OPEN_DOCUMENT_TREE; both give back the picked Uri or null). */
package g;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public android.content.Intent createIntent(android.content.Context context, Object input) {
        if (kind == 0) {
            return new android.content.Intent("android.intent.action.OPEN_DOCUMENT")
                    .putExtra("android.intent.extra.MIME_TYPES", (String[]) input)
                    .setType("*/*");
        }
        if (kind == 1) {
            return new android.content.Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        }
        return null;
    }

    public Object parseResult(int resultCode, android.content.Intent intent) {
        if (kind == 0 || kind == 1) {
            return resultCode == android.app.Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
        return null;
    }
}
