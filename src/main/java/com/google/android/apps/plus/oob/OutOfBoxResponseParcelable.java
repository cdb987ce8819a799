/*
 * Moves a MobileOutOfBoxResponse through a Parcel as a length-prefixed byte encoding made by
 * MobileOutOfBoxResponseJson. Writing and reading mirror each other: an int count comes first, and
 * the bytes follow only when a response exists. CREATOR rebuilds the object through the private
 * constructor, which decodes those bytes.
 */
package com.google.android.apps.plus.oob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.plusi.model.MobileOutOfBoxResponse;
import com.google.api.services.plusi.model.MobileOutOfBoxResponseJson;

/**
 * Parcelable wrapper for the setup response object.
 */
public class OutOfBoxResponseParcelable implements Parcelable {
    private MobileOutOfBoxResponse mResponse;

    public OutOfBoxResponseParcelable(MobileOutOfBoxResponse response) {
        mResponse = response;
    }

    public final MobileOutOfBoxResponse getResponse() {
        return mResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        if (mResponse != null) {
            byte[] content = MobileOutOfBoxResponseJson.getInstance().toByteArray(mResponse);
            // Writing the length first lets the constructor allocate an array of exactly the right
            // size for readByteArray.
            out.writeInt(content.length);
            out.writeByteArray(content);
        } else {
            out.writeInt(0);
        }
    }

    public static final Parcelable.Creator<OutOfBoxResponseParcelable> CREATOR =
            new Parcelable.Creator<OutOfBoxResponseParcelable>() {
        public OutOfBoxResponseParcelable createFromParcel(Parcel in) {
            return new OutOfBoxResponseParcelable(in);
        }

        public OutOfBoxResponseParcelable[] newArray(int size) {
            return new OutOfBoxResponseParcelable[size];
        }
    };

    private OutOfBoxResponseParcelable(Parcel in) {
        int byteCount = in.readInt();
        // A zero count means the writer held a null response and wrote no bytes, so reading stops
        // here and mResponse stays null.
        if (byteCount > 0) {
            byte[] content = new byte[byteCount];
            in.readByteArray(content);
            mResponse =
                    MobileOutOfBoxResponseJson.getInstance().fromByteArray(content);
        }
    }
}
