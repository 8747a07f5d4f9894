/*
 * Joins the Gen1 and Gen2 reports of one file into its VerificationReport. Overall is INVALID
 * when either part is, else VALID when either part is, else the status of the part there is;
 * with neither part the file has no signature.
 */
package verification;

import app.signature.FileStatus;
import app.signature.GenerationReport;
import app.signature.VerificationReport;

public abstract class ReportCombiner {
    public static VerificationReport combine(GenerationReport generation1, GenerationReport generation2) {
        FileStatus first = generation1 != null ? generation1.status : null;
        FileStatus second = generation2 != null ? generation2.status : null;
        FileStatus overall;
        if (first == FileStatus.INVALID || second == FileStatus.INVALID) {
            overall = FileStatus.INVALID;
        } else if (first == FileStatus.VALID || second == FileStatus.VALID) {
            overall = FileStatus.VALID;
        } else if (first != null) {
            overall = first;
        } else if (second != null) {
            overall = second;
        } else {
            overall = FileStatus.NO_SIGNATURE;
        }
        return new VerificationReport(overall, generation1, generation2);
    }
}
