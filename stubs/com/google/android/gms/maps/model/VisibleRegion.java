// Stand-in for Play services' com.google.android.gms.maps.model.VisibleRegion (outside code): the
// corners of what a map shows, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Unlike the Play services class, this stub lacks equals and hashCode, so regions with equal
 * corners compare by identity.
 */
public final class VisibleRegion implements SafeParcelable {
    public static final Parcelable.Creator<VisibleRegion> CREATOR = new VisibleRegionCreator();
    private final int versionCode;
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(int versionCode, LatLng nearLeft, LatLng nearRight, LatLng farLeft,
            LatLng farRight, LatLngBounds latLngBounds) {
        this.versionCode = versionCode;
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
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
        VisibleRegionCreator.a(this, out, flags);
    }
}
