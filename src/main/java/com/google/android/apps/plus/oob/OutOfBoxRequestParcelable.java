/*
 * Lets a MobileOutOfBoxRequest travel through an Android Parcel. writeToParcel turns the request
 * into bytes with MobileOutOfBoxRequestJson and writes a byte count followed by those bytes.
 * CREATOR calls the private Parcel constructor, which reads the count first and then reads and
 * decodes the bytes only when the count is positive, so both sides must keep the same order.
 */
package com.google.android.apps.plus.oob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.plusi.model.MobileOutOfBoxRequest;
import com.google.api.services.plusi.model.MobileOutOfBoxRequestJson;

/**
 * Parcelable wrapper for the setup request object.
 */
public class OutOfBoxRequestParcelable implements Parcelable {
    private MobileOutOfBoxRequest mRequest;

    public OutOfBoxRequestParcelable(MobileOutOfBoxRequest request) {
        mRequest = request;
    }

    public final MobileOutOfBoxRequest getRequest() {
        return mRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        if (mRequest != null) {
            byte[] content = MobileOutOfBoxRequestJson.getInstance().toByteArray(mRequest);
            // The count comes first so the reader can size its array before calling readByteArray,
            // which needs an array that matches the stored length.
            out.writeInt(content.length);
            out.writeByteArray(content);
        } else {
            // A null request is written as a bare zero with no byte array, and the reader then
            // leaves the request null.
            out.writeInt(0);
        }
    }

    public static final Parcelable.Creator<OutOfBoxRequestParcelable> CREATOR =
            new Parcelable.Creator<OutOfBoxRequestParcelable>() {
        public OutOfBoxRequestParcelable createFromParcel(Parcel in) {
            return new OutOfBoxRequestParcelable(in);
        }

        public OutOfBoxRequestParcelable[] newArray(int size) {
            return new OutOfBoxRequestParcelable[size];
        }
    };

    private OutOfBoxRequestParcelable(Parcel in) {
        int byteCount = in.readInt();
        if (byteCount > 0) {
            byte[] content = new byte[byteCount];
            in.readByteArray(content);
            mRequest =
                    MobileOutOfBoxRequestJson.getInstance().fromByteArray(content);
        }
    }
}
