/*
 * Backs a list of photo albums. add and addAlbums append albums and clear empties the list, and
 * each call that changes the list notifies observers. getView reuses or inflates a row from the
 * configured layout and fills its cover image, name, date and photo count from the album at that
 * position.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.util.DisplayUtil;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of albums.
 */
public class AlbumListAdapter extends BaseAdapter {
    /**
     * Picks the plural form by photoCount and passes the same number as the only format argument.
     * For example, 3 selects the photo_count entry for 3, formatted with 3.
     */
    private static String getPhotoCountString(Context context, int photoCount) {
        Object[] args = { photoCount };
        Resources res = context.getResources();
        return res.getQuantityString(R.plurals.photo_count, photoCount, args);
    }

    private final ImageSource.ImageProvider mImageProvider;
    private final int mLayout;
    /**
     * Albums in insertion order; a list position indexes straight into it.
     */
    private final ArrayList<Data.PhotoAlbum> mAlbums = new ArrayList<Data.PhotoAlbum>();
    private final LayoutInflater mInflater;

    public AlbumListAdapter(Context context, int layout, ImageSource.ImageProvider imageProvider) {
        mInflater = LayoutInflater.from(context);
        mLayout = layout;
        mImageProvider = imageProvider;
    }

    /**
     * Adds an album to the adapter.
     *
     * @param entry The album to add.
     */
    public void add(Data.PhotoAlbum entry) {
        mAlbums.add(entry);

        notifyDataSetChanged();
    }

    /**
     * Adds an arbitrary number of albums to the adapter.
     *
     * @param albums The albums to add.
     */
    public void addAlbums(List<Data.PhotoAlbum> albums) {
        // A null list is ignored with no notification; an empty list still notifies.
        if (albums != null) {
            for (Data.PhotoAlbum album : albums) {
                mAlbums.add(album);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Removes any albums from the adapter.
     */
    public void clear() {
        // Observers are notified only when albums were actually removed.
        if (mAlbums.size() > 0) {
            mAlbums.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return mAlbums.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Data.PhotoAlbum getItem(int position) {
        return mAlbums.get(position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getItemId(int position) {
        // Row ids are album ids with the sign dropped, so ids of 7 and -7 both give 7.
        return Math.abs(getItem(position).getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        final Resources resources = context.getResources();
        View view = convertView;
        if (view == null) {
            // The row is inflated against the parent for its layout params but is not attached,
            // because the list attaches what getView returns.
            view = mInflater.inflate(mLayout, parent, false);
        }

        // The row layout must contain the icon, text1, text2 and text3 ids, since each is
        // dereferenced below.
        final ImageView iconView = (ImageView) view.findViewById(android.R.id.icon);
        final TextView textView1 = (TextView) view.findViewById(android.R.id.text1);
        final TextView textView2 = (TextView) view.findViewById(android.R.id.text2);
        final TextView textView3 = (TextView) view.findViewById(R.id.text3);

        final Data.PhotoAlbum album = getItem(position);
        // A cover photo is bound at the album thumbnail size snapped to a Picasa size. Without a
        // cover, the image is unbound and cleared so a recycled row does not keep the previous
        // album's cover.
        if (album.hasCover()) {
            final Data.MobilePhoto mobilePhoto = album.getCover();
            if (mobilePhoto != null) {
                final PhotoRef photoRef = PhotoRef.createForMobilePhoto(mobilePhoto);
                final Picasa.Size size = Picasa.Size.snap(DisplayUtil.getAlbumThumbnailSize(resources));
                mImageProvider.bindImage(iconView, photoRef, size);
            } else {
                mImageProvider.unbindImage(iconView);
                iconView.setImageDrawable(null);
            }
        } else {
            mImageProvider.unbindImage(iconView);
            iconView.setImageDrawable(null);
        }

        // Cleared first so a recycled row shows no stale name. A stream id takes precedence over
        // the title, and a stream id whose lookup gives null leaves the name empty.
        textView1.setText("");
        if (album.hasStreamId()) {
            final Model.StreamId streamId = Model.StreamId.get(album.getStreamId());
            if (streamId != null) {
                textView1.setText(streamId.getDisplayNameResourceId());
            }
        } else if (album.hasTitle()) {
            textView1.setText(album.getTitle());
        }

        // The date shows the day and the year; without a timestamp the line is blanked.
        if (album.hasTimestampMsec()) {
            final CharSequence timestamp = DateUtils.formatDateTime(context,
                    album.getTimestampMsec(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
            textView2.setText(timestamp);
        } else {
            textView2.setText("");
        }

        // Albums without a total count get an empty third line rather than a zero count.
        if (album.hasTotalPhotos()) {
            final int photoCount = album.getTotalPhotos();
            final String description = getPhotoCountString(context, photoCount);
            textView3.setText(description);
        } else {
            textView3.setText("");
        }

        return view;
    }
}
