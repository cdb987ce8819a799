package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A result of the +1 service, with the id of the request in a batch that it answers. Subclasses
 * write their own fields to a Parcel after these, and read them back in the same order.
 */
public abstract class PlusoneResponse implements Parcelable {

    /** The id of the batch request item that this answers. */
    protected String responseId;

    public String getResponseId() {
        return responseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseId);
    }

    protected void readFromParcel(Parcel parcel) {
        responseId = parcel.readString();
    }
}
