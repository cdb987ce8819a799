// Stand-in for the picasasync library's com.google.android.picasasync.UploadsDatabaseHelper
// (outside code): the database that holds the queued uploads (UploadTaskEntry rows).
package com.google.android.picasasync;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UploadsDatabaseHelper extends SQLiteOpenHelper {
    public UploadsDatabaseHelper(Context context) {
        super(context, "picasa_uploads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ")
                .append(UploadTaskEntry.SCHEMA.getTableName()).append(" (_id INTEGER PRIMARY KEY");
        for (String column : UploadTaskEntry.SCHEMA.getProjection()) {
            if (!"_id".equals(column)) {
                sql.append(", ").append(column);
            }
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
