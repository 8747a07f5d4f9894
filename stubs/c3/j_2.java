/* Stand-in for Compose ui-text's ResolvedTextDirection under its shrunk name (c3.j_2): compile-only, reached only from app.ui.ListItemsLambda kind 2 (a selection handle). */
package c3;

public enum j_2 {
    Ltr,
    Rtl
}
