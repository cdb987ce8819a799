// Stand-in for Play services' com.google.android.gms.maps.model.PolygonOptions (outside code): an
// area on a map, with its holes, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public final class PolygonOptions implements SafeParcelable {
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new PolygonOptionsCreator();
    private final int versionCode;
    private final List<LatLng> points;
    /**
     * The Play services getHoles returns List<List<LatLng>>, but this stub types the holes as
     * List<?>, so nothing checks that each hole is a list of places.
     */
    private final List<?> holes;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;
    private final float zIndex;
    private final boolean visible;
    private final boolean geodesic;

    public PolygonOptions(int versionCode, List<LatLng> points, List<?> holes, float strokeWidth,
            int strokeColor, int fillColor, float zIndex, boolean visible, boolean geodesic) {
        this.versionCode = versionCode;
        this.points = points;
        this.holes = holes;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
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

    /** The holes, each a list of places. */
    public List<?> getHoles() {
        return holes;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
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
        PolygonOptionsCreator.a$4c96f4fe(this, out);
    }
}
