/* Stand-in for a Compose gesture/effect job under an invented name: compile-only, reached from FileImportCoroutine's framework variant 0. */
package app.actions;

import kotlin.jvm.functions.Function2;

public final class EffectJob implements Function2<Object, Object, Object> {
    public EffectJob(effects.EffectTarget target, EffectState state, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
