/*
 * Binds album rows from a cursor into grid cells, each showing an album name, a photo count, a
 * notification badge and one cover photo fetched through EsService. Cover requests are tracked in
 * mRefs, which maps each MediaRef to the views waiting for it, so setCoverThumbnail can hand a
 * bitmap that arrives later to every view that asked for it. bindView requests a cover at once
 * when the cell's slot size is known; otherwise it waits for onMeasured, which first crops the URL
 * to the measured size. When the grid recycles a cell, its refs are dropped and any load no other
 * view waits on is cancelled. onStop clears the bitmaps and onResume requests them again.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.views.PhotoHomeViewItem;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Populate a grid with all photos albums for a given account.
 */
public class PhotosHomeGridAdapter extends EsCursorAdapter implements PhotoHomeViewItem.OnMeasuredListener {

    // Cursor columns holding the cover photo URLs
    private static final int[] URL_INDEX = {
            10,
            12,
            14,
            16,
            18,
    };

    // Cursor columns holding the cover photo IDs
    private static final int[] PHOTOID_INDEX = {
            9,
            11,
            13,
            15,
            17,
    };

    private final EsAccount mAccount;
    /**
     * Cells that currently hold cover refs. bindView adds to this set and the recycler listener
     * removes from it. onResume and onStop walk it, and onMeasured ignores any cell that is not in
     * it.
     */
    private final HashSet<PhotoHomeViewItem> mViews = new HashSet<PhotoHomeViewItem>();
    /**
     * Each ref maps to the set of views waiting for its bitmap. An entry is dropped when
     * setCoverThumbnail delivers the bitmap or when its last view is removed, so no empty set is
     * ever stored.
     */
    private final HashMap<MediaRef, HashSet<PhotoHomeViewItem>> mRefs =
            new HashMap<MediaRef, HashSet<PhotoHomeViewItem>>();

    public PhotosHomeGridAdapter(Context context, Cursor c, EsAccount account, AbsListView gridView) {
        super(context, c);
        mAccount = account;
        // Without this listener, scrapped cells would keep their bitmaps and their places in
        // mViews and mRefs, and covers would keep loading for cells that are no longer shown.
        gridView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                PhotoHomeViewItem photo = (PhotoHomeViewItem) view.findViewById(
                        R.id.home_album_item);
                if (photo != null) {
                    // Clears the cover so the reused cell cannot briefly show another album's
                    // photo before it is bound again.
                    photo.setPhoto(null, null);
                    mViews.remove(photo);
                    MediaRef[] curRefs = photo.getMediaRefs();
                    if (curRefs != null) {
                        for (MediaRef mediaRef : curRefs) {
                            if (mediaRef != null) {
                                // A null result means no remaining view waits on this ref. The
                                // cancel uses load id 2, the same crop type every request here
                                // uses.
                                if (removeViewFromRefs(mediaRef, photo) == null) {
                                    // If no other reqs for this ref, cancel any pending req.
                                    EsService.cancelRemotePhotoLoad(mediaRef, 2);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        for (PhotoHomeViewItem photo : mViews) {
            MediaRef[] mediaRefs = photo.getMediaRefs();
            // Covers are requested again only when the first slot already has a size. Cells not
            // yet measured get their request from onMeasured instead.
            PhotoHomeViewItem.Size size = photo.getPhotoSize(0);
            if (size != null) {
                for (MediaRef mediaRef : mediaRefs) {
                    if (mediaRef != null) {
                        addViewToRefs(mediaRef, photo);
                        Context context = photo.getContext();
                        // The view is registered in mRefs before the request, so a bitmap
                        // delivered later through setCoverThumbnail still reaches it.
                        Bitmap bmp = EsService.getRemotePhoto(context, mAccount, mediaRef,
                                size.width, size.height, 2);
                        photo.setPhoto(mediaRef, bmp);
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (PhotoHomeViewItem photo : mViews) {
            MediaRef[] mediaRefs = photo.getMediaRefs();
            PhotoHomeViewItem.Size size = photo.getPhotoSize(0);
            if (size != null) {
                for (MediaRef mediaRef : mediaRefs) {
                    if (mediaRef != null) {
                        // Registers the view again but drops its bitmap, releasing the memory
                        // while stopped. onResume, or a later setCoverThumbnail call, can then
                        // restore the cover.
                        addViewToRefs(mediaRef, photo);
                        photo.setPhoto(mediaRef, null);
                    }
                }
            }
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated with no parent. Binding and the recycler listener both find the cover view
        // through R.id.home_album_item.
        return LayoutInflater.from(context).inflate(R.layout.photo_home_view_item, null);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        PhotoHomeViewItem photo = (PhotoHomeViewItem) view.findViewById(R.id.home_album_item);
        final Resources resources = context.getResources();
        // Column 8 holds the album name, and a null value falls back to the unknown label. The
        // same text is used as the cell's content description.
        final String albumName = cursor.isNull(8) ?
                resources.getString(R.string.photos_home_unknown_label) :
                cursor.getString(8);
        photo.setAlbumName(albumName);
        view.setContentDescription(albumName);
        // Column 1 is kept nullable so the view can tell a missing count from zero. setCoverCount
        // receives 0 when the count is null.
        Integer albumCount = cursor.isNull(1) ?
                null : cursor.getInt(1);
        photo.setAlbumCount(albumCount);
        // Column 2 drives the badge, which is hidden when the value is null or zero.
        final int notificationCount = cursor.isNull(2) ?
                0 : cursor.getInt(2);
        TextView notification = (TextView) view.findViewById(R.id.notification_item);
        notification.setText(Integer.toString(notificationCount));
        notification.setVisibility(notificationCount > 0 ? View.VISIBLE : View.GONE);
        // Column 10 holds the first cover URL. Without it the cell shows no cover and is never
        // added to mViews, so the adapter does not track it.
        if (cursor.isNull(10)) {
            photo.setPhoto(null, null);
        } else {
            int photoCount;
            // photoCount is the highest filled URL slot. For example, columns 10, 12 and 14 filled
            // and 16 and 18 null gives 3. The checks assume slots are filled in order from the
            // first.
            if (!cursor.isNull(18)) {
                photoCount = 5;
            } else if (!cursor.isNull(16)) {
                photoCount = 4;
            } else if (!cursor.isNull(14)) {
                photoCount = 3;
            } else if (!cursor.isNull(12)) {
                photoCount = 2;
            } else {
                photoCount = 1;
            }
            photo.setCoverCount(photoCount, albumCount == null ? 0 : albumCount.intValue());
            // Only the first cover photo is loaded
            MediaRef[] mediaRefs = new MediaRef[1];
            // Only slot 0 is read, even though URL_INDEX and PHOTOID_INDEX list five slots.
            for (int i = 0; i < 1; i++) {
                int urlIndex = URL_INDEX[i];
                int photoIdIndex = PHOTOID_INDEX[i];
                if (photoCount > i && !cursor.isNull(urlIndex)) {
                    // Crop the image according to the slot size.
                    PhotoHomeViewItem.Size size = photo.getPhotoSize(i);
                    final long photoId = cursor.getLong(photoIdIndex);
                    String url = cursor.getString(urlIndex);
                    // When the slot size is known, the URL is rewritten to a center-cropped image
                    // of that size. The resulting ref is therefore a different map key from an
                    // uncropped one.
                    if (size != null) {
                        url = ImageUtils.getCenterCroppedAndResizedUrl(size.width,
                                size.height, url);
                    }
                    MediaRef mediaRef = new MediaRef(null, photoId, url, null,
                            MediaRef.MediaType.IMAGE);
                    mediaRefs[i] = mediaRef;
                } else {
                    mediaRefs[i] = null;
                }
            }
            photo.setMediaRefs(mediaRefs);
            // Added before the cover request so that the recycler listener, onStop and onResume
            // all see this cell.
            mViews.add(photo);
            PhotoHomeViewItem.Size size = photo.getPhotoSize(0);
            if (size != null) {
                for (MediaRef mediaRef : mediaRefs) {
                    if (mediaRef != null) {
                        addViewToRefs(mediaRef, photo);
                        Bitmap cover = EsService.getRemotePhoto(context, mAccount, mediaRef,
                                size.width, size.height, 2);
                        photo.setPhoto(mediaRef, cover);
                    }
                }
            } else {
                // The size is not known yet. onMeasured crops the URL and requests the cover once
                // layout gives the cell its size.
                photo.setOnMeasureListener(this);
            }
        }
    }

    // Called when the grid cell has been measured.  Now that we know
    // its actual size, we can call setPhoto()
    @Override
    public void onMeasured(View me) {
        if (me instanceof PhotoHomeViewItem) {
            PhotoHomeViewItem view = (PhotoHomeViewItem) me;
            // The listener fires once. A cell recycled before it was measured has left mViews, so
            // no request is made for it.
            view.setOnMeasureListener(null);
            if (!mViews.contains(view)) {
                return;
            }
            Context context = view.getContext();
            MediaRef[] mediaRefs = view.getMediaRefs();
            int i = 0;
            MediaRef[] newmediaRefs = new MediaRef[1];
            for (MediaRef mediaRef : mediaRefs) {
                MediaRef newMediaRef = mediaRef;
                if (mediaRef != null) {
                    // Crop the image according to the slot size.
                    PhotoHomeViewItem.Size size = view.getPhotoSize(i);
                    if (size != null) {
                        String url = mediaRef.getUrl();
                        url = ImageUtils.getCenterCroppedAndResizedUrl(size.width,
                                size.height, url);
                        // The rebuilt ref keeps the photo id and carries the cropped URL, so it is
                        // a different map key from the uncropped ref.
                        newMediaRef = new MediaRef(null, mediaRef.getPhotoId(), url, null,
                                MediaRef.MediaType.IMAGE);
                    }
                }
                newmediaRefs[i++] = newMediaRef;
            }
            view.setMediaRefs(newmediaRefs);
            PhotoHomeViewItem.Size size = view.getPhotoSize(0);
            if (size != null) {
                for (MediaRef cropedAndResizedMediaRef : newmediaRefs) {
                    if (cropedAndResizedMediaRef != null) {
                        addViewToRefs(cropedAndResizedMediaRef, view);
                        // Requests use the cropped ref, which is also the key registered in mRefs.
                        // This way setCoverThumbnail finds this view under the same key.
                        Bitmap cover = EsService.getRemotePhoto(context, mAccount,
                                cropedAndResizedMediaRef, size.width, size.height, 2);
                        view.setPhoto(cropedAndResizedMediaRef, cover);
                    }
                }
            }
        }
    }

    /**
     * Sets a loaded cover bitmap on all views associated with the given ref.
     *
     * @param context The context
     * @param mediaRef Specifies the particular cover photo
     * @param loadId The crop type of the load; anything other than 2 is ignored.
     * @param cover The loaded bitmap
     */
    public void setCoverThumbnail(Context context, MediaRef mediaRef, int loadId, Bitmap cover) {
        // Loads with any other crop type are ignored.
        if (loadId != 2) {
            return;
        }
        // Removing the entry means each bitmap is delivered once. Views register again on their
        // next request through onResume or onMeasured.
        HashSet<PhotoHomeViewItem> views = mRefs.remove(mediaRef);
        if (views != null) {
            for (PhotoHomeViewItem view : views) {
                view.setPhoto(mediaRef, cover);
            }
        }
    }

    /**
     * Adds a PhotoHomeViewItem to a list of views associated with that MediaRef.
     */
    private void addViewToRefs(MediaRef mediaRef, PhotoHomeViewItem view) {
        // Works as get-or-create: the set is taken out and put back. Because it is a HashSet,
        // adding a view that is already there changes nothing.
        HashSet<PhotoHomeViewItem> del = mRefs.remove(mediaRef);
        if (del == null) {
            del = new HashSet<PhotoHomeViewItem>();
        }
        del.add(view);
        mRefs.put(mediaRef, del);
    }

    /**
     * Remove a PhotoHomeViewItem from the list of views associated with that
     * MediaRef.  Returns the set of remaining views associated with that ref,
     * or null if there aren't any.
     */
    private HashSet<PhotoHomeViewItem> removeViewFromRefs(
            MediaRef mediaRef, PhotoHomeViewItem view) {
        // Returns null both when the ref had no entry and when this view was the last one. An
        // empty set is never put back.
        HashSet<PhotoHomeViewItem> del = mRefs.remove(mediaRef);
        if (del != null) {
            del.remove(view);
            if (!del.isEmpty()) {
                mRefs.put(mediaRef, del);
            } else {
                del = null;
            }
        }
        return del;
    }
}
