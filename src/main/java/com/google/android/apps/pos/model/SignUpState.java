/*
 * Carries a user's sign-up status, display name, email and profile image URL, on top of the
 * response id from PlusoneResponse, filled from JSON through @Key fields. writeToParcel and
 * readFromParcel handle the superclass part first and then the four fields in one order, with
 * signedUp stored as a string.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;
import com.google.common.base.Objects;

/**
 * Signup state information model.
 */
public class SignUpState extends PlusoneResponse implements Parcelable {

    public static final Parcelable.Creator<SignUpState> CREATOR
            = new Parcelable.Creator<SignUpState>() {
        @Override
        public SignUpState createFromParcel(Parcel in) {
            return new SignUpState(in);
        }

        @Override
        public SignUpState[] newArray(int size) {
            return new SignUpState[size];
        }
    };

    @Key("display_name")
    private String displayName;

    @Key
    private String email;

    /**
     * Defaults to false; readFromParcel keeps this default when the parcel holds a null entry.
     */
    @Key
    private Boolean signedUp = Boolean.valueOf(false);

    @Key
    private String profileImageUrl;

    public SignUpState() {
    }

    /**
     * Field initializers run before readFromParcel, which is what leaves signedUp at false for a
     * null entry.
     */
    public SignUpState(Parcel parcel) {
        readFromParcel(parcel);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Boolean isSignedUp() {
        return signedUp;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).addValue(getDisplayName()).addValue(signedUp).toString();
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the values equals compares, so equal objects still hash alike.
        return Objects.hashCode(getResponseId(), getDisplayName(), getEmail(), isSignedUp());
    }

    @Override
    public boolean equals(Object that) {
        boolean rc = false;
        if (that instanceof SignUpState) {
            SignUpState other = (SignUpState) that;
            rc = Objects.equal(this.getResponseId(), other.getResponseId())
                    && Objects.equal(this.getDisplayName(), other.getDisplayName())
                    && Objects.equal(this.getEmail(), other.getEmail())
                    && Objects.equal(this.isSignedUp(), other.isSignedUp())
                    && Objects.equal(this.getProfileImageUrl(), other.getProfileImageUrl());
        } else {
            rc = super.equals(that);
        }
        return rc;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass fields are written first and read first in readFromParcel.
        super.writeToParcel(parcel, flags);
        parcel.writeString(displayName);
        parcel.writeString(email);
        // A null signedUp is written as a null string, which the read side turns into its default
        // false.
        parcel.writeString(signedUp == null ? null : String.valueOf(signedUp));
        parcel.writeString(profileImageUrl);
    }

    @Override
    protected void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        displayName = parcel.readString();
        email = parcel.readString();
        String signedUpSerialized = parcel.readString();
        // Boolean.valueOf gives true for "true" in any letter case and false for any other string.
        if (signedUpSerialized != null) {
            signedUp = Boolean.valueOf(signedUpSerialized);
        }
        profileImageUrl = parcel.readString();
    }

}
