/* Stand-in for a Compose predicate under its shrunk name (filter.Filter): compile-only, reached only from app.ui.handlers.SwitchLambda kind 6. */
package filter;

public interface Filter {
    default boolean invoke(Object value) {
        return false;
    }
}
