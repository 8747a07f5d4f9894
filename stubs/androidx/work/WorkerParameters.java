/* Stand-in for androidx.work.WorkerParameters (work-runtime, not served): what a worker is made with; here only its input data. */
package androidx.work;

public final class WorkerParameters {
    private final Data inputData;

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }

    public Data getInputData() {
        return this.inputData;
    }
}
