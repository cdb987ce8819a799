// Stand-in for the picasasync library's com.google.android.picasasync.UploadTaskEntry (outside
// code): the row of one queued upload.
package com.google.android.picasasync;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.android.gallery3d.common.Entry;
import com.android.gallery3d.common.EntrySchema;
import com.android.gallery3d.common.Fingerprint;

/**
 * One queued upload: the media to send, where it goes, and what the upload has learned about it
 * (size, fingerprint, request). The column names are the keys that PicasaUploadHelper puts into
 * the values of a new task.
 */
@Entry.Table("upload_tasks")
public class UploadTaskEntry extends Entry {
    public static final EntrySchema SCHEMA = new EntrySchema(UploadTaskEntry.class);

    @Entry.Column("account")
    private String mAccount;

    @Entry.Column("content_uri")
    private String mContentUri;

    @Entry.Column("mime_type")
    private String mMimeType;

    @Entry.Column("priority")
    private int mPriority;

    @Entry.Column("album_id")
    private String mAlbumId;

    @Entry.Column("component_name")
    private String mComponentName;

    @Entry.Column("auth_token_type")
    private String mAuthTokenType;

    @Entry.Column("fingerprint")
    private byte[] mFingerprint;

    @Entry.Column("bytes_total")
    private long mBytesTotal;

    @Entry.Column("url")
    private String mUrl;

    @Entry.Column("request_template")
    private String mRequestTemplate;

    @Entry.Column("state")
    private int mState;

    @Entry.Column("resized_filename")
    private String mResizedFilename;

    @Entry.Column("media_record_id")
    private long mMediaRecordId;

    /** A task from the values of a new upload, in the given state. */
    public static UploadTaskEntry createNew(ContentValues values, int state) {
        UploadTaskEntry task = SCHEMA.valuesToObject(values, new UploadTaskEntry());
        task.mState = state;
        return task;
    }

    /** The task of the cursor's current row. */
    public static UploadTaskEntry fromCursor(Cursor cursor) {
        return SCHEMA.cursorToObject(cursor, new UploadTaskEntry());
    }

    public Uri getContentUri() {
        return mContentUri == null ? null : Uri.parse(mContentUri);
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    public void setAuthTokenType(String authTokenType) {
        mAuthTokenType = authTokenType;
    }

    /** Whether a priority was given; a task without one has priority 0. */
    public boolean hasPriority() {
        return mPriority != 0;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public boolean hasFingerprint() {
        return mFingerprint != null;
    }

    public Fingerprint getFingerprint() {
        return mFingerprint == null ? null : new Fingerprint(mFingerprint);
    }

    public void setFingerprint(Fingerprint fingerprint) {
        mFingerprint = fingerprint == null ? null : fingerprint.getBytes();
    }

    public long getBytesTotal() {
        return mBytesTotal;
    }

    public void setBytesTotal(long bytesTotal) {
        mBytesTotal = bytesTotal;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public void setRequestTemplate(String requestTemplate) {
        mRequestTemplate = requestTemplate;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public int getState() {
        return mState;
    }

    public String getResizedFilename() {
        return mResizedFilename;
    }

    public void setResizedFilename(String resizedFilename) {
        mResizedFilename = resizedFilename;
    }

    public long getMediaRecordId() {
        return mMediaRecordId;
    }
}
