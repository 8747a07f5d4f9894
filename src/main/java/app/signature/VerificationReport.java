/*
 * Combines an overall FileStatus with up to two GenerationReports, either of which may be null,
 * and compares reports by value.
 */
package app.signature;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationReport {
    public final GenerationReport generation1;
    public final GenerationReport generation2;
    public final FileStatus overall;

    /**
     * The bit with value 2 in defaultsMask decides generation1: when it is set, the given report is
     * dropped and null is stored; otherwise the report is kept. generation2 is always null, so for
     * example defaultsMask = 2 gives a report with both generations null.
     */
    public VerificationReport(FileStatus overall, GenerationReport generation1, int defaultsMask) {
        this(overall, (defaultsMask & 2) != 0 ? null : generation1, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationReport)) {
            return false;
        }
        VerificationReport verificationReport = (VerificationReport) obj;
        if (this.overall != verificationReport.overall || !Intrinsics.areEqual(this.generation1, verificationReport.generation1) || !Intrinsics.areEqual(this.generation2, verificationReport.generation2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null generations contribute 0, so a report with both generations null hashes to
        // overall's hash times 961.
        int hashCode = this.overall.hashCode() * 31;
        GenerationReport generationReport = this.generation1;
        int hashCode2 = (hashCode + (generationReport == null ? 0 : generationReport.hashCode())) * 31;
        GenerationReport generationReport2 = this.generation2;
        return hashCode2 + (generationReport2 != null ? generationReport2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VerificationReport(overall=" + this.overall + ", generation1=" + this.generation1 + ", generation2=" + this.generation2 + ")";
    }

    /**
     * Fields are stored as given; ReportParser passes null for generation1 when the file cannot be
     * parsed.
     */
    public VerificationReport(FileStatus overall, GenerationReport generation1, GenerationReport generation2) {
        this.overall = overall;
        this.generation1 = generation1;
        this.generation2 = generation2;
    }
}
