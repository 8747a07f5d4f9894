/* Stand-in for a Compose long-value producer under an invented name (values.LongValueSource, getValue): compile-only, implemented by app.actions.TimestampSource, which has no caller. */
package values;

public interface LongValueSource {
    long getValue();
}
