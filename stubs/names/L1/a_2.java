package L1;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Compile-only stand-in (not bound) for the R8-merged Parcelable.Creator of androidx.activity.result.ActivityResult
 * (kind 1) and IntentSenderRequest (kind 2), as the activityresult/ copies of those classes hold it. The project's
 * activity results go through the real androidx.activity; nothing parcels the copies.
 */
public final class a_2 implements Parcelable.Creator {
    public a_2(int kind) {
    }

    @Override
    public native Object createFromParcel(Parcel source);

    @Override
    public native Object[] newArray(int size);
}
