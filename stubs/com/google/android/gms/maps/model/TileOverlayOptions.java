// Stand-in for Play services' com.google.android.gms.maps.model.TileOverlayOptions (outside
// code): a layer of tiles over a map, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Unlike the Play services class, which is filled through chained setters such as visible() and
 * zIndex(), this stub is set only through its constructor.
 */
public final class TileOverlayOptions implements SafeParcelable {
    public static final Parcelable.Creator<TileOverlayOptions> CREATOR = new TileOverlayOptionsCreator();
    private final int versionCode;
    private final IBinder tileProvider;
    private final boolean visible;
    private final float zIndex;

    public TileOverlayOptions(int versionCode, IBinder tileProvider, boolean visible, float zIndex) {
        this.versionCode = versionCode;
        this.tileProvider = tileProvider;
        this.visible = visible;
        this.zIndex = zIndex;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /** The binder of the tile provider. */
    public IBinder E() {
        return tileProvider;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        TileOverlayOptionsCreator.a$4b899d8a(this, out);
    }
}
