/* Stand-in for a Compose text constant holder under its shrunk name (app.actions.TextConstants): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package app.actions;

public final class TextConstants {
    public static final Object defaultValue = null;
}
