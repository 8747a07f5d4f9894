/* Stand-in for Compose's platform composition locals under its shrunk name (platform.PlatformLocals): compile-only, reached only from app.actions.SwitchFunction kind 9. */
package platform;

public final class PlatformLocals {
    public static final Object PROVIDER = null;
    /** LocalContext, read by app.ui.effects.IndexedFunction1 kinds 12 and 24. */
    public static final Object context = null;
}
