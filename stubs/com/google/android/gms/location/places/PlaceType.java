// Stand-in for Play services' com.google.android.gms.location.places.PlaceType (outside code): the
// kind of a place, by name, as a Parcelable.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaceType implements Parcelable {
    public static final Parcelable.Creator<PlaceType> CREATOR = new Parcelable.Creator<PlaceType>() {
        @Override
        public PlaceType createFromParcel(Parcel in) {
            return new PlaceType(in.readString());
        }

        @Override
        public PlaceType[] newArray(int size) {
            return new PlaceType[size];
        }
    };

    private final String name;

    public PlaceType(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
