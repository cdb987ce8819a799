// Stand-in for Play services' com.google.android.gms.common.data.DataHolder (outside code): the
// rows that a service hands back; here its status code and metadata, as a Parcelable.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder implements Parcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel in) {
            return new DataHolder(in.readInt(), in.readBundle(DataHolder.class.getClassLoader()));
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    private final int statusCode;
    private final Bundle metadata;
    private boolean closed;

    DataHolder(int statusCode, Bundle metadata) {
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
        out.writeBundle(metadata);
    }

    /** Frees the rows; a closed holder's rows are no longer read. */
    public synchronized void close() {
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }
}
