/*
 * Wraps one Intent so it can cross a parcel boundary. The Intent is written as field 1 inside an
 * object header, and the shared factory's CREATOR reads it back.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class LogIntentParcelable extends AbstractParcelable {
    public final Intent intent;

    public static final Parcelable.Creator CREATOR = new ParcelableFactory(17);

    @Override
    public final void writeToParcel(Parcel paramParcel, int flags) {
        // The header position is kept so that finishWrite can fill in the object's length once the
        // fields are written.
        int position = CommonUtils.beginObjectHeader(paramParcel);
        CommonUtils.writeParcelable(paramParcel, 1, this.intent, flags);
        CommonUtils.finishWrite(paramParcel, position);
    }

    public LogIntentParcelable(Intent intent){
    	this.intent = intent;
    }
}
