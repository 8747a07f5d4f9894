/*
 * Holds the verification result for one generation: an overall status, the chain outcome, the
 * per-file checks and the certificate expiry, with value-based equals, hashCode and toString.
 */
package app.signature;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenerationReport {
    public final ChainStatus chain;
    public final Long certificateExpiresAt;
    public final Object files;
    public final FileStatus status;

    public GenerationReport(FileStatus status, ChainStatus chain, List files, Long certificateExpiresAt) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        this.status = status;
        this.chain = chain;
        this.files = files;
        this.certificateExpiresAt = certificateExpiresAt;
    }

    /**
     * Counts the FileCheck entries whose status is VALID. An empty list gives 0, and a count that
     * wraps past Integer.MAX_VALUE throws ArithmeticException instead of going negative.
     */
    public final int countValid() {
        Collection collection = (Collection) this.files;
        int count = 0;
        if (collection != null && collection.isEmpty()) {
            return 0;
        }
        for (Object obj : (Iterable) this.files) {
            if (((FileCheck) obj).status == FileStatus.VALID && (count = count + 1) < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GenerationReport) {
                GenerationReport generationReport = (GenerationReport) obj;
                // Two reports are equal only when status, chain, file list and expiry all match,
                // and a null expiry equals only another null.
                if (this.status == generationReport.status && this.chain == generationReport.chain && Intrinsics.areEqual(this.files, generationReport.files) && Intrinsics.areEqual(this.certificateExpiresAt, generationReport.certificateExpiresAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds status, chain and files together with the multiplier 31, then adds the expiry's
        // hash, using 0 for a null expiry.
        int hashCode = (this.files.hashCode() + ((this.chain.hashCode() + (this.status.hashCode() * 31)) * 31)) * 31;
        Long expiresAt = this.certificateExpiresAt;
        return hashCode + (expiresAt == null ? 0 : expiresAt.hashCode());
    }

    @Override
    public final String toString() {
        return "GenerationReport(status=" + this.status + ", chain=" + this.chain + ", files=" + this.files + ", certificateExpiresAt=" + this.certificateExpiresAt + ")";
    }
}
