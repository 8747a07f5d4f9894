/* Stand-in for Compose's CompositionLocalConsumerModifierNode under its shrunk name (runtime.LocalValueScope): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package runtime;

public interface LocalValueScope {
}
