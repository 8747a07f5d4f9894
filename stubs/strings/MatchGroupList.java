/* Stand-in for kotlin.text.MatchGroupCollection under its shrunk name (strings.MatchGroupList): hands on to kotlin-stdlib. */
package strings;

import kotlin.text.MatchGroupCollection;

public interface MatchGroupList extends MatchGroupCollection {
}
