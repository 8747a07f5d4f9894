/* Stand-in for Compose's text break helpers under its shrunk name (app.actions.TextBreaks): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package app.actions;

public final class TextBreaks {
    public interface Emoji {
        Integer b(CharSequence text, int offset);
    }

    public static Emoji emojiSupport() {
        return null;
    }

    public static int findFollowingBreak(CharSequence text, int offset) {
        return -1;
    }
}
