/*
 * Holds one media item's view id, cluster id, media reference, attribute bit field and optional
 * edit info, and passes them between Android components as a Parcelable. Every field is final, so
 * an item cannot change once built. The shorter constructors fill in defaults and delegate to the
 * five-argument one. Parcel writing and the private Parcel constructor must handle the fields in
 * the same order, and the edit info travels as a JSON byte array.
 */
package com.google.android.apps.plus.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.plus.api.MediaRef;
import com.google.api.services.plusi.model.EditInfo;
import com.google.api.services.plusi.model.EditInfoJson;

/**
 * Data structure containing information on a single media item.
 */
public class MediaItem implements Parcelable {
    /**
     * Used as both the view id and the cluster id by the constructor that takes only a MediaRef.
     */
    private static final String DEFAULT_CLUSTER_ID = EsTileData.getViewId(1);

    private final long mMediaAttr;
    private final String mClusterId;
    private final String mViewId;
    private final MediaRef mMediaRef;
    private final EditInfo mEditInfo;

    public MediaItem(String viewId, String clusterId, MediaRef ref, long attr, EditInfo editInfo) {
        mViewId = viewId;
        mClusterId = clusterId;
        mMediaRef = ref;
        mMediaAttr = attr;
        mEditInfo = editInfo;
    }

    public MediaItem(String viewId, String clusterId, MediaRef ref, long attr) {
        this(viewId, clusterId, ref, attr, null);
    }

    public MediaItem(MediaRef mediaRef) {
        // The item gets no attribute bits, so isDeletable returns true for it, and it has no edit
        // info.
        this(DEFAULT_CLUSTER_ID, DEFAULT_CLUSTER_ID, mediaRef, 0, null);
    }

    public final EditInfo getEditInfo() {
        return mEditInfo;
    }

    public final long getAttr() {
        return mMediaAttr;
    }

    public final String getClusterId() {
        return mClusterId;
    }

    public final String getViewId() {
        return mViewId;
    }

    public final MediaRef getMediaRef() {
        return mMediaRef;
    }

    public final boolean isDeletable() {
        // Items carrying either of these attribute bits cannot be deleted
        return (mMediaAttr & 0x1002L) == 0L;
    }

    public final boolean isCopyable() {
        return mMediaRef.hasPhotoId() || mMediaRef.hasTileId();
    }

    @Override
    public String toString() {
        return "[MediaItem clusterId=" + mClusterId + " " + mMediaRef + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private MediaItem(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them; changing one side
        // without the other misaligns every later field.
        mClusterId = in.readString();
        mViewId = in.readString();
        mMediaRef = in.readParcelable(MediaRef.class.getClassLoader());
        mMediaAttr = in.readLong();

        // A null array means no edit info was written; otherwise the bytes are parsed back into an
        // EditInfo by the same JSON codec that writeToParcel uses.
        byte[] editInfoJsonBytes = in.createByteArray();
        mEditInfo = (editInfoJsonBytes != null)
                ? (EditInfo) EditInfoJson.getInstance().fromByteArray(editInfoJsonBytes)
                : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mClusterId);
        dest.writeString(mViewId);
        dest.writeParcelable(mMediaRef, 0);
        dest.writeLong(mMediaAttr);

        byte[] editInfoJsonBytes = (mEditInfo != null)
                ? EditInfoJson.getInstance().toByteArray(mEditInfo)
                : null;
        // Writing a null array when there is no edit info makes the reader's createByteArray
        // return null, which restores a null field.
        dest.writeByteArray(editInfoJsonBytes);
    }

    /**
     * Lets the framework rebuild items, and arrays of them, from a Parcel through the private
     * constructor.
     */
    public static final Creator<MediaItem> CREATOR =
            new Creator<MediaItem>() {
                @Override
                public MediaItem createFromParcel(Parcel source) {
                    return new MediaItem(source);
                }

                @Override
                public MediaItem[] newArray(int size) {
                    return new MediaItem[size];
                }
            };
}
