/* Stand-in for WorkManager's constraint controllers (BatteryChargingController, BatteryNotLowController, StorageNotLowController) merged under one name: compile-only, reached only from app.work2.ConstraintControllers. */
package app.controllers;

public final class BatteryController {
    public final Object tracker;
    public final int kind;

    public BatteryController(Object tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    public BatteryController(Object tracker) {
        this(tracker, 1);
    }
}
