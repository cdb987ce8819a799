/*
 * Holds a user-added place's id, coordinates, name, types, address and phone in final fields, and
 * delegates its parcel encoding to UserAddedPlaceCreator, the same class behind CREATOR.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserAddedPlaceCreator;

public class UserAddedPlace
implements SafeParcelable {
    public static final Parcelable.Creator<UserAddedPlace> CREATOR = new UserAddedPlaceCreator();
    public final String address;
    public final LatLng location;
    public final String name;
    public final String phoneNumber;
    public final List<PlaceType> placeTypes;
    public final String placeId;
    public final int versionCode;

    public UserAddedPlace(int versionCode, String placeId, LatLng location, String name, List<PlaceType> placeTypes, String address, String phoneNumber) {
        this.versionCode = versionCode;
        this.placeId = placeId;
        this.location = location;
        this.name = name;
        // Copying the list keeps later changes to the caller's list out of this object; a null
        // list throws NullPointerException here.
        this.placeTypes = new ArrayList<PlaceType>(placeTypes);
        this.address = address;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        // Reports no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing else is written here, so the field order in the parcel is set entirely by
        // UserAddedPlaceCreator.
        UserAddedPlaceCreator.writeToParcel(this, parcel, flags);
    }
}
