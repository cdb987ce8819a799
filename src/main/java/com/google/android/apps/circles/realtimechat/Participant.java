/*
 * Immutable chat participant with an id, a first name, a full name and a type. It can be passed
 * between components as a Parcelable, including as an array extra on an Intent. The public
 * constructor normalizes names so neither is null or empty.
 */
package com.google.android.apps.circles.realtimechat;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.circles.people.Person;

public class Participant implements Parcelable {
    public static enum Type {
        UNKNOWN,
        INVITED,
        SMS,
        ANDROID,
        IPHONE,
    }
    private static final String EXTRA_PARTICIPANTS =
        "com.google.android.apps.circles.realtimechat.PARTICIPANTS";
    private final String mId;
    private final String mFirstName;
    private final String mFullName;
    private final Type mType;

    public Participant(String id, String firstName, String fullName) {
        // Participants built without a type are UNKNOWN, which OverlayedAvatarView shows without a
        // label.
        this(id, firstName, fullName, Type.UNKNOWN);
    }

    public Participant(String id, String firstName, String fullName, Type type) {
        mId = id;
        // A null or empty first name becomes "<No name>", and the full name falls back to the
        // first name. Example: ("1", "", null) gives "<No name>" for both.
        mFirstName = firstName == null || firstName.length() == 0 ? "<No name>" : firstName;
        mFullName = fullName == null || fullName.length() == 0 ? mFirstName : fullName;
        mType = type;
    }

    public static Intent addParticipantsToIntent(Participant[] participants, Intent intent) {
        return intent.putExtra(EXTRA_PARTICIPANTS, participants);
    }

    /**
     * The returned array has the same length as the extra. Any entry that is not a Participant
     * stays null.
     */
    public static Participant[] getParticipantsFromIntent(Intent intent) {
        Parcelable[] parcelables = intent.getParcelableArrayExtra(EXTRA_PARTICIPANTS);
        Participant[] participants = new Participant[parcelables.length];
        for (int i=0; i<participants.length; i++) {
            if (parcelables[i] instanceof Participant) {
                participants[i] = (Participant)parcelables[i];
            }
        }
        return participants;
    }

    public String getId() {
        return mId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getFullName() {
        return mFullName;
    }

    public Type getType() {
        return mType;
    }

    public Person toPerson() {
        return new Person(mId, mFullName);
    }

    /* Parcelable methods */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mFirstName);
        dest.writeString(mFullName);
        // Type is written by its name. The parcel constructor reads the fields back in this same
        // order, so both places must change together.
        dest.writeString(mType.toString());
    }

    public static final Parcelable.Creator<Participant> CREATOR = new ParticipantCreator();

    private static class ParticipantCreator implements Parcelable.Creator<Participant> {
        @Override
        public Participant createFromParcel(Parcel source) {
            return new Participant(source);
        }

        @Override
        public Participant[] newArray(int size) {
            return new Participant[size];
        }
    }

    /**
     * Skips the name normalization of the public constructor and takes values exactly as written
     * by writeToParcel.
     */
    private Participant(Parcel source) {
        mId = source.readString();
        mFirstName = source.readString();
        mFullName = source.readString();
        String typeName = source.readString();
        // valueOf throws IllegalArgumentException for a name that is not a Type constant.
        mType = Type.valueOf(typeName);
    }
}
