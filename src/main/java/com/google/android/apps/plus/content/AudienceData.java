/*
 * Holds an audience as three arrays plus a total person count and moves it between processes as a
 * Parcelable. Every constructor ends in the four-argument one, which turns null lists into empty
 * arrays and raises the total to at least the number of listed users, so no array is null and the
 * hidden count is never negative.
 */
package com.google.android.apps.plus.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Who a post or a share goes to: people, circles and communities, with the number of people in
 * the audience whom it does not list (hidden users).
 */
public class AudienceData implements Parcelable {

    private final PersonData[] mUsers;
    private final CircleData[] mCircles;
    private final SquareTargetData[] mSquareTargets;
    private final int mTotalPersonCount;

    /**
     * An audience of one circle.
     */
    public AudienceData(CircleData circle) {
        // One circle and no users, so the total is 0 and no one is hidden.
        this(new ArrayList<PersonData>(), Arrays.asList(circle));
    }

    public AudienceData(List<PersonData> users, List<CircleData> circles) {
        // The total equals the number of listed users, so none are hidden; a null list counts as
        // 0.
        this(users, circles, null, users == null ? 0 : users.size());
    }

    /**
     * @param totalPersonCount the people of the audience, listed and hidden
     */
    public AudienceData(List<PersonData> users, List<CircleData> circles,
            List<SquareTargetData> squareTargets, int totalPersonCount) {
        mUsers = users == null ? new PersonData[0] : users.toArray(new PersonData[users.size()]);
        mCircles = circles == null ? new CircleData[0]
                : circles.toArray(new CircleData[circles.size()]);
        mSquareTargets = squareTargets == null ? new SquareTargetData[0]
                : squareTargets.toArray(new SquareTargetData[squareTargets.size()]);
        // A total of 10 with 4 listed users stays 10, giving 6 hidden; a total of 3 with 5 users
        // becomes 5, giving 0 hidden.
        mTotalPersonCount = Math.max(totalPersonCount, mUsers.length);
    }

    public PersonData[] getUsers() {
        return mUsers;
    }

    public int getUserCount() {
        return mUsers.length;
    }

    /**
     * The people of the audience that it does not list.
     */
    public int getHiddenUserCount() {
        return mTotalPersonCount - mUsers.length;
    }

    public CircleData[] getCircles() {
        return mCircles;
    }

    public int getCircleCount() {
        return mCircles.length;
    }

    public SquareTargetData[] getSquareTargets() {
        return mSquareTargets;
    }

    public int getSquareTargetCount() {
        return mSquareTargets.length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order (users, circles, square targets, count) must match the read order in
        // createFromParcel.
        out.writeTypedArray(mUsers, flags);
        out.writeTypedArray(mCircles, flags);
        out.writeTypedArray(mSquareTargets, flags);
        out.writeInt(mTotalPersonCount);
    }

    public static final Parcelable.Creator<AudienceData> CREATOR =
            new Parcelable.Creator<AudienceData>() {
                @Override
                public AudienceData createFromParcel(Parcel in) {
                    PersonData[] users = in.createTypedArray(PersonData.CREATOR);
                    CircleData[] circles = in.createTypedArray(CircleData.CREATOR);
                    SquareTargetData[] squares = in.createTypedArray(SquareTargetData.CREATOR);
                    // The arrays read back are never null, since none was null when written. The
                    // count passes through the constructor's clamp again and comes out unchanged.
                    return new AudienceData(Arrays.asList(users), Arrays.asList(circles),
                            Arrays.asList(squares), in.readInt());
                }

                @Override
                public AudienceData[] newArray(int size) {
                    return new AudienceData[size];
                }
            };
}
