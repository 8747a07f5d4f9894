/*
 * Parcelable holder of an IntentSender, an optional Intent, the flags mask and values, read back in
 * the same order they are written.
 */
package app.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import b6.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new i_2(13);
    public final IntentSender sender;
    public final Intent intent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(Parcel parcel) {
        Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // The sender goes through checkNotNull before its cast. The Intent read next is cast without that
        // step, so it is null when a null Intent was written.
        Intrinsics.checkNotNull(readParcelable);
        IntentSender intentSender = (IntentSender) readParcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int flagsMask = parcel.readInt();
        int flagsValues = parcel.readInt();
        this.sender = intentSender;
        this.intent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.sender, flags);
        parcel.writeParcelable(this.intent, flags);
        // The two ints follow the two parcelables, flagsMask first, matching the order in which
        // the Parcel constructor reads them.
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
