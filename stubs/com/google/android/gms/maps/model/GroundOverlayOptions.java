// Stand-in for Play services' com.google.android.gms.maps.model.GroundOverlayOptions (outside
// code): an image laid on a map, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Unlike the Play services class, which starts from a public no-argument constructor and is filled
 * through chained setters such as position() and visible(), this stub has no setters and takes
 * every value through its all-field constructor, with no defaults.
 */
public final class GroundOverlayOptions implements SafeParcelable {
    public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new GroundOverlayOptionsCreator();
    private final int versionCode;
    private final IBinder image;
    private final LatLng location;
    private final float width;
    private final float height;
    private final LatLngBounds bounds;
    private final float bearing;
    private final float zIndex;
    private final boolean visible;
    private final float transparency;
    private final float anchorU;
    private final float anchorV;

    public GroundOverlayOptions(int versionCode, IBinder image, LatLng location, float width,
            float height, LatLngBounds bounds, float bearing, float zIndex, boolean visible,
            float transparency, float anchorU, float anchorV) {
        this.versionCode = versionCode;
        this.image = image;
        this.location = location;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.bearing = bearing;
        this.zIndex = zIndex;
        this.visible = visible;
        this.transparency = transparency;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /** The binder of the image. */
    public IBinder getWrappedImageDescriptorImplBinder() {
        return image;
    }

    public LatLng getLocation() {
        return location;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getBearing() {
        return bearing;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getTransparency() {
        return transparency;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        GroundOverlayOptionsCreator.a(this, out, flags);
    }
}
