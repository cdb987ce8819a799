package com.google.android.apps.uploader;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.util.Log;

import com.google.android.apps.photos.util.MediaStoreUtils;
import com.google.android.apps.photos.util.StopWatch;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.android.apps.uploader.cloudsync.Fingerprint;
import com.google.android.apps.uploader.utils.GraphicUtils;
import com.google.android.apps.uploader.utils.SafeBitmapStruct;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Media-specific information about a file.
 */
public class FileInfo implements Cloneable {

    // Column indices into MEDIA_PROJECTION.
    private static final int MP_ID = 0;
    /**
     * These indices must match the positions of the columns in MEDIA_PROJECTION.
     */
    private static final int MP_MIME_TYPE = 1;
    private static final int MP_DATE_TAKEN = 2;
    private static final int MP_DATA = 3;
    private static final String[] MEDIA_PROJECTION = new String[] {
        BaseColumns._ID, MediaColumns.MIME_TYPE, MediaStoreUtils.CORRECTED_DATE_TAKEN_EXPR,
        MediaColumns.DATA
    };

    // The projection relies on the MediaStore date-taken column name.
    static {
        // Runs only when assertions are enabled, so normally this check is skipped.
        assert MediaColumns.DATE_TAKEN.equals("datetaken");
    }

    /*
     * Fields that are only filled from the local MediaStore. If this list
     * changes, also update the methods that access the MediaStore, like
     * bulkCreate.
     */
    /** File path. */
    private String filePath;
    private long id;

    private String mimeType;
    private Date date;

    /** Content URI. */
    private Uri contentUri;

    /** File name, without any directory prefix. */
    private String name;

    private long size;

    /** File fingerprint. */
    private Fingerprint fingerprint;

    private Bitmap thumbBmp = null;

    /** Private constructor. Use create() or bulkCreate() to create instances. */
    private FileInfo() {
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public Date getDate() {
        return date;
    }

    public Fingerprint getFingerprint() {
        return fingerprint;
    }

    /**
     * Gets the bitmap thumbnail, loading and caching it on first use.
     *
     * @param cr the ContentResolver.
     * @param res the Resources.
     * @return The Bitmap thumbnail. May be null.
     */
    public Bitmap getThumbnail(ContentResolver cr, Resources res) {
        if (thumbBmp == null) {
            final SafeBitmapStruct bmpstruct;
            // Non-video types, including unknown ones, go through the image path. The result is
            // cached only when it is non-null, so a missing thumbnail is retried each call.
            if (mimeType.startsWith("video/")) {
                bmpstruct = GraphicUtils.getSafeVideoBitmap(cr, res, contentUri,
                        MediaStore.Video.Thumbnails.MINI_KIND);
            } else {
                bmpstruct = GraphicUtils.getSafeImageBitmap(cr, res, contentUri,
                        MediaStore.Images.Thumbnails.MINI_KIND);
            }
            // This assumes GraphicUtils never returns null; a null struct would throw here.
            thumbBmp = bmpstruct.bitmap;
        }
        return thumbBmp;
    }

    /**
     * Fills a FileInfo object from the current row of a MediaStore cursor,
     * pulling out only the columns specified in MEDIA_PROJECTION.
     *
     * @param cursor the cursor from which to extract data.
     * @param info the FileInfo object to fill in.
     */
    private static void readFromCursor(final Cursor cursor, FileInfo info) {
        info.id = cursor.getLong(MP_ID);
        info.mimeType = cursor.getString(MP_MIME_TYPE);
        // Date-taken is read as epoch milliseconds; a null column gives 0, which is the epoch.
        info.date = new Date(cursor.getLong(MP_DATE_TAKEN));
        info.filePath = cursor.getString(MP_DATA);
    }

    /**
     * Static creator.
     *
     * @param resolver the ContentResolver; must not be null.
     * @param contentUri the content URI; must not be null.
     * @return file info.
     * @throws IOException
     */
    public static FileInfo create(ContentResolver resolver, Uri contentUri)
            throws IOException {
        Preconditions.checkNotNull(resolver, "resolver may not be null");
        Preconditions.checkNotNull(contentUri, "uri may not be null");

        final FileInfo fileInfo;

        final String scheme = contentUri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            fileInfo = createFromContentUri(resolver, contentUri);
        } else {
            throw new IllegalArgumentException("unsupported scheme: " + contentUri);
        }
        Log.d(Config.APP_NAME, "FileInfo.create: " + fileInfo.toString());
        return fileInfo;
    }

    private static FileInfo createFromContentUri(ContentResolver resolver, Uri contentUri)
            throws IOException {
        FileInfo info = new FileInfo();

        info.contentUri = contentUri;

        final Cursor cursor = resolver.query(contentUri, MEDIA_PROJECTION, null, null, null);
        // A null cursor or an empty result is reported as FileNotFoundException.
        if (cursor == null || !cursor.moveToFirst()) {
            throw new FileNotFoundException("query failed for " + contentUri);
        }
        readFromCursor(cursor, info);
        // The cursor is not closed if readFromCursor throws.
        cursor.close();

        // The size and name come from the filesystem path, while the fingerprint is read through
        // the resolver.
        final File file = new File(info.filePath);
        info.readSystemFileInfo(resolver, file);

        return info;
    }

    /**
     * Read in the information from the 'file'.
     *
     * @param resolver for use in opening an InputSTream
     * @param file to read in the information from.
     * @throws IOException  could not read in the file information.
     */
    private void readSystemFileInfo(ContentResolver resolver, File file)
            throws IOException {
        size = file.length();
        name = file.getName();
        // Reads the whole stream to compute the fingerprint, so this cost scales with file size.
        fingerprint = Fingerprint.fromInputStream(resolver.openInputStream(contentUri));
    }

    /**
     * Does a bulk creates of FileInfo objects given the uris from which to read.
     *
     * @param cr The content resolver from which to read the data.
     * @param uriList The list of uris from which to grab the file data.
     * @return the list of FileInfo that were fetched. Could be empty, but not
     *         null.
     */
    public static List<FileInfo> bulkCreate(ContentResolver cr, List<Uri> uriList) {
        Preconditions.checkNotNull(cr, "resolver may not be null");
        Preconditions.checkNotNull(uriList, "uriList may not be null");
        // An empty list is rejected even though an empty result is otherwise possible.
        Preconditions.checkArgument(uriList.size() > 0, "uriList may not be empty");

        // The prefix map is built lazily on first use and is not synchronized.
        if (mapBaseUris == null) {
            mapBaseUris = new HashMap<String, Uri>();
            for (CloudSyncGlobals.MediaStoreInfo msi : CloudSyncGlobals.MediaStoreInfo.values()) {
                Uri uri = msi.getContentUri();
                mapBaseUris.put(uri.toString(), uri);
            }
        }

        final StopWatch watch = new StopWatch();
        watch.start();

        final Set<Uri> baseUriSet = new HashSet<Uri>();
        final List<Uri> uploadableUris = new ArrayList<Uri>(uriList.size());
        for (Uri uri : uriList) {
            String uriStr = uri.toString();
            for (Map.Entry<String, Uri> entry : mapBaseUris.entrySet()) {
                // The match is by string prefix, so a URI can match more than one base and be
                // added twice.
                if (uriStr.startsWith(entry.getKey())) {
                    baseUriSet.add(entry.getValue());
                    uploadableUris.add(uri);
                }
            }
        }

        List<FileInfo> infoList = new ArrayList<FileInfo>(uploadableUris.size());

        if (uploadableUris.size() == 0) {
            return infoList;
        }

        // Each base table is scanned in full, once per base, and rows are matched back to the
        // requested URIs.
        for (Uri baseUri : baseUriSet) {
            final Cursor cursor = cr.query(baseUri, MEDIA_PROJECTION, null, null, null);
            if (cursor != null) {
                try {
                    // A fresh FileInfo is created only after a match, so non-matching rows
                    // overwrite the same scratch object.
                    FileInfo info = new FileInfo();
                    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                        FileInfo.readFromCursor(cursor, info);
                        Uri uri = Uri.withAppendedPath(baseUri, Long.toString(info.id));
                        if (uploadableUris.contains(uri)) {
                            info.contentUri = uri;
                            final File file = new File(info.filePath);
                            try {
                                info.readSystemFileInfo(cr, file);
                                Log.d(Config.APP_NAME, "FileInfo.bulkCreate: adding "
                                        + info.toString());
                                infoList.add(info);
                            } catch (IOException e) {
                                Log.d(Config.APP_NAME,
                                        "FileInfo.bulkCreate: error reading " + info.filePath, e);
                            }
                            info = new FileInfo();
                            // Removing matched URIs lets the scan stop early once every requested
                            // URI has been found.
                            uploadableUris.remove(uri);
                            if (uploadableUris.size() == 0) {
                                /*
                                 * All Uris found. There's no need to scan the
                                 * whole table
                                 */
                                break;
                            }
                        }
                    }
                } finally {
                    cursor.close(); // Make sure we don't leak cursors.
                }
            }
        }
        Log.d(Config.APP_NAME,
                String.format("FileInfo.bulkCreate took %dms", watch.getElapsedMillis()));
        return infoList;
    }

    private static Map<String, Uri> mapBaseUris = null;

    @Override
    public String toString() {
        return String.format(
                "id=%d; filePath=%s; mimeType=%s; name=%s; size=%d; date=%s; thumbBmp=%s", id,
                filePath, mimeType, name, size, date.toLocaleString(), thumbBmp);
    }
}
