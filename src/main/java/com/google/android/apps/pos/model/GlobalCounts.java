/*
 * Holds a total count and an array of people, filled from JSON through @Key fields and passed
 * between components as a Parcelable. writeToParcel and readFromParcel handle the count, the array
 * length and then the typed array in the same order, and equals and hashCode compare the array by
 * content.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Total Count
 */
public class GlobalCounts implements Parcelable {

    public static final Parcelable.Creator<GlobalCounts> CREATOR
            = new Parcelable.Creator<GlobalCounts>() {
        @Override
        public GlobalCounts createFromParcel(Parcel in) {
            return new GlobalCounts(in);
        }

        @Override
        public GlobalCounts[] newArray(int size) {
            return new GlobalCounts[size];
        }
    };

    /**
     * Defaults to zero and an empty array, so a fresh instance reports no people.
     */
    @Key
    private Double count = Double.valueOf(0);

    @Key("person")
    private Person[] people = new Person[0];

    public GlobalCounts() {
    }

    /**
     * Used by CREATOR; readFromParcel replaces both field defaults.
     */
    public GlobalCounts(Parcel parcel) {
        readFromParcel(parcel);
    }

    public Double getCount() {
        return count;
    }

    public GlobalCounts setCount(Double count) {
        this.count = count;
        return this;
    }

    /**
     * False for both a null and an empty array.
     */
    public boolean hasPeople() {
        return people != null && people.length > 0;
    }

    public Person[] getPeople() {
        return people;
    }

    @Override
    public String toString() {
        // Only the count appears in the string; the people are left out.
        return Objects.toStringHelper(this).addValue(getCount()).toString();
    }

    @Override
    public int hashCode() {
        // The people array is hashed and compared by content, so two parcel copies with the
        // same values are equal.
        return Objects.hashCode(getCount(), Arrays.hashCode(getPeople()));
    }

    @Override
    public boolean equals(Object that) {
        boolean rc = false;
        if (that instanceof GlobalCounts) {
            GlobalCounts other = (GlobalCounts) that;
            rc = Objects.equal(this.getCount(), other.getCount())
                    && Arrays.equals(this.getPeople(), other.getPeople());
        } else {
            // Any other type, null included, falls through to Object.equals and gives false.
            rc = super.equals(that);
        }
        return rc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(count);
        // This length sizes the array in readFromParcel; writeTypedArray then writes its own
        // length, which readTypedArray checks against that array.
        parcel.writeInt(people.length);
        parcel.writeTypedArray(people, 1);
    }

    private void readFromParcel(Parcel parcel) {
        count = parcel.readDouble();
        // Reads must follow the write order exactly, or later values are taken from the wrong
        // bytes.
        people = new Person[parcel.readInt()];
        parcel.readTypedArray(people, Person.CREATOR);
    }

}
