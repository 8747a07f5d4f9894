/* Stand-in for Compose's FontFamilyResolverImpl (resolve gives the TypefaceResult, whose value is result) under its shrunk name (font.Resolver): compile-only, reached only from app.ui.handlers.SwitchLambda kind 3. */
package font;

public class Resolver {
    public Resolved resolve(Request request) {
        return null;
    }

    public static class Resolved {
        public Object result;
    }
}
