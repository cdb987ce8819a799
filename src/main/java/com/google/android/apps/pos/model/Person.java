/*
 * Describes a person by display name, id, profile URL and thumbnail URL, filled from JSON through
 * @Key fields and carried between components as a Parcelable. writeToParcel and readFromParcel
 * handle the four strings in the same order, and equals and hashCode cover the same four fields,
 * so a parceled copy equals its source.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

public class Person implements Parcelable {

    /**
     * GlobalCounts rebuilds its people array through this creator.
     */
    public static final Parcelable.Creator<Person> CREATOR =
         new Parcelable.Creator<Person>() {
         @Override
         public Person createFromParcel(Parcel in) {
             return new Person(in);
         }

         @Override
         public Person[] newArray(int size) {
             return new Person[size];
         }
     };

    @Key
    private String displayName;

    @Key
    private String id;

    @Key
    private String profileUrl;

    @Key
    private String thumbnailUrl;

    public Person() {
    }

    public Person(Parcel parcel) {
        readFromParcel(parcel);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns this so calls can be chained.
     */
    public Person setId(String id) {
        this.id = id;
        return this;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String toString() {
        // Only the name and id appear in the string; the two URLs are left out.
        return Objects.toStringHelper(this).addValue(getDisplayName()).addValue(getId()).toString();
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getDisplayName(), getId(), getProfileUrl(), getThumbnailUrl());
    }

    @Override
    public boolean equals(Object that) {
        boolean rc = false;
        if (that instanceof Person) {
            Person other = (Person) that;
            rc = Objects.equal(this.getDisplayName(), other.getDisplayName())
                    && Objects.equal(this.getId(), other.getId())
                    && Objects.equal(this.getProfileUrl(), other.getProfileUrl())
                    && Objects.equal(this.getThumbnailUrl(), other.getThumbnailUrl());
        } else {
            // Any non-Person argument, null included, falls through to Object.equals and gives
            // false.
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
        // Null strings are allowed and are read back as null.
        parcel.writeString(displayName);
        parcel.writeString(id);
        parcel.writeString(profileUrl);
        parcel.writeString(thumbnailUrl);
    }

    private void readFromParcel(Parcel parcel) {
        displayName = parcel.readString();
        id = parcel.readString();
        profileUrl = parcel.readString();
        thumbnailUrl = parcel.readString();
    }
}
