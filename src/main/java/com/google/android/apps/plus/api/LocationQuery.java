package com.google.android.apps.plus.api;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A search for places near a location, narrowed by a query that may be null; the places found
 * are stored under its key.
 */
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
        mLocation = location;
        mQuery = query;
    }

    private LocationQuery(Parcel p) {
        mLocation = (Location) p.readParcelable(Location.class.getClassLoader());
        mQuery = p.readString();
    }

    public Location getLocation() {
        return mLocation;
    }

    /** A null or empty query counts as absent. */
    public boolean hasQueryString() {
        return mQuery != null && mQuery.length() > 0;
    }

    public String getQueryString() {
        return mQuery;
    }

    /** The key of the places found: the position, and the query when there is one. */
    public String getKey() {
        StringBuilder key = new StringBuilder();
        key.append(mLocation.getLatitude()).append(',').append(mLocation.getLongitude());
        if (hasQueryString()) {
            key.append('|').append(mQuery);
        }
        return key.toString();
    }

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
