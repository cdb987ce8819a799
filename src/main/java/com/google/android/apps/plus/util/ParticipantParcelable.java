/*
 * Carries a picked person's name and participant id inside an intent as a Parcelable;
 * writeToParcel and CREATOR must read and write the two strings in the same order.
 */
package com.google.android.apps.plus.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person picked to take part, by name and participant (person) id, as it travels in an
 * intent.
 */
public final class ParticipantParcelable implements Parcelable {

    public static final Parcelable.Creator<ParticipantParcelable> CREATOR =
            new Parcelable.Creator<ParticipantParcelable>() {
                @Override
                public ParticipantParcelable createFromParcel(Parcel in) {
                    // Reads the name first, then the id, matching the write order in
                    // writeToParcel; swapping either side would silently swap the two fields.
                    return new ParticipantParcelable(in.readString(), in.readString());
                }

                @Override
                public ParticipantParcelable[] newArray(int size) {
                    return new ParticipantParcelable[size];
                }
            };

    private final String mName;
    private final String mParticipantId;

    public ParticipantParcelable(String name, String participantId) {
        mName = name;
        mParticipantId = participantId;
    }

    public String getName() {
        return mName;
    }

    public String getParticipantId() {
        return mParticipantId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects, only two
        // strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Either string may be null; Parcel writes and reads back null strings as null.
        out.writeString(mName);
        out.writeString(mParticipantId);
    }
}
