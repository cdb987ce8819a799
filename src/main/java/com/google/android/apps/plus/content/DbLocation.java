package com.google.android.apps.plus.content;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

/**
 * The location of a post, as the activities table keeps it: the bytes of a {@link Data.Location}.
 */
public final class DbLocation {

    private final Data.Location mLocation;

    private DbLocation(Data.Location location) {
        mLocation = location;
    }

    /** Reads a location kept by {@link EsPostsData}. */
    public static DbLocation deserialize(byte[] data) {
        try {
            return new DbLocation(Data.Location.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Not a location", e);
        }
    }

    /** The place's name, else its address; null when it has neither. */
    public String getLocationName(Context context) {
        if (!TextUtils.isEmpty(mLocation.getName())) {
            return mLocation.getName();
        }
        return mLocation.hasReverseGeocode() ? mLocation.getReverseGeocode().getAddress() : null;
    }
}
