package com.google.android.apps.plus.phone;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.Loader;
import android.util.Log;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.MediaItem;
import com.google.android.apps.plus.util.MediaStoreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the phone's camera roll: the photos and videos of the media store, on the card and on
 * the phone's own storage, newest first, merged into one {@link EsSortCursor} whose column 0 is
 * each item's id in its store. The cursor's extras name, for each merged store, its address
 * ("media_uris") and whether it holds videos ("media_is_video"), and give the position of the
 * start item ("start_position"). Excluded items are left out. With a page size, the loader reads
 * that many items of each store per page, and more pages on {@link #loadMore}.
 */
public class CameraAlbumLoader extends EsCursorLoader implements Pageable {
    private static final String TAG = "CameraAlbumLoader";
    private static final String[] PROJECTION = {"_id", MediaStore.MediaColumns.DATE_TAKEN};

    private final ArrayList<MediaItem> mExcludedMedia;
    private final boolean mImagesOnly;
    private final boolean mVideosOnly;
    private final int mPageSize;
    private final boolean mPageable;
    private final MediaRef mStartMedia;
    private final Loader<Cursor>.ForceLoadContentObserver mObserver =
            new ForceLoadContentObserver();
    private boolean mObserverRegistered;
    private volatile int mPages = 1;
    private volatile boolean mHasMore;
    /** The camera album's rows: each item under its date's divider (AlbumDateLoaderUtils). */
    private boolean mDateRows;
    private static long sRowId = 0;

    /**
     * @param excludedMedia items not shown, or null
     * @param imagesOnly leaves the videos out
     * @param videosOnly leaves the photos out
     * @param pageSize items read from each store per page; 0 or less reads them all at once
     * @param pageable whether more pages are read on {@link #loadMore} (the grid, with its header row)
     * @param startMedia the item whose position the cursor's "start_position" gives, or null
     */
    public CameraAlbumLoader(Context context, ArrayList<MediaItem> excludedMedia,
            boolean imagesOnly, boolean videosOnly, int pageSize, boolean pageable,
            MediaRef startMedia) {
        super(context);
        mExcludedMedia = excludedMedia;
        mImagesOnly = imagesOnly;
        mVideosOnly = videosOnly;
        mPageSize = pageSize;
        mPageable = pageable && pageSize > 0;
        mStartMedia = startMedia;
    }

    /**
     * The camera album (CameraAlbumFragment): every photo and video of the phone, newest first,
     * in AlbumDateLoaderUtils' columns, each under the divider of its date.
     */
    public CameraAlbumLoader(Context context, EsAccount account) {
        this(context, null, false, false, 0, false, null);
        mDateRows = true;
    }

    private List<Uri> getStoreUris() {
        List<Uri> uris = new ArrayList<Uri>();
        if (!mVideosOnly) {
            uris.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            uris.add(MediaStoreUtils.PHONE_STORAGE_IMAGES_URI);
        }
        if (!mImagesOnly) {
            uris.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            uris.add(MediaStoreUtils.PHONE_STORAGE_VIDEO_URI);
        }
        return uris;
    }

    private static boolean isVideoUri(Uri uri) {
        return uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                || uri.equals(MediaStoreUtils.PHONE_STORAGE_VIDEO_URI);
    }

    @Override
    public Cursor esLoadInBackground() {
        ContentResolver resolver = getContext().getContentResolver();
        List<Uri> uris = getStoreUris();
        int limit = mPageSize > 0 ? mPageSize * mPages : -1;
        Cursor[] cursors = new Cursor[uris.size() + 1];
        Uri[] mediaUris = new Uri[cursors.length];
        boolean[] isVideo = new boolean[cursors.length];
        boolean hasMore = false;
        int items = 0;
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            mediaUris[i] = uri;
            isVideo[i] = isVideoUri(uri);
            cursors[i] = query(resolver, uri, limit);
            if (cursors[i] != null && limit > 0 && cursors[i].getCount() >= limit) {
                hasMore = true;
            }
            items += cursors[i] == null ? 0 : cursors[i].getCount();
        }
        if (mPageable && items > 0) {
            // The pageable load is the camera roll's grid, whose adapter shows its header in the
            // first row: a row of no store, after the stores' own, that sorts before every item.
            MatrixCursor header = new MatrixCursor(PROJECTION);
            header.addRow(new Object[] {0L, Long.MAX_VALUE});
            cursors[uris.size()] = header;
        }
        mHasMore = mPageable && hasMore;

        EsSortCursor cursor = new EsSortCursor(cursors, MediaStore.MediaColumns.DATE_TAKEN, 0);
        Bundle extras = cursor.getExtras();
        extras.putParcelableArray("media_uris", mediaUris);
        extras.putBooleanArray("media_is_video", isVideo);
        extras.putInt("start_position", findStartPosition(cursor, mediaUris));
        return mDateRows ? toDateRows(cursor, mediaUris, isVideo) : cursor;
    }

    private Cursor toDateRows(EsSortCursor items, Uri[] mediaUris, boolean[] isVideo) {
        EsMatrixCursor rows = new EsMatrixCursor(AlbumDateLoaderUtils.PROJECTION, items.getCount());
        AlbumDateLoaderUtils.RowDivider divider = new AlbumDateLoaderUtils.RowDivider(getContext());
        for (int position = 0; items.moveToPosition(position); position++) {
            int store = items.getActiveCursorIndex();
            Uri uri = ContentUris.withAppendedId(mediaUris[store], items.getLong(0));
            // A video is told by its video data, which a local video has none of.
            AlbumDateLoaderUtils.addRow(rows, divider, items.getLong(1), ++sRowId, ++sRowId, null,
                    null, null, null, uri.toString(), null, null, null,
                    isVideo[store] ? new byte[0] : null);
        }
        items.close();
        return rows;
    }

    /** The store's items, newest first, less the excluded ones; null when it cannot be read. */
    private Cursor query(ContentResolver resolver, Uri uri, int limit) {
        ArrayList<String> excludedIds = new ArrayList<String>();
        if (mExcludedMedia != null) {
            for (MediaItem item : mExcludedMedia) {
                Uri localUri = item.getMediaRef() == null ? null : item.getMediaRef().getLocalUri();
                // An item of this store is the store's address followed by the item's id.
                String text = localUri == null ? "" : localUri.toString();
                int slash = text.lastIndexOf('/');
                if (slash > 0 && uri.toString().equals(text.substring(0, slash))) {
                    excludedIds.add(localUri.getLastPathSegment());
                }
            }
        }
        Bundle args = new Bundle();
        if (!excludedIds.isEmpty()) {
            StringBuilder selection = new StringBuilder("_id NOT IN (");
            for (int i = 0; i < excludedIds.size(); i++) {
                selection.append(i == 0 ? "?" : ",?");
            }
            args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION,
                    selection.append(')').toString());
            args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                    excludedIds.toArray(new String[excludedIds.size()]));
        }
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                MediaStore.MediaColumns.DATE_TAKEN + " DESC");
        if (limit > 0) {
            args.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
        }
        try {
            Cursor cursor = resolver.query(uri, PROJECTION, args, null);
            if (cursor != null) {
                cursor.getCount();
            }
            return cursor;
        } catch (RuntimeException e) {
            // A store that is missing or not readable (no permission) shows nothing.
            Log.w(TAG, "Cannot read " + uri, e);
            return null;
        }
    }

    private int findStartPosition(EsSortCursor cursor, Uri[] mediaUris) {
        Uri startUri = mStartMedia == null ? null : mStartMedia.getLocalUri();
        if (startUri == null) {
            return 0;
        }
        for (int position = 0; cursor.moveToPosition(position); position++) {
            Uri storeUri = mediaUris[cursor.getActiveCursorIndex()];
            if (storeUri == null) {
                continue;
            }
            Uri uri = ContentUris.withAppendedId(storeUri, cursor.getLong(0));
            if (startUri.equals(uri)) {
                return position;
            }
        }
        return 0;
    }

    @Override
    protected void onStartLoading() {
        if (!mObserverRegistered) {
            for (Uri uri : getStoreUris()) {
                getContext().getContentResolver().registerContentObserver(uri, true, mObserver);
            }
            mObserverRegistered = true;
        }
        forceLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserverRegistered = false;
        }
    }

    @Override
    public int getCurrentPage() {
        return mPages;
    }

    @Override
    public boolean hasMore() {
        return mHasMore;
    }

    /** The store is on the phone, so no page waits on the server. */
    @Override
    public boolean isDataSourceLoading() {
        return false;
    }

    @Override
    public void loadMore() {
        if (mHasMore) {
            mPages++;
            onContentChanged();
        }
    }

    /** Nothing is loaded from the server, so the listener is never told of a load. */
    @Override
    public void setLoadingListener(LoadingListener listener) {
    }
}
