/*
 * Shows photo albums in a list whose item layout is chosen by the caller. Albums are appended one
 * at a time or cleared, and each change notifies the list. For each row it binds the album cover
 * through the shared image provider, picks a title and shows a pluralised photo count. The layout
 * must provide icon, text1 and text2 views.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.util.Picasa.Size;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model.StreamId;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.android.apps.plusone.util.DisplayUtil;
import com.google.wireless.tacotruck.proto.Data.PhotoAlbum;

import java.util.ArrayList;

/**
 * Adapter for display albums in a list.
 */
public class PhotoAlbumListAdapter extends BaseAdapter {
    private final ArrayList<PhotoAlbum> mAlbums;
    private final LayoutInflater mInflater;
    private final int mLayout;
    private final ImageSource.ImageProvider mImageProvider;

    public PhotoAlbumListAdapter(Context context, int layout, ImageSource.ImageProvider imageProvider) {
        mAlbums = new ArrayList<PhotoAlbum>();
        mInflater = LayoutInflater.from(context);
        mLayout = layout;
        mImageProvider = imageProvider;
    }

    public void add(PhotoAlbum album) {
        mAlbums.add(album);
        notifyDataSetChanged();
    }

    public void clear() {
        mAlbums.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return mAlbums.size();
    }

    public PhotoAlbum getItem(int position) {
        return mAlbums.get(position);
    }

    /**
     * The album ID is made non-negative, so an ID of -42 gives 42.
     */
    public long getItemId(int position) {
        PhotoAlbum album = getItem(position);
        long id = album.getId();
        return Math.abs(id);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        Resources resources = context.getResources();
        View v = convertView != null ? convertView
                : mInflater.inflate(mLayout, parent, false);
        ImageView albumImageView = (ImageView) v.findViewById(android.R.id.icon);
        TextView titleTextView = (TextView) v.findViewById(android.R.id.text1);
        TextView descriptionTextView = (TextView) v.findViewById(android.R.id.text2);
        PhotoAlbum album = getItem(position);
        if (album.hasCover()) {
            PhotoInfo coverPhotoInfo = PhotoInfo.fromMobilePhoto(album.getCover());
            // Asks for the display's album thumbnail size, snapped to a size the photo service
            // offers.
            Size size = Size.snap(DisplayUtil.getAlbumThumbnailSize(resources));
            mImageProvider.bindImage(albumImageView, coverPhotoInfo.getPhotoRef(), size);
        } else {
            // Without a cover the view is unbound and cleared, so a recycled row does not keep or
            // later receive another album's image.
            mImageProvider.unbindImage(albumImageView);
            albumImageView.setImageDrawable(null);
        }

        // Title
        titleTextView.setText("");
        if (album.hasStreamId()) {
            StreamId streamId = StreamId.get(album.getStreamId());
            if (streamId != null) {
                titleTextView.setText(streamId.getDisplayNameResourceId());
            }
        } else if (album.hasTitle()) {
            titleTextView.setText(album.getTitle());
        }

        // Description
        if (album.hasTotalPhotos()) {
            int photoCount = album.getTotalPhotos();
            String description = getPhotoCountString(context, photoCount);
            descriptionTextView.setText(description);
        } else {
            descriptionTextView.setText("");
        }

        return v;
    }

    private static String getPhotoCountString(Context context, int photoCount) {
    	// The count both picks the plural form and fills the format argument, so 1 selects the
    	// singular string and 5 the plural one reading 5.
    	Object[] arg = new Object[] {photoCount};
        return context.getResources().getQuantityString(R.plurals.photo_count, photoCount, arg);
    }
}
