/*
 * Matches names ending in ".ddd" via endsWith with false as its third argument; only mode 0 also
 * checks the file's type, and every other mode value uses the same name-only test.
 */
package app.card;

import java.io.File;
import java.io.FileFilter;
import kotlin.text.StringsKt;

/**
 * Accepts files whose name ends with ".ddd"; mode 0 also requires a regular file.
 */
public final class DddFileFilter implements FileFilter {
    public final int mode;

    public DddFileFilter(int mode) {
        this.mode = mode;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        switch (mode) {
            case 0:
                // A directory named "x.ddd" is rejected in mode 0 but accepted in every other
                // mode.
                if (file.isFile()) {
                    String name = file.getName();
                    if (StringsKt.endsWith(name, ".ddd", false)) {
                        return true;
                    }
                }
                return false;
            case 1:
                String name2 = file.getName();
                return StringsKt.endsWith(name2, ".ddd", false);
            // Mode 2 and the default branch behave exactly like mode 1.
            case 2:
                String name3 = file.getName();
                return StringsKt.endsWith(name3, ".ddd", false);
            default:
                String name4 = file.getName();
                return StringsKt.endsWith(name4, ".ddd", false);
        }
    }
}
