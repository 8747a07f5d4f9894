/* Stand-in for Compose material3's exposed-dropdown constant under a readable alias (n0.Spacing.DEFAULT_NONZERO_VISIBILITY): compile-only, reached only from app.ui.ActionLambda kind 1. */
package n0;

public final class Spacing {
    public static final float DEFAULT_NONZERO_VISIBILITY = 0f;
}
