/* Stand-in for kotlin.text.Charsets under its readable name strings.Encodings: hands on to kotlin-stdlib. */
package strings;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class Encodings {
    public static final Charset UTF_8 = Charsets.UTF_8;
}
