/*
 * Names a community and one of its streams, each by id and display name, as the target of a post,
 * and carries them across components as a Parcelable. The four strings go into the parcel in
 * constructor order and come back in that order through CREATOR.
 */
package com.google.android.apps.plus.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A community (square) that a post goes to, with the stream of it that the post is in.
 */
public class SquareTargetData implements Parcelable {

    private final String mSquareId;
    private final String mSquareName;
    private final String mSquareStreamId;
    private final String mSquareStreamName;

    public SquareTargetData(String squareId, String squareName, String squareStreamId,
            String squareStreamName) {
        mSquareId = squareId;
        mSquareName = squareName;
        mSquareStreamId = squareStreamId;
        mSquareStreamName = squareStreamName;
    }

    public String getSquareId() {
        return mSquareId;
    }

    public String getSquareName() {
        return mSquareName;
    }

    public String getSquareStreamId() {
        return mSquareStreamId;
    }

    public String getSquareStreamName() {
        return mSquareStreamName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order is the format: createFromParcel passes the next four reads straight to the
        // constructor, so these writes must stay in id, name, stream id, stream name order.
        out.writeString(mSquareId);
        out.writeString(mSquareName);
        out.writeString(mSquareStreamId);
        out.writeString(mSquareStreamName);
    }

    public static final Parcelable.Creator<SquareTargetData> CREATOR =
            new Parcelable.Creator<SquareTargetData>() {
                @Override
                public SquareTargetData createFromParcel(Parcel in) {
                    // Arguments are evaluated left to right, so each read matches the write at the
                    // same position; any of them may be null.
                    return new SquareTargetData(in.readString(), in.readString(), in.readString(),
                            in.readString());
                }

                @Override
                public SquareTargetData[] newArray(int size) {
                    return new SquareTargetData[size];
                }
            };
}
