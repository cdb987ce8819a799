package com.google.android.apps.plus.content;

import android.util.Log;

import com.google.apps.tacotown.proto.A2a;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

/**
 * A hangout embedded in a post, as its stored bytes hold it (the hangout's data message): the
 * people in it and, for a hangout that is broadcast live, the id of the live video. A hangout is
 * in progress while someone is in it, and can be joined unless it is only broadcast.
 */
public final class DbEmbedHangout {

    private static final String TAG = "DbEmbedHangout";

    private final A2a.HangoutData mHangoutData;

    private DbEmbedHangout(A2a.HangoutData hangoutData) {
        mHangoutData = hangoutData;
    }

    /** A null blob gives null; bytes that cannot be read give a hangout with nobody in it. */
    public static DbEmbedHangout deserialize(byte[] blob) {
        if (blob == null) {
            return null;
        }
        A2a.HangoutData hangoutData;
        try {
            hangoutData = A2a.HangoutData.parseFrom(blob);
        } catch (InvalidProtocolBufferException e) {
            Log.w(TAG, "Cannot read the stored hangout", e);
            hangoutData = A2a.HangoutData.getDefaultInstance();
        }
        return new DbEmbedHangout(hangoutData);
    }

    public A2a.HangoutData getHangoutData() {
        return mHangoutData;
    }

    public int getNumAttendees() {
        return mHangoutData.getOccupantCount();
    }

    public ArrayList<String> getAttendeeGaiaIds() {
        ArrayList<String> ids = new ArrayList<String>(getNumAttendees());
        for (A2a.HangoutOccupant occupant : mHangoutData.getOccupantList()) {
            ids.add(occupant.hasObfuscatedGaiaId() ? occupant.getObfuscatedGaiaId() : null);
        }
        return ids;
    }

    public ArrayList<String> getAttendeeNames() {
        ArrayList<String> names = new ArrayList<String>(getNumAttendees());
        for (A2a.HangoutOccupant occupant : mHangoutData.getOccupantList()) {
            names.add(occupant.hasName() ? occupant.getName() : null);
        }
        return names;
    }

    /** The hangout's data names no pictures, so each attendee's address is null. */
    public ArrayList<String> getAttendeeAvatarUrls() {
        ArrayList<String> urls = new ArrayList<String>(getNumAttendees());
        for (int i = 0; i < getNumAttendees(); i++) {
            urls.add(null);
        }
        return urls;
    }

    public boolean isInProgress() {
        return mHangoutData.getOccupantCount() > 0;
    }

    public boolean isJoinable() {
        return !mHangoutData.hasBroadcastDetails();
    }

    public String getYoutubeLiveId() {
        return mHangoutData.hasBroadcastDetails()
                ? mHangoutData.getBroadcastDetails().getYoutubeLiveId() : null;
    }
}
