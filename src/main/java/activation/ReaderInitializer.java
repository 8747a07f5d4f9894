/*
 * Lazy initialisers chosen by kind. Kind 6 makes the viewer's TachoFileReader, which keeps its
 * temporary files in the cache folder "ddd".
 */
package activation;

import android.content.Context;

import java.io.File;

import tacho.data.TachoFileReader;

public final class ReaderInitializer implements e8.a_2 {
    public final int kind;
    public final Object captured;

    public ReaderInitializer(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object a() {
        File directory = new File(((Context) this.captured).getCacheDir(), "ddd");
        directory.mkdirs();
        return new TachoFileReader(directory);
    }
}
