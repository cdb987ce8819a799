/*
 * Lets Android rebuild NetworkStatus objects, and arrays of them, when they are read back from a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.common.testing.services.environment.NetworkStatus;

/**
 * Reads a NetworkStatus back from its parcel.
 */
public final class NetworkStatusCreator implements Parcelable.Creator<NetworkStatus> {
    @Override
    public NetworkStatus createFromParcel(Parcel parcel) {
        return new NetworkStatus(parcel);
    }

    @Override
    public NetworkStatus[] newArray(int size) {
        // Every slot of the new array starts null.
        return new NetworkStatus[size];
    }
}
