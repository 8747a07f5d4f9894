/* Stand-in for androidx.activity's Parcelable creators, merged under their shrunk name (b6.i_2(kind)): kind 12 reads an ActivityResult (code, marker, Intent), kind 13 an IntentSenderRequest; other kinds make nothing. */
package b6;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;
import app.result.IntentSenderRequest;

public final class i_2 implements Parcelable.Creator {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 12: {
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(data, resultCode);
            }
            case 13:
                return new IntentSenderRequest(parcel);
            default:
                return null;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 12:
                return new ActivityResult[size];
            case 13:
                return new IntentSenderRequest[size];
            default:
                return new Object[size];
        }
    }
}
