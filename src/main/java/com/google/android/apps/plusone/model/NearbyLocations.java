package com.google.android.apps.plusone.model;

import android.location.Location;

import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable result of a nearby-places lookup. Street and city may be null, while the business list
 * is assumed non-null by contains, union and isEmpty.
 */
public class NearbyLocations {
    private final Data.Location mStreet;
    private final Data.Location mCity;
    private final List<Data.Location> mBusinesses;

    /**
     * Constructs a new NearbyLocations object from current data.
     */
    private NearbyLocations(Data.Location street, Data.Location city,
            List<Data.Location> businesses) {
        // Used by union(), which reuses the existing street and city objects as they are.
        mStreet = street;
        mCity = city;
        mBusinesses = businesses;
    }

    /**
     * Constructs a new NearbyLocations object from response data.
     * @param location The center of this NearbyLocation pack.
     * @param street Optional Data.ReverseGeocode. Can be null.
     * @param city Optional Data.ReverseGeocode. Can be null.
     * @param businesses A list of business <code>Data.Location</code>.
     */
    public NearbyLocations(Location location, Data.ReverseGeocode street,
            Data.ReverseGeocode city, List<Data.Location> businesses) {
        // Only the street entry gets a position, taken from the query location; the city entry has
        // none.
        if (street != null) {
            Data.Point.Builder point = Data.Point.newBuilder();
            // Degrees are scaled to integer E7 units and the fraction is truncated toward zero.
            // For example, 37.4219999 becomes 374219999.
            point.setLatitudeE7((int)(location.getLatitude() * 1e7));
            point.setLongitudeE7((int)(location.getLongitude() * 1e7));
            mStreet = Data.Location.newBuilder().setReverseGeocode(street).setPosition(point)
                    .build();
        } else {
            mStreet = null;
        }
        if (city != null) {
            // The city entry keeps only its reverse geocode and carries no position.
            mCity = Data.Location.newBuilder().setReverseGeocode(city).build();
        } else {
            mCity = null;
        }
        mBusinesses = businesses;
    }

    /**
     * Businesses are matched by local cluster id, not by object equality.
     */
    private boolean contains(Data.Location loc) {
        for (Data.Location b : mBusinesses) {
            if (b.getLocalClusterId().equals(loc.getLocalClusterId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Constructs a new NearbyLocations from a union between current object and
     * mergeFrom object.
     *
     * @param mergeFrom A NearbyLocations object to merge.
     *
     * @return A new NearbyLocations object which is the union of this and
     *         mergeFrom.
     */
    public NearbyLocations union(NearbyLocations mergeFrom) {
        // Businesses from this object come first, followed by any from mergeFrom whose cluster id
        // is new. Street and city always come from this object, and mergeFrom's are dropped.
        List<Data.Location> list = new ArrayList<Data.Location>(
                mBusinesses.size() + mergeFrom.mBusinesses.size());
        list.addAll(mBusinesses);
        for (Data.Location b : mergeFrom.mBusinesses) {
            // contains() checks only this object's original list, so duplicates within mergeFrom
            // itself are all kept.
            if (!contains(b)) {
                list.add(b);
            }
        }
        return new NearbyLocations(mStreet, mCity, list);
    }

    /**
     * Returns whether this object has city information.
     */
    public boolean hasCity() {
        return mCity != null;
    }

    /**
     * Returns city-level data location information.
     */
    public Data.Location getCity() {
        return mCity;
    }

    /**
     * Returns whether this object has street-level data location information.
     */
    public boolean hasStreet() {
        return mStreet != null;
    }

    /**
     * Returns street-level data location information.
     */
    public Data.Location getStreet() {
        return mStreet;
    }

    /**
     * Returns the list of nearby businesses.
     */
    public List<Data.Location> getBusinessList() {
        return mBusinesses;
    }

    /**
     * Returns whether this places object is empty or not.
     *
     * @return True if it does not contain anything or false otherwise.
     */
    public boolean isEmpty() {
        return !hasCity() && !hasStreet() && mBusinesses.isEmpty();
    }
}
