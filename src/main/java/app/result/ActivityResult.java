/*
 * Parcelable pair of a result code and an optional Intent, with a readable toString.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import b6.i_2;
import kotlin.jvm.internal.Intrinsics;


public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new i_2(12);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        String str;
        // Code -1 prints RESULT_OK and 0 prints RESULT_CANCELED. Any other code prints its number,
        // so a code of 5 with no data gives ActivityResult{resultCode=5, data=null}.
        switch (this.resultCode) {
            case -1:
                str = "RESULT_OK";
                break;
            case 0:
                str = "RESULT_CANCELED";
                break;
            default:
                str = String.valueOf(this.resultCode);
                break;
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0 or 1 marker comes before the Intent, so a null Intent writes nothing further. A
        // reader must consume the code, then the marker, then the Intent only when the marker is
        // 1.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
