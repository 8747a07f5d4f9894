/* Stand-in for kotlin.io.FilesKt.writeText (default UTF-8 charset) under an invented name: hands on to kotlin-stdlib. */
package app.support;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class TextFileUtils {
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
