/*
 * Holds every argument for one page render and replays them later as a two-argument composable
 * lambda. The constructor only stores the values in final fields. invoke casts its first argument
 * to the Composer and hands all fifteen fields, in constructor order, to PageRenderer.renderPage.
 * It passes freshly computed change flags with them and then returns Unit.
 */
package app.actions;

import app.persistent.EmptyLambda;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updaters;

public final class PageContent implements kotlin.jvm.functions.Function2 {

   public final String title;
   public final kotlin.jvm.functions.Function1 source;
   public final ui.Modifier pageSpec;
   public final boolean isFlagged;
   public final text.TextStyle style;
   public final PageActions actions;
   public final PageOptions options;
   public final boolean isEnabled;
   public final int minWidth;
   public final int maxWidth;
   public final layout.PageExtras extras;
   public final kotlin.jvm.functions.Function1 footer;
   public final foundation.PageColors colors;
   public final graphics.PageShapes shapes;
   public final EmptyLambda typography;

   public PageContent(
      String title,
      kotlin.jvm.functions.Function1 source,
      ui.Modifier pageSpec,
      boolean isFlagged,
      text.TextStyle style,
      PageActions actions,
      PageOptions options,
      boolean isEnabled,
      int minWidth,
      int maxWidth,
      layout.PageExtras extras,
      kotlin.jvm.functions.Function1 footer,
      foundation.PageColors colors,
      graphics.PageShapes shapes,
      EmptyLambda typography,
      int flags
   ) {
      // Fields are assigned straight from the arguments with no checks, so a null title, callback
      // or style reaches renderPage unchanged.
      this.title = title;
      this.source = source;
      this.pageSpec = pageSpec;
      this.isFlagged = isFlagged;
      this.style = style;
      this.actions = actions;
      this.options = options;
      this.isEnabled = isEnabled;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.extras = extras;
      this.footer = footer;
      this.colors = colors;
      this.shapes = shapes;
      this.typography = typography;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Number)o1).intValue();
      // The change flags sent to renderPage always come from the constant 1, whatever integer the
      // caller passes as the second argument.
      int changed = Updaters.updateChangedFlags(1);
      // The argument order must match renderPage's parameter list exactly, with the composer and
      // the flags going last.
      PageRenderer.renderPage(
         this.title,
         this.source,
         this.pageSpec,
         this.isFlagged,
         this.style,
         this.actions,
         this.options,
         this.isEnabled,
         this.minWidth,
         this.maxWidth,
         this.extras,
         this.footer,
         this.colors,
         this.shapes,
         this.typography,
         composer,
         changed
      );
      return Unit.INSTANCE;
   }
}
