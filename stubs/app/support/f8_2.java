/* Stand-in for okhttp3.MediaType.Companion.get under its shrunk name (app.support.f8_2.a): hands on to OkHttp. */
package app.support;

import okhttp3.MediaType;

public final class f8_2 {
    public static MediaType a(String mediaType) {
        return MediaType.get(mediaType);
    }
}
