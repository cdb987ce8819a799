// Stand-in for Play services' com.google.android.gms.maps.model.CameraPosition (outside code):
// where a map looks from, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Unlike the Play services class, this stub has no equals or hashCode, so equal positions compare
 * by identity.
 */
public final class CameraPosition implements SafeParcelable {
    public static final Parcelable.Creator<CameraPosition> CREATOR = new CameraPositionCreator();
    private final int versionCode;
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(int versionCode, LatLng target, float zoom, float tilt, float bearing) {
        this.versionCode = versionCode;
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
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
        CameraPositionCreator.a(this, out, flags);
    }
}
