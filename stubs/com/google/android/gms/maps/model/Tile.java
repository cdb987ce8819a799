// Stand-in for Play services' com.google.android.gms.maps.model.Tile (outside code): one map tile
// image, as a safe Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class Tile implements SafeParcelable {
    public static final Parcelable.Creator<Tile> CREATOR = new TileCreator();
    private final int versionCode;
    public final int width;
    public final int height;
    /** The image bytes. */
    public final byte[] cm;

    public Tile(int versionCode, int width, int height, byte[] data) {
        this.versionCode = versionCode;
        this.width = width;
        this.height = height;
        this.cm = data;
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
        TileCreator.a$2bae1718(this, out);
    }
}
