/*
 * The Gen2 part of a card file report when its chain can't be trusted: every signed data entry
 * (group 2, not a certificate) gets the same status.
 */
package app.support;

import java.util.ArrayList;
import java.util.Arrays;

import app.signature.ChainStatus;
import app.signature.FileCheck;
import app.signature.FileStatus;
import app.signature.GenerationReport;

public abstract class SecondGenerationEntries {
    public static GenerationReport buildReport(ArrayList entries, ChainStatus chain, FileStatus status) {
        ArrayList checks = new ArrayList();
        for (Object item : entries) {
            q7.p_2 entry = (q7.p_2) item;
            if (entry.e.intValue() == 2 && !Arrays.asList(49409, 49416, 49417, 49408).contains(entry.d)) {
                checks.add(new FileCheck(entry.d.intValue(), status));
            }
        }
        return new GenerationReport(status, chain, checks, null);
    }
}
