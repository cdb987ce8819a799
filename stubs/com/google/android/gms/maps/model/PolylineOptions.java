// Stand-in for Play services' com.google.android.gms.maps.model.PolylineOptions (outside code): a
// line through places on a map, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * Unlike the Play services class, which is built with chained setters such as add() and width(),
 * this stub has no setters and is set only through its constructor.
 */
public final class PolylineOptions implements SafeParcelable {
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new PolylineOptionsCreator();
    private final int versionCode;
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final float zIndex;
    private final boolean visible;
    private final boolean geodesic;

    public PolylineOptions(int versionCode, List<LatLng> points, float width, int color,
            float zIndex, boolean visible, boolean geodesic) {
        this.versionCode = versionCode;
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PolylineOptionsCreator.a$37f6d9f8(this, out);
    }
}
