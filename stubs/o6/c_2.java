/* Stand-in for Play services' parcel writer under its shrunk name (o6.c_2.c writes a parcelable): compile-only, reached only from app.actions.TaggedDelegate's accept. */
package o6;

import android.os.Parcel;

public final class c_2 {
    public static void c(Parcel parcel, Object value) {
    }
}
