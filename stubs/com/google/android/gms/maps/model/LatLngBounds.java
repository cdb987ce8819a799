// Stand-in for Play services' com.google.android.gms.maps.model.LatLngBounds (outside code): a
// box between two corners, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class LatLngBounds implements SafeParcelable {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new LatLngBoundsCreator();
    private final int versionCode;
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(int versionCode, LatLng southwest, LatLng northeast) {
        this.versionCode = versionCode;
        // No checks in this stub, whereas Play services throws on a null corner or on south lying
        // above north.
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        LatLngBoundsCreator.a(this, out, flags);
    }
}
