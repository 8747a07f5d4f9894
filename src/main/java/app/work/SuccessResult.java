/*
 * Value object for a successful result whose output data is always Data.EMPTY, set by the only
 * constructor; equals and hashCode depend only on that output data.
 */
package app.work;

import androidx.work.Data;
import androidx.work.ListenableWorker;

public final class SuccessResult extends ListenableWorker.Result {
    public final Data outputData;

    public SuccessResult() {
        this.outputData = Data.EMPTY;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) other;
        return this.outputData.equals(successResult.outputData);
    }

    public int hashCode() {
        // The class-name hash is multiplied by 31 and added, so two instances with equal output
        // data always hash alike.
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    public String toString() {
        return "Success {mOutputData=" + this.outputData + '}';
    }
}
