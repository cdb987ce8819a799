/*
 * Parcelable holder for an audience protobuf plus a description and a hidden-count text.
 * writeToParcel writes the serialized audience length, its bytes, then the two strings, and the
 * private Parcel constructor reads them back in exactly that order. Any change to one side must be
 * mirrored in the other.
 */
package com.google.android.apps.plus.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

public class AudienceData implements Parcelable {

    @SuppressWarnings("hiding")
    public static final Parcelable.Creator<AudienceData> CREATOR
        = new Parcelable.Creator<AudienceData>() {
        @Override
        public AudienceData createFromParcel(Parcel in) {
            // Unparcelling goes through the private constructor, which undoes writeToParcel.
            return new AudienceData(in);
        }

        @Override
        public AudienceData[] newArray(int size) {
            return new AudienceData[size];
        }
    };

    private final Data.Audience mAudience;
    private final String mDescription;
    private final String mHiddenCountText;

    public AudienceData(Data.Audience audience, String description, String hiddenCountText) {
        mAudience = audience;
        mDescription = description;
        mHiddenCountText = hiddenCountText;
    }

    private AudienceData(Parcel in) {
        // The length written ahead of the bytes sizes the buffer so readByteArray reads back
        // exactly the serialized audience.
        final int audienceLength = in.readInt();
        final byte[] audienceBuffer = new byte[audienceLength];
        in.readByteArray(audienceBuffer);

        Data.Audience audience;
        try {
            audience = Data.Audience.parseFrom(audienceBuffer);
        } catch (InvalidProtocolBufferException e) {
            // Bytes that fail to parse yield the default empty Audience, so unparcelling does not
            // throw.
            audience = Data.Audience.getDefaultInstance();
        }
        mAudience = audience;

        mDescription = in.readString();
        mHiddenCountText = in.readString();
    }

    public Data.Audience getAudience() {
        return mAudience;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getHiddenCountText() {
        return mHiddenCountText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final byte[] audienceBuffer = mAudience.toByteArray();
        // The length prefix must come before the bytes and the strings after them, matching the
        // read order in the Parcel constructor.
        dest.writeInt(audienceBuffer.length);
        dest.writeByteArray(audienceBuffer);

        dest.writeString(mDescription);
        dest.writeString(mHiddenCountText);
    }
}
