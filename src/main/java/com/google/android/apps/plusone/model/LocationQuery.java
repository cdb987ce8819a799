/*
 * Carries a device location paired with a search string as an immutable value that can travel
 * through an Android Parcel. The public constructor rejects null for either part. The private
 * Parcel constructor restores the fields in the same order that writeToParcel writes them, with
 * the location first and then the string.
 */
package com.google.android.apps.plusone.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationQuery implements Parcelable {

    public static final Parcelable.Creator<LocationQuery> CREATOR =
            new Parcelable.Creator<LocationQuery>() {
                @Override
                public LocationQuery createFromParcel(Parcel source) {
                    return new LocationQuery(source);
                }

                @Override
                public LocationQuery[] newArray(int size) {
                    return new LocationQuery[size];
                }
            };

    private final Location mLocation;
    private final String mQuery;

    public LocationQuery(Location location, String query) {
        if (location == null) throw new NullPointerException("Location is null");

        if (query == null) throw new NullPointerException("Query is null");

        mLocation = location;
        mQuery = query;
    }

    private LocationQuery(Parcel p) {
        // These reads must stay in the same order as the writes in writeToParcel, or the fields
        // would be read from the wrong positions in the parcel.
        mLocation = (Location) p.readParcelable(getClass().getClassLoader());
        mQuery = p.readString();
    }

    public Location getLocation() {
        return mLocation;
    }

    public boolean hasQueryString() {
        // An empty string means there is no query text. Through the public constructor mQuery is
        // never null, so this check cannot throw for those objects.
        return mQuery.length() > 0;
    }

    public String getQueryString() {
        return mQuery;
    }

    // //////////////////////////
    // Parcelable implementation
    // //////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(mLocation, flags);
        p.writeString(mQuery);
    }
}
