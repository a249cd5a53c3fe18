/*
 * Immutable result of a launched activity, a result code plus an optional Intent, that travels
 * through a Parcel. writeToParcel writes the code, then a 0/1 presence flag, then the Intent only
 * when it is present, so any reader must consume the fields in that order.
 */
package activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import L1.a_2;

public final class ActivityResult implements Parcelable {
    public final int resultCode;

    public final Intent data;

    public static final Creator<ActivityResult> CREATOR = new a_2(1);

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
        String resultCodeString;
        int i = resultCode;
        // Only -1 and 0 get Android's constant names; any other code prints as its number, e.g. 1
        // gives ActivityResult{resultCode=1, data=null}.
        if (i == -1) {
            resultCodeString = "RESULT_OK";
        } else if (i == 0) {
            resultCodeString = "RESULT_CANCELED";
        } else {
            resultCodeString = String.valueOf(i);
        }
        return "ActivityResult{resultCode=" + resultCodeString + ", data=" + data + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        Intent intent = data;
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
