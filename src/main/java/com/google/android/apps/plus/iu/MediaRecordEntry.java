package com.google.android.apps.plus.iu;

import android.database.sqlite.SQLiteDatabase;

import com.android.gallery3d.common.Entry;
import com.android.gallery3d.common.EntrySchema;

/**
 * One camera item queued for upload to an account, with its upload state. States are grouped by
 * hundreds: 100s queued (101 uploading), 200s pending, 300s failed, 400s done.
 */
@Entry.Table("media_record")
public class MediaRecordEntry extends Entry {

    public static final EntrySchema SCHEMA = new EntrySchema(MediaRecordEntry.class);

    @Entry.Column("media_id")
    public long mediaId;

    @Entry.Column("media_url")
    public String mediaUrl;

    @Entry.Column("upload_account")
    public String uploadAccount;

    @Entry.Column("upload_reason")
    public int uploadReason;

    @Entry.Column("upload_state")
    public int uploadState;

    @Entry.Column("upload_finish_time")
    public long uploadFinishTime;

    public MediaRecordEntry() {
    }

    public String getUploadAccount() {
        return uploadAccount;
    }

    public int getUploadReason() {
        return uploadReason;
    }

    @Override
    public String toString() {
        return SCHEMA.toDebugString(this, "media_id", "upload_account", "upload_state");
    }

    public static void createTables(SQLiteDatabase db) {
        // Hand-written table; its columns must match the Column names above.
        db.execSQL("CREATE TABLE media_record (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " media_id INTEGER, media_url TEXT, upload_account TEXT,"
                + " upload_reason INTEGER NOT NULL DEFAULT 0,"
                + " upload_state INTEGER NOT NULL DEFAULT 0, upload_finish_time INTEGER)");
    }
}
