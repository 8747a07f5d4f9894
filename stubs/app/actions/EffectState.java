/* Stand-in for a Compose gesture/effect state under an invented name: compile-only, reached from FileImportCoroutine's framework variant 0. */
package app.actions;

public final class EffectState {
}
