/*
 * Immutable parcelable value describing one circle: its id, type, display name, member count and a
 * bitmask of the flags declared below. Instances travel between activities as an intent extra
 * through addToIntent and fromIntent, which parcel through writeToParcel and the private Parcel
 * constructor in the same field order. Equality and hashing use only the id.
 */
package com.google.android.apps.circles.people;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Circle implements Parcelable {
    private final String mId;
    private final Type mType;
    private final String mName;
    private final int mMemberCount;
    /**
     * Bitwise OR of the flag constants below; zero means none of the restrictions apply.
     */
    private final int mProperties;

    /**
     * Each flag is a distinct bit, so any set of them fits in one int, e.g. 0x1 | 0x4 = 0x5.
     */
    public final static int CANNOT_VIEW_MEMBERSHIP = 0x1;
    public final static int CANNOT_MODIFY_MEMBERSHIP = 0x2;
    public final static int CANNOT_DELETE_CIRCLE = 0x4;
    public final static int CANNOT_ACL_TO = 0x8;
    public final static int VISIBLE_ONLY_WHEN_POPULATED = 0x10;
    public final static int MEMBERSHIP_IS_IMPLICIT = 0x20;

    private final static String EXTRA_CIRCLE =  "com.google.android.apps.circles.people.CIRCLE";

    public static final Parcelable.Creator<Circle> CREATOR =
            new Parcelable.Creator<Circle>() {

                @Override
                public Circle createFromParcel(Parcel parcel) {
                    return new Circle(parcel);
                }

                @Override
                public Circle[] newArray(int size) {
                    return new Circle[size];
                }
    };

    /**
     * The type of a Circle.
     */
    public enum Type {
        PUBLIC,

        DOMAIN,

        EXTENDED,

        MY_CIRCLES,

        DEFAULT
    }

    /**
     * Create a domain circle.
     */
    public static Circle createDomainCircle() {
        // Uses the same id as createPublicCircle, and equals compares ids only, so a domain circle
        // and a public circle are equal and hash alike.
        return new Circle(
                /* id */ "Public_Circle",
                /* type */ Type.DOMAIN,
                /* name */ "Google.com",
                /* member count */ 0,
                /* properties */ CANNOT_VIEW_MEMBERSHIP
                        | CANNOT_MODIFY_MEMBERSHIP
                        | CANNOT_DELETE_CIRCLE
                        | MEMBERSHIP_IS_IMPLICIT);
    }

    /**
     * Create a new public circle.
     */
    public static Circle createPublicCircle(String text) {
        return new Circle(
                /* id */ "Public_Circle",
                /* type */ Type.PUBLIC,
                /* name */ text,
                /* member count */ 0,
                /* properties */ CANNOT_VIEW_MEMBERSHIP
                        | CANNOT_MODIFY_MEMBERSHIP
                        | CANNOT_DELETE_CIRCLE
                        | MEMBERSHIP_IS_IMPLICIT);
    }

    public Circle(String id, Type type, String name, int memberCount, int properties) {
        mId = id;
        mType = type;
        mName = name;
        mMemberCount = memberCount;
        mProperties = properties;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getMemberCount() {
        return mMemberCount;
    }

    public Type getType() {
        return mType;
    }

    public int getProperties() {
        return mProperties;
    }

    /**
     * True if any bit of flag is set, so a mask like CANNOT_VIEW_MEMBERSHIP | CANNOT_ACL_TO (0x9)
     * matches when either bit is present.
     */
    public boolean hasProperty(int flag) {
        return (mProperties & flag) != 0;
    }

    public Intent addToIntent(Intent intent) {
        return intent.putExtra(EXTRA_CIRCLE, this);
    }

    /**
     * Inverted test: membership is viewable when bit 0x1 is clear, e.g. properties 0x26 gives true
     * and 0x27 gives false.
     */
    public boolean isMembershipViewable() {
        return (mProperties & CANNOT_VIEW_MEMBERSHIP) == 0;
    }

    public boolean isMembershipImplicit() {
        return (mProperties & MEMBERSHIP_IS_IMPLICIT) != 0;
    }

    public boolean isPublic() {
        return mType == Type.PUBLIC;
    }

    public boolean isDomain() {
        return mType == Type.DOMAIN;
    }

    public static Circle fromIntent(Intent intent) {
        return (Circle)intent.getParcelableExtra(EXTRA_CIRCLE);
    }

    @Override
    public boolean equals(Object object) {
        // Type, name, count and properties are ignored, so two circles with the same id are equal.
        return object instanceof Circle && mId.equals(((Circle)object).getId());
    }

    @Override
    public int hashCode() {
        return mId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields must be written in exactly the order the Parcel constructor reads them back.
        dest.writeString(mId);
        // The type travels as its ordinal, so reordering or inserting enum constants changes how
        // already-parceled values decode.
        dest.writeInt(mType.ordinal());
        dest.writeString(mName);
        dest.writeInt(mMemberCount);
        dest.writeInt(mProperties);
    }

    private Circle(Parcel source) {
        mId = source.readString();
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException here.
        mType = Type.values()[source.readInt()];
        mName = source.readString();
        mMemberCount = source.readInt();
        mProperties = source.readInt();
    }
}
