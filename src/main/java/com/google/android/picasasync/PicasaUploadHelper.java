/*
 * Turns a media content URI into upload task data. createUploadTask and createBackgroundUploadTask
 * build the first ContentValues row, and fillRequest later completes an UploadTaskEntry in place.
 * fillRequest queries the ContentResolver for size, MIME type, capture date and file path, and
 * computes or reuses the content fingerprint. It then stores on the entry a request template of
 * HTTP-style headers with an Atom XML body, plus a resumable-upload URL. The private helpers read
 * single optional columns, measure content length when no size is recorded, and assemble the
 * headers, metadata and URL.
 */
package com.google.android.picasasync;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.text.TextUtils;
import android.util.Log;

import com.android.gallery3d.common.Fingerprint;
import com.android.gallery3d.common.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class PicasaUploadHelper {
    private static final String[] PROJECTION_DATA = { MediaStore.MediaColumns.DATA };
    private static final String[] PROJECTION_SIZE = { MediaStore.MediaColumns.SIZE };
    private static final String[] PROJECTION_DATE_TAKEN = { ImageColumns.DATE_TAKEN };

    private static final Uri PICASA_BASE_UPLOAD_URL = Uri
            .parse("https://picasaweb.google.com/data/upload/resumable/media/create-session/feed/api"
                    + "/user/default/albumid/");

    /**
     * Background tasks get priority 2, no MIME type, the default album and no component;
     * fillRequest later takes the MIME type from the resolver.
     */
    static ContentValues createBackgroundUploadTask(String account, Uri uri) {
        return createUploadTask(account, uri, null, 2, null,
                null);
    }

    /**
     * A null MIME type is stored as is, a null album becomes "camera-sync", and the component is
     * saved as its flattened string only when one is given.
     */
    static ContentValues createUploadTask(String account, Uri uri, String mimeType, int priority,
            String albumId, ComponentName component) {

        String strUri = uri.toString();
        ContentValues values = new ContentValues();

        values.put("account", account);
        values.put("content_uri", strUri);
        values.put("mime_type", mimeType);
        values.put("priority", priority);

        if (albumId == null) {
            albumId = "camera-sync";
        }
        values.put("album_id", albumId);

        if (component != null) {
            values.put("component_name", component.flattenToString());
        }

        return values;
    }

    /**
     * Fills the entry's upload fields from the content behind its URI, and must run before the
     * entry's URL and request template are used. It throws IOException when the content has zero
     * bytes, or when neither the resolver nor the entry supplies a MIME type.
     */
    static void fillRequest(Context context, UploadTaskEntry cursor) throws IOException {
        ContentResolver resolver = context.getContentResolver();

        Uri uri = cursor.getContentUri();
        Log.d("UploadsManager", "fill request for " + uri);

        String albumId = cursor.getAlbumId();
        if (albumId == null) {
            albumId = "camera-sync";
            cursor.setAlbumId(albumId);
        }
        cursor.setAuthTokenType("lh2");

        if (!cursor.hasPriority()) {
            cursor.setPriority(1);
        }

        // Without a stored fingerprint, the whole stream is read once, giving both the fingerprint
        // and the byte count through the one-element length array.
        if (!cursor.hasFingerprint()) {
            long[] length = new long[1];
            Fingerprint fp = Fingerprint.fromInputStream(resolver.openInputStream(uri), length);
            cursor.setFingerprint(fp);
            if (length[0] == 0L) {
                throw new IOException("no bytes to upload: " + uri);
            }
            cursor.setBytesTotal(length[0]);
        } else if (cursor.getBytesTotal() <= 0) {
            // fall back to the raw descriptor or the content itself when the resolver has no size
            long size = getOptionalLong(resolver, uri, PROJECTION_SIZE, 0L);
            Log.d("UploadsManager", "   media size from resolver: " + size);
            // A size column of 0 and a failed query both end up here, and both lead to measuring
            // the content directly.
            if (size == 0L) {
                size = getFileLengthFromRawFdOrContent(resolver, uri);
            }
            if (size == 0L) {
                throw new IOException("no bytes to upload: " + uri);
            }
            Log.d("UploadsManager", "   media size = " + size);
            cursor.setBytesTotal(size);
        }

        // The resolver's type wins and is written back to the entry; the entry's stored MIME type
        // is used only when the resolver reports none.
        String contentType = resolver.getType(uri);
        Log.d("UploadsManager", "   contentType from resolver: " + contentType);
        if (contentType != null) {
            cursor.setMimeType(contentType);
        } else {
            contentType = cursor.getMimeType();
        }

        if (contentType == null) {
            throw new IOException("MIME type not known for " + uri);
        }

        // A missing or non-positive capture time leaves timeTaken null, so the template falls back
        // to the current time.
        long timeTakenMs = getOptionalLong(resolver, uri, PROJECTION_DATE_TAKEN, 0L);
        Date timeTaken = timeTakenMs > 0 ? new Date(timeTakenMs) : null;

        // The DATA column holds a file path whose last segment becomes the Slug and the title; the
        // URI string is the fallback.
        String title = getOptionalString(resolver, uri, PROJECTION_DATA);
        if (title == null) {
            title = uri.toString();
        }

        String summary = null;
        // The same stream id goes into both the XML metadata and the URL's caid query parameter.
        String streamId = cursor.getFingerprint().toStreamId();

        String userAgent = Utils.getUserAgent(context);
        String requestTemplate = buildRequestTemplate(userAgent, title, contentType, summary,
                timeTaken, streamId, cursor.getBytesTotal());
        cursor.setRequestTemplate(requestTemplate);

        String url = buildUploadUrl(albumId, streamId);
        cursor.setUrl(url);
    }

    /**
     * Returns the first column of the first row. It returns null when there is no row or the query
     * fails in any way, including a null cursor from the resolver.
     */
    private static String getOptionalString(ContentResolver resolver, Uri uri,
            String projection[]) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, projection, null, null, null);
            if (cursor.moveToNext()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Works like getOptionalString but reads a long; any failure or empty result yields def, which
     * callers pass as 0 to mean unknown.
     */
    private static long getOptionalLong(ContentResolver resolver, Uri uri, String projection[],
            long def) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, projection, null, null, null);
            if (cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return def;
    }

    /**
     * Prefers the descriptor's declared length. If opening it or reading its length throws, the
     * bytes are counted instead, and an opened descriptor is closed through its
     * ParcelFileDescriptor.
     */
    private static long getFileLengthFromRawFdOrContent(ContentResolver resolver, Uri uri)
            throws IOException {
        AssetFileDescriptor fd = null;
        try {
            fd = resolver.openAssetFileDescriptor(uri, "r");
            long length = fd.getLength();
            if (length >= 0) {
                return length;
            }
        } catch (Exception e) {
            return getFileLengthFromContent(resolver, uri);
        } finally {
            if (fd != null) {
                Utils.closeSilently(fd.getParcelFileDescriptor());
            }
        }
        // An unknown descriptor length is measured from the content instead.
        return getFileLengthFromContent(resolver, uri);
    }

    /**
     * Counts bytes by reading to the end in 1 KB chunks: a 2500-byte stream reads 1024, 1024 and
     * 452 before read returns -1, giving 2500.
     */
    private static long getFileLengthFromContent(ContentResolver resolver, Uri uri)
            throws IOException {
        InputStream is = resolver.openInputStream(uri);
        try {
            byte[] buffer = new byte[1024];
            long result = 0;
            int len = is.read(buffer);
            while (len >= 0) {
                result += len;
                len = is.read(buffer);
            }
            return result;
        } finally {
            Utils.closeSilently(is);
        }
    }

    /**
     * Keeps the text after the last slash, so "/sdcard/DCIM/a.jpg" gives "a.jpg"; a string with no
     * slash is returned unchanged.
     */
    private static String getFileName(String path) {
        int lastSlash = path.lastIndexOf("/");
        if (lastSlash > 0) {
            return path.substring(lastSlash + 1);
        } else {
            return path;
        }
    }

    /**
     * Each header ends in CRLF and the metadata begins with CRLF, so together they form the blank
     * line that separates the headers from the XML body.
     */
    private static String buildRequestTemplate(String userAgent, String title, String contentType,
            String summary, Date timeTaken, String streamId, long size) {
        String slug = getFileName(title);

        if (timeTaken == null) {
            timeTaken = new Date();
        }

        // the auth token is left as a substitution mark in the template
        String header = "Authorization: GoogleLogin auth="
                + "%=_auth_token_=%" + "\r\n" + "User-Agent: " + userAgent
                + "\r\n" + "GData-Version: 2.0\r\n" + "Slug: " + slug + "\r\n"
                + "X-Upload-Content-Type: " + contentType + "\r\n" + "X-Upload-Content-Length: "
                + Long.toString(size) + "\r\n"
                + "Content-Type: application/atom+xml; charset=UTF-8\r\n";
        return header
                + buildMetadata(slug, summary, timeTaken, streamId)
                + "\r\n";
    }

    /**
     * Only title and summary pass through escapeXml. The timestamp is written as epoch
     * milliseconds, a non-empty streamId goes in verbatim, and a fixed mobile_uploaded stream id
     * follows.
     */
    private static String buildMetadata(String title, String summary, Date timeTaken,
            String streamId) {
        StringBuilder sb = new StringBuilder();

        sb.append("\r\n<entry xmlns='http://www.w3.org/2005/Atom'"
                + " xmlns:gphoto='http://schemas.google.com/photos/2007'>"
                + "<category scheme='http://schemas.google.com/g/2005#kind'"
                + " term='http://schemas.google.com/photos/2007#photo'/>");

        // title
        sb.append("<title>");
        sb.append(Utils.escapeXml(title));
        sb.append("</title>");

        // summary
        if (!TextUtils.isEmpty(summary)) {
            sb.append("<summary>");
            sb.append(Utils.escapeXml(summary));
            sb.append("</summary>");
        }

        // timestamp
        sb.append("<gphoto:timestamp>").append(timeTaken.getTime()).append("</gphoto:timestamp>");

        // fingerprint
        if (!TextUtils.isEmpty(streamId)) {
            sb.append("<gphoto:streamId>").append(streamId).append("</gphoto:streamId>");
        }
        sb.append("<gphoto:streamId>mobile_uploaded</gphoto:streamId>");
        sb.append("</entry>");

        return sb.toString();
    }

    /**
     * albumId is appended without encoding, while the query values are encoded. For album
     * "camera-sync" the result is the base URL plus camera-sync?caid=<streamId>&xmlerrors=1.
     */
    private static String buildUploadUrl(String albumId, String streamId) {
        return PICASA_BASE_UPLOAD_URL.buildUpon().appendEncodedPath(albumId)
                .appendQueryParameter("caid", streamId).appendQueryParameter("xmlerrors", "1")
                .build().toString();
    }

    private PicasaUploadHelper() {
    }
}
