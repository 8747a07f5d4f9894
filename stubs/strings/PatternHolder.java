/* Stand-in for kotlin.text.Regex under its readable name strings.PatternHolder (pattern = toPattern()): hands on to kotlin-stdlib. */
package strings;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(String pattern) {
        this.pattern = new Regex(pattern).toPattern();
    }
}
