// Stand-in for Play services' com.google.android.gms.maps.model.MarkerOptions (outside code): a
// marker on a map, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The Play services class is built from a no-argument constructor with chained setters and
 * defaults such as visible being true; this stub has neither, so every value comes only through
 * this constructor.
 */
public final class MarkerOptions implements SafeParcelable {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new MarkerOptionsCreator();
    private final int versionCode;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final IBinder icon;
    private final float anchorU;
    private final float anchorV;
    private final boolean draggable;
    private final boolean visible;

    public MarkerOptions(int versionCode, LatLng position, String title, String snippet,
            IBinder icon, float anchorU, float anchorV, boolean draggable, boolean visible) {
        this.versionCode = versionCode;
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.icon = icon;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** The binder of the icon. */
    public IBinder getWrappedIconDescriptorImplBinder() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        MarkerOptionsCreator.a(this, out, flags);
    }
}
