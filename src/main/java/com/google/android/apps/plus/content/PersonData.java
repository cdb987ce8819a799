/*
 * Carries a person's id, name, e-mail address and compressed photo address between components as a
 * Parcelable. writeToParcel writes the four strings, and CREATOR reads them back in the same order
 * into the four-argument constructor.
 */
package com.google.android.apps.plus.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person of an audience or list: the person's id, name, e-mail address and compressed photo
 * address (any of which may be null).
 */
public class PersonData implements Parcelable {

    private final String mObfuscatedId;
    private final String mName;
    private final String mEmail;
    private final String mCompressedPhotoUrl;

    /**
     * For a person without a photo address, which stays null.
     */
    public PersonData(String obfuscatedId, String name, String email) {
        this(obfuscatedId, name, email, null);
    }

    public PersonData(String obfuscatedId, String name, String email, String compressedPhotoUrl) {
        mObfuscatedId = obfuscatedId;
        mName = name;
        mEmail = email;
        mCompressedPhotoUrl = compressedPhotoUrl;
    }

    public String getObfuscatedId() {
        return mObfuscatedId;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getCompressedPhotoUrl() {
        return mCompressedPhotoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these four writes is the parcel format: createFromParcel reads the strings
        // back by position, so a reordered or added field must change in both places.
        out.writeString(mObfuscatedId);
        out.writeString(mName);
        out.writeString(mEmail);
        out.writeString(mCompressedPhotoUrl);
    }

    public static final Parcelable.Creator<PersonData> CREATOR = new Parcelable.Creator<PersonData>() {
        @Override
        public PersonData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads land in id, name, e-mail, photo
            // order.
            return new PersonData(in.readString(), in.readString(), in.readString(),
                    in.readString());
        }

        @Override
        public PersonData[] newArray(int size) {
            return new PersonData[size];
        }
    };
}
