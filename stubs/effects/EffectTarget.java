/* Stand-in for a Compose gesture/effect target under an invented name: compile-only, reached from FileImportCoroutine's framework variant 0. */
package effects;

public final class EffectTarget {
}
