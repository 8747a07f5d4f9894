/* Stand-in for Compose's TypefaceRequest (fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey) under its shrunk name (font.Request): compile-only, reached only from app.ui.handlers.SwitchLambda kind 3. */
package font;

public class Request {
    public final Object family;
    public final Object weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public Request(Object family, Object weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
