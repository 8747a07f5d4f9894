/*
 * Import state for a document that was read: its name, the parsed TachoDocument and an optional
 * verification report, with value equality over all three.
 */
package activation;

import app.signature.VerificationReport;

import tacho.data.TachoDocument;
import kotlin.jvm.internal.Intrinsics;

// Odczytany dokument wraz z opcjonalnym wynikiem weryfikacji podpisu.
public final class LoadedDocument implements ImportState {
    public final String name;
    public final TachoDocument document;
    public final VerificationReport verification;

    public LoadedDocument(String name, TachoDocument document, VerificationReport verification) {
        super();
        this.name = name;
        this.document = document;
        this.verification = verification;
    }

    @Override
    public int hashCode() {
        // The result is (nameHash * 31 + documentHash) * 31 + reportHash, with a null name or a
        // null report counting as 0. For example, a null name and a null report leave the document
        // hash times 31. The document must not be null or this throws.
        String fileName = this.name;
        int nameHash;
        if (fileName == null) {
            nameHash = 0;
        } else {
            nameHash = fileName.hashCode();
        }

        int documentHash = nameHash * 31 + this.document.hashCode();
        VerificationReport report = this.verification;
        return documentHash * 31 + (report != null ? report.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadedDocument)) {
            return false;
        } else {
            LoadedDocument that = (LoadedDocument)other;
            // The fields are compared in order: name, then document, then verification, and the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.document, that.document)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.verification, that.verification);
            }
        }
    }

    @Override
    public String toString() {
        // The output includes the document's own toString, so its length depends on TachoDocument.
        return "Loaded(name=" + this.name + ", document=" + this.document + ", verification=" + this.verification + ")";
    }
}
