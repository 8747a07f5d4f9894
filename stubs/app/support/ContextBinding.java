/* Stand-in for an ML Kit Context-and-option pair under an invented name (app.support.ContextBinding): compile-only, reached only from app.support.FactoryProvider. */
package app.support;

import android.content.Context;

public class ContextBinding {
    public ContextBinding(Context context, ModuleConfig config) {
    }
}
