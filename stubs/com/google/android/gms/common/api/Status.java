// Stand-in for Play services' com.google.android.gms.common.api.Status (outside code): the code,
// message and resolution of a service call, as a Parcelable.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString(),
                    in.readParcelable(PendingIntent.class.getClassLoader(), PendingIntent.class));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** The status code: 0 or less is a success. */
    public final int statusCode;
    /**
     * These two fields are read only by toString, equals and the parcel here; Play services'
     * Status exposes them through getStatusMessage and getResolution.
     */
    private final String statusMessage;
    private final PendingIntent pendingIntent;

    public Status(int statusCode) {
        this(statusCode, null, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    /** Whether the call succeeded (0 success, -1 success from cache). */
    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Plain values are written in order here; Play services' Status writes a safe-parcel with
        // a version field, so the two formats don't mix.
        out.writeInt(statusCode);
        out.writeString(statusMessage);
        out.writeParcelable(pendingIntent, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) return false;
        Status other = (Status) o;
        return statusCode == other.statusCode
                && java.util.Objects.equals(statusMessage, other.statusMessage)
                && java.util.Objects.equals(pendingIntent, other.pendingIntent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(statusCode, statusMessage, pendingIntent);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage
                + ", resolution=" + pendingIntent + "}";
    }
}
