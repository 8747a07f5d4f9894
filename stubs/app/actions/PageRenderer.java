/* Stand-in for the Compose material3 component that PageContent restarts under its shrunk name (app.actions.PageRenderer): compile-only, reached only from app.actions.PageContent. */
package app.actions;

import app.persistent.EmptyLambda;
import foundation.PageColors;
import kotlin.jvm.functions.Function1;
import graphics.PageShapes;
import layout.PageExtras;
import runtime.Composer;
import text.TextStyle;
import ui.Modifier;

public final class PageRenderer {
    public static void renderPage(String title, Function1 source, Modifier pageSpec, boolean isFlagged, TextStyle style, PageActions actions, PageOptions options,
            boolean isEnabled, int minWidth, int maxWidth, PageExtras extras, Function1 footer, PageColors colors, PageShapes shapes, EmptyLambda typography,
            Composer composer, int changed) {
    }
}
