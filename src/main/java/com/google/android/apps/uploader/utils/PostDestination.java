/*
 * Describes where and how to send an HTTP request: the URL, account name, request method and
 * header name/value pairs. It can pass between components as a Parcelable. writeToParcel and the
 * private Parcel constructor must write and read the fields in the same order, after a leading
 * version number, and CREATOR is how the platform reaches that constructor.
 */
package com.google.android.apps.uploader.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class PostDestination implements Parcelable {
    /**
     * Written first in every parcel; the reading constructor rejects any other value, so it must
     * change whenever the field layout does.
     */
    private final static int PARCELABLE_VERSION = 1;

    private final URL mUrl;
    private final String mAccountName;
    private final String mRequestMethod;
    /**
     * Kept as the list passed in, not a copy, so later changes by the caller show up here; it must
     * be non-null for writeToParcel and setRequestProperties.
     */
    private final ArrayList<Pair<String, String>> mRequestProperties;

    public PostDestination(URL url, String accountName, String requestMethod,
            ArrayList<Pair<String, String>> requestProperties) {
        this.mUrl = url;
        this.mAccountName = accountName;
        this.mRequestProperties = requestProperties;
        this.mRequestMethod = requestMethod;
    }

    private PostDestination(Parcel in) {
        int version = in.readInt();
        // Failing here avoids reading later fields at the wrong offsets.
        if (version != PARCELABLE_VERSION)
            throw new RuntimeException("Version mismatch");

        this.mUrl = (URL) in.readSerializable();
        this.mAccountName = in.readString();
        this.mRequestMethod = in.readString();
        // The pair count comes before the pairs; two headers are laid out as 2, name1, value1,
        // name2, value2.
        int size = in.readInt();
        this.mRequestProperties = new ArrayList<Pair<String, String>>(size);
        for (int i = 0; i < size; ++i) {
            String name = in.readString();
            String value = in.readString();
            mRequestProperties.add(new Pair<String, String>(name, value));
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(PARCELABLE_VERSION);
        out.writeSerializable(mUrl);
        out.writeString(mAccountName);
        out.writeString(mRequestMethod);
        // Must stay in step with the count read back in the Parcel constructor.
        out.writeInt(mRequestProperties.size());
        for (Pair<String, String> property : mRequestProperties) {
            out.writeString(property.first);
            out.writeString(property.second);
        }
    }

    public static final Parcelable.Creator<PostDestination> CREATOR =
            new Parcelable.Creator<PostDestination>() {
                public PostDestination createFromParcel(Parcel in) {
                    return new PostDestination(in);
                }

                public PostDestination[] newArray(int size) {
                    return new PostDestination[size];
                }
            };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    public URL getUrl() {
        return mUrl;
    }

    public void setRequestProperties(HttpURLConnection connection) {
        for (Pair<String, String> property : mRequestProperties) {
            // setRequestProperty replaces an earlier value with the same name, so with duplicate
            // names the last pair wins; the connection must not be connected yet.
            connection.setRequestProperty(property.first, property.second);
        }
    }

    public String getRequestMethod() {
        return mRequestMethod;
    }

    @Override
    public String toString() {
        // Adds the account name and URL after the default identity string.
        return super.toString() + "(" + mAccountName + " @ " + mUrl + ")";
    }
}
