package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.LocalImageRequest;
import com.google.android.apps.plus.content.RemoteImageRequest;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.views.AlbumGridItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the photo adapter for displaying media refs
 */
public class PhotoAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<MediaRef> mImages;
    /**
     * Grid cell size in pixels, used for both width and height.
     */
    private final int mThumbnailSize;

    /**
     * Constructor
     */
    public PhotoAdapter(Context context, List<MediaRef> list) {
        mContext = context;
        // The list is copied, so later add or remove calls never change the caller's list; a null
        // list gives an empty grid.
        if (list != null) {
            mImages = new ArrayList<MediaRef>(list);
        } else {
            mImages = new ArrayList<MediaRef>();
        }
        mThumbnailSize = context.getResources()
                .getDimensionPixelOffset(R.dimen.album_photo_width);
    }

    /**
     * Adds MediaRef to list and refreshes screen
     */
    public void add(MediaRef mediaRef) {
        mImages.add(mediaRef);
        notifyDataSetChanged();
    }

    /**
     * Removes MediaRef from list and refreshes screen
     */
    public void remove(MediaRef mediaRef) {
        mImages.remove(mediaRef);
        notifyDataSetChanged();
    }

    /**
     * Returns size of list
     */
    public int getCount() {
        return mImages.size();
    }

    /**
     * Returns a position of item in list
     */
    public Object getItem(int position) {
        // Returns the position, not the MediaRef; callers must index the list themselves.
        return position;
    }

    /**
     * Returns item id at specified position in list
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Creates view to be placed in gallery grid view based on image index of grid view
     */
    public View getView(int index, View convertView, ViewGroup parent) {
        AlbumGridItemView itemView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            itemView = (AlbumGridItemView) inflater.inflate(R.layout.gallery_image, null);
        } else {
            itemView = (AlbumGridItemView) convertView;
        }
        // The MediaRef is stored as the tag so it can be read back below and by whoever handles
        // the cell.
        itemView.setTag(mImages.get(index));
        itemView.setThumbnailSize(mThumbnailSize, mThumbnailSize);
        MediaRef mediaRef = (MediaRef) itemView.getTag();
        ImageRequest request;
        // Local media uses the max thumbnail dimension for 3 columns; remote media uses the
        // thumbnail size for 3 columns.
        if (mediaRef.getLocalUri() != null) {
            // check for local uri, if present use local loader
            int thumbnailSize = ImageUtils.getMaxThumbnailDimension(mContext, 3);
            request = new LocalImageRequest(mediaRef, thumbnailSize, thumbnailSize);
        } else {
            // otherwise access media ref
            int thumbnailSize = ImageUtils.getThumbnailSize(mContext, 3);
            request = new RemoteImageRequest(mediaRef, thumbnailSize, thumbnailSize);
        }
        itemView.setRequest(request);
        // Recycled views are reset for every field, so no video flag or request carries over from
        // an earlier item.
        itemView.setIsVideo(mediaRef.getType() == MediaRef.MediaType.VIDEO);

        return itemView;
    }
}
