package com.google.android.apps.plus.content;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The photos picked in a picker or a selection mode, in the order they were picked. An item is
 * known by its cluster and media ref, so the same photo can be picked once in each cluster.
 */
public final class MediaSelection implements Parcelable {

    private final LinkedHashMap<Key, MediaItem> mItems = new LinkedHashMap<Key, MediaItem>();

    public MediaSelection() {
    }

    /** Adds the item, or replaces the one already picked in its cluster. */
    public void add(MediaItem item) {
        mItems.put(new Key(item.getClusterId(), item.getMediaRef()), item);
    }

    public void remove(MediaItem item) {
        mItems.remove(new Key(item.getClusterId(), item.getMediaRef()));
    }

    /** The picked item of the cluster with the given ref, or null. */
    public MediaItem get(String clusterId, MediaRef ref) {
        return mItems.get(new Key(clusterId, ref));
    }

    public int getTotalCount() {
        return mItems.size();
    }

    public int getCountForCluster(String clusterId) {
        int count = 0;
        for (Key key : mItems.keySet()) {
            if (clusterId == null ? key.clusterId == null : clusterId.equals(key.clusterId)) {
                count++;
            }
        }
        return count;
    }

    /** True when every picked item can be deleted. */
    public boolean canDelete() {
        for (MediaItem item : mItems.values()) {
            if (!item.isDeletable()) {
                return false;
            }
        }
        return true;
    }

    /** True when every picked item can be copied to an album. */
    public boolean canCopyToAlbum() {
        for (MediaItem item : mItems.values()) {
            if (!item.isCopyable()) {
                return false;
            }
        }
        return true;
    }

    public ArrayList<MediaItem> toArrayList() {
        return new ArrayList<MediaItem>(mItems.values());
    }

    /** Tells the user that the media at the anchor cannot be picked. */
    public static void showUnselectableMediaToast(Context context, View anchor) {
        Toast.makeText(context, R.string.photo_picker_unselectable_media, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(toArrayList());
    }

    public static final Creator<MediaSelection> CREATOR = new Creator<MediaSelection>() {
        @Override
        public MediaSelection createFromParcel(Parcel source) {
            MediaSelection selection = new MediaSelection();
            for (MediaItem item : source.createTypedArrayList(MediaItem.CREATOR)) {
                selection.add(item);
            }
            return selection;
        }

        @Override
        public MediaSelection[] newArray(int size) {
            return new MediaSelection[size];
        }
    };

    private static final class Key {
        final String clusterId;
        final MediaRef ref;

        Key(String clusterId, MediaRef ref) {
            this.clusterId = clusterId;
            this.ref = ref;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Key other = (Key) o;
            return (clusterId == null ? other.clusterId == null : clusterId.equals(other.clusterId))
                    && (ref == null ? other.ref == null : ref.equals(other.ref));
        }

        @Override
        public int hashCode() {
            return 31 * (clusterId == null ? 0 : clusterId.hashCode())
                    + (ref == null ? 0 : ref.hashCode());
        }
    }
}
