package com.google.android.apps.plus.content;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

/**
 * The +1s of a post or photo as a card shows them: the id of the viewer's +1, the count, and
 * whether the viewer +1'd it. Read from the PlusOneData bytes that the stream stores.
 */
public class DbPlusOneData {

    private static final String TAG = "DbPlusOneData";

    private String mPlusOneId;
    private int mCount;
    private boolean mPlusOnedByMe;

    public DbPlusOneData() {
    }

    /** The +1s held by the bytes, or null when the bytes are not PlusOneData. */
    public static DbPlusOneData deserialize(byte[] data) {
        Data.PlusOneData plusOne;
        try {
            plusOne = Data.PlusOneData.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            Log.w(TAG, "Bad +1 data", e);
            return null;
        }
        DbPlusOneData result = new DbPlusOneData();
        result.mPlusOneId = plusOne.hasPlusoneId() ? plusOne.getPlusoneId() : null;
        result.mCount = plusOne.getTotalPlusoneCount();
        result.mPlusOnedByMe = plusOne.getPlusonedByViewer();
        return result;
    }

    public String getPlusoneId() {
        return mPlusOneId;
    }

    public int getCount() {
        return mCount;
    }

    public boolean isPlusOnedByMe() {
        return mPlusOnedByMe;
    }

    /** Sets whether the viewer +1'd it; a change moves the count by one. */
    public void updatePlusOnedByMe(boolean plusOnedByMe) {
        if (plusOnedByMe != mPlusOnedByMe) {
            mCount += plusOnedByMe ? 1 : -1;
            mPlusOnedByMe = plusOnedByMe;
        }
    }
}
