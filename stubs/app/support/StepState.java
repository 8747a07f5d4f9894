/* Stand-in for Compose's PointerEventPass under its shrunk name (app.support.StepState): compile-only, reached only from release.ReleaseFilterLambda and release.SyncLambda. */
package app.support;

public enum StepState {
    Initial,
    Main,
    Final
}
