/* Stand-in for kotlin.text.Charsets under its shrunk name: hands on to kotlin-stdlib. */
package n8;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
    public static final Charset d = Charsets.ISO_8859_1;
}
