/*
 * Rebuilds SensorStatus values for the platform: a single one through SensorStatus's parcel
 * constructor, or a new array of the asked size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.common.testing.services.environment.SensorStatus;

/**
 * Reads a SensorStatus back from its parcel.
 */
public final class SensorStatusCreator implements Parcelable.Creator<SensorStatus> {
    @Override
    public SensorStatus createFromParcel(Parcel parcel) {
        return new SensorStatus(parcel);
    }

    @Override
    public SensorStatus[] newArray(int size) {
        return new SensorStatus[size];
    }
}
