/*
 * A Parcelable wrapper around a single Bundle. Writing and reading each move just that bundle, in
 * matching order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The extra facts that come with a people call's status: a bundle of values, possibly empty. */
public final class ResultInfo implements Parcelable {
    public static final Parcelable.Creator<ResultInfo> CREATOR = new Parcelable.Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel parcel) {
            // The bundle is read with this class's loader so parcelables of app classes inside it
            // can be rebuilt.
            return new ResultInfo(parcel.readBundle(ResultInfo.class.getClassLoader()));
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };

    public final Bundle extras;

    public ResultInfo(Bundle extras) {
        // The bundle is kept as given and may be null.
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay in step with createFromParcel, which reads back exactly one bundle.
        parcel.writeBundle(extras);
    }
}
