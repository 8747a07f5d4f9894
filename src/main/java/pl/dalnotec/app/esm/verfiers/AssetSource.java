/*
 * Supplies an input stream for a named entry; the verifiers receive it in Init.
 */
package pl.dalnotec.app.esm.verfiers;

import java.io.InputStream;

public interface AssetSource {
    InputStream open(String entryName);
}
