// Stand-in for Play services' com.google.android.gms.maps.model.LatLng (outside code): a place in
// degrees, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class LatLng implements SafeParcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = new LatLngCreator();
    private final int versionCode;
    public final double latitude;
    public final double longitude;

    public LatLng(int versionCode, double latitude, double longitude) {
        this.versionCode = versionCode;
        // Stored as given, whereas Play services clamps latitude to -90..90 and wraps longitude
        // into -180..180.
        this.latitude = latitude;
        this.longitude = longitude;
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
        LatLngCreator.a$7afccc40(this, out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).latitude == latitude
                && ((LatLng) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
