/*
 * Parcelable bundle of an IntentSender, an optional fill-in Intent and a pair of flag mask and
 * flag value ints. The Parcel constructor reads back the same sequence writeToParcel writes:
 * sender, fill-in intent, mask, values.
 */
package activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import L1.a_2;

import jvminternal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {

    public final IntentSender intentSender;

    public final Intent fillInIntent;

    public final int flagsMask;

    public final int flagsValues;

    public static final Creator<IntentSenderRequest> CREATOR = new a_2(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field; swapping two writes would
        // misassign them on read.
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }

    public IntentSenderRequest(Parcel parcel) {
        Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
        Intrinsics.checkNotNull(sender);
        this.intentSender = (IntentSender) sender;
        // A null fill-in intent survives the round trip, since writeParcelable records null and
        // readParcelable returns it; unlike the sender, it gets no checkNotNull call.
        this.fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.flagsMask = parcel.readInt();
        this.flagsValues = parcel.readInt();
    }
}
