package com.google.android.apps.plus.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A circle of an audience or list: its id, type, name and number of people.
 */
public class CircleData implements Parcelable {

    private final String mId;
    private int mType;
    private final String mName;
    private int mSize;

    public CircleData(String id, int type, String name, int size) {
        mId = id;
        mType = type;
        mName = name;
        mSize = size;
    }

    /**
     * A copy of the circle.
     */
    public CircleData(CircleData other) {
        this(other.mId, other.mType, other.mName, other.mSize);
    }

    public String getId() {
        return mId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public String getName() {
        return mName;
    }

    public int getSize() {
        return mSize;
    }

    /**
     * Forgets the number of people (it becomes 0), as for a circle whose size is not shown.
     */
    public void setSize$13462e() {
        mSize = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mId);
        out.writeInt(mType);
        out.writeString(mName);
        out.writeInt(mSize);
    }

    public static final Parcelable.Creator<CircleData> CREATOR = new Parcelable.Creator<CircleData>() {
        @Override
        public CircleData createFromParcel(Parcel in) {
            return new CircleData(in.readString(), in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public CircleData[] newArray(int size) {
            return new CircleData[size];
        }
    };
}
