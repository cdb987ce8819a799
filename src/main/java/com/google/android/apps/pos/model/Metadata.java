/*
 * Parses the optional globalCounts field from the service's JSON through the @Key annotation and
 * carries it between Android components as a Parcelable. The Parcel holds just that one field,
 * written by writeToParcel and read back by CREATOR. Equality and hashing also depend only on it.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

/**
 * What the +1 service tells about a +1'd item besides the viewer's own +1: its total counts.
 */
public class Metadata implements Parcelable {

    public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel in) {
            Metadata metadata = new Metadata();
            // The GlobalCounts class loader lets readParcelable find that type's creator. A null
            // written by writeParcelable comes back as null, so hasGlobalCounts stays false after
            // a round trip.
            metadata.globalCounts = in.readParcelable(GlobalCounts.class.getClassLoader());
            return metadata;
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };

    @Key
    private GlobalCounts globalCounts;

    public boolean hasGlobalCounts() {
        return globalCounts != null;
    }

    public GlobalCounts getGlobalCounts() {
        return globalCounts;
    }

    @Override
    public boolean equals(Object that) {
        // Objects.equal is null-safe, so two Metadata that both lack counts are equal.
        return that instanceof Metadata
                && Objects.equal(globalCounts, ((Metadata) that).globalCounts);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(globalCounts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(globalCounts, flags);
    }
}
