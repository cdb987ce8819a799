/*
 * Builds an in-memory cursor of grid rows from the account's database. On the photos home it adds
 * one row for each photo_home section it maps to a type (circles, photos of me, phone), then one
 * row per album of the owner, newest first. For a person it starts instead with a single
 * photos-of-user row titled with that person's name, then that person's albums. Every row fills
 * PROJECTION's 19 columns, with ids counted from 0 and only the first cover slot set.
 * setDisplayName changes the name and reloads only when it differs.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;

/**
 * Loads the rows of a photos home (PhotosHomeFragment, HostPhotosActivity's spinner): on the
 * account's photos home, the sections that the server gave (photos from the circles, photos of the
 * user, photos from the phone) and then the account's albums; for a person, the photos of that
 * person and then that person's albums. Each row has a title, counts and up to five cover photos.
 */
public class PhotosHomeGridLoader extends EsCursorLoader {

    /** The columns of the rows, in the places that their readers use. */
    public static final String[] PROJECTION = {
            "_id", "count", "notification_count", "timestamp", "type", "album_id", "owner_id",
            "stream_id", "title", "photo_id_1", "url_1", "photo_id_2", "url_2", "photo_id_3",
            "url_3", "photo_id_4", "url_4", "photo_id_5", "url_5"
    };

    /** The kinds of rows (column "type"). */
    public static final int TYPE_FROM_MY_CIRCLES = 0;
    public static final int TYPE_PHOTOS_OF_USER = 1;
    public static final int TYPE_ALBUM = 2;
    public static final int TYPE_FROM_MY_PHONE = 3;

    private final EsAccount mAccount;
    /**
     * When null, the album query falls back to the account's own gaia id.
     */
    private final String mGaiaId;
    private final boolean mPhotosHome;
    private final boolean mShowCameraAlbum;
    private final boolean mHidePhotosOfMe;
    /**
     * Volatile because setDisplayName writes it on the caller's thread while esLoadInBackground
     * reads it during the background load.
     */
    private volatile String mUserName;

    public PhotosHomeGridLoader(Context context, EsAccount account, String gaiaId, String userName,
            boolean photosHome, boolean showCameraAlbum) {
        this(context, account, gaiaId, userName, photosHome, showCameraAlbum, false);
    }

    public PhotosHomeGridLoader(Context context, EsAccount account, String gaiaId, String userName,
            boolean photosHome, boolean showCameraAlbum, boolean hidePhotosOfMe) {
        super(context, Uri.parse("content://" + EsProvider.getAuthority(context) + "/photos"));
        mAccount = account;
        mGaiaId = gaiaId;
        mUserName = userName;
        mPhotosHome = photosHome;
        mShowCameraAlbum = showCameraAlbum;
        mHidePhotosOfMe = hidePhotosOfMe;
    }

    /** The person's name, for the title of the row of their photos; loads again when it changes. */
    public void setDisplayName(String displayName) {
        if (!TextUtils.equals(mUserName, displayName)) {
            mUserName = displayName;
            // TextUtils.equals treats two nulls as equal, so only a real change triggers a reload.
            onContentChanged();
        }
    }

    @Override
    public Cursor esLoadInBackground() {
        Context context = getContext();
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, mAccount).getReadableDatabase();
        EsMatrixCursor result = new EsMatrixCursor(PROJECTION);
        // Row ids run 0, 1, 2 and onward across sections and albums, so each _id is unique within
        // the cursor.
        long rowId = 0;
        if (mPhotosHome) {
            // The LEFT JOIN keeps a section whose cover photo has no photo row; its photo id and
            // URL come back null.
            Cursor sections = db.rawQuery("SELECT h.type, h.total_count, h.notification_count,"
                    + " p.photo_id, p.url FROM photo_home h"
                    + " LEFT JOIN photo p ON p.photo_id = h.cover_photo_id", null);
            try {
                while (sections.moveToNext()) {
                    // The section name decides the row's type and title; PHOTOS_OF_ME and
                    // FROM_MY_PHONE can also be dropped by the constructor flags.
                    String section = sections.getString(0);
                    int type;
                    String title;
                    if ("FROM_MY_CIRCLES".equals(section)) {
                        type = TYPE_FROM_MY_CIRCLES;
                        title = context.getString(R.string.photos_home_your_circles_label);
                    } else if ("PHOTOS_OF_ME".equals(section)) {
                        if (mHidePhotosOfMe) {
                            continue;
                        }
                        type = TYPE_PHOTOS_OF_USER;
                        title = context.getString(R.string.photos_of_me_title);
                    } else if ("FROM_MY_PHONE".equals(section)) {
                        if (!mShowCameraAlbum) {
                            continue;
                        }
                        type = TYPE_FROM_MY_PHONE;
                        title = context.getString(R.string.photos_home_your_phone_label);
                    } else {
                        // The albums section is listed album by album below.
                        continue;
                    }
                    // Fills the 19 columns in PROJECTION order: counts from the section, no
                    // timestamp, album or stream, owner set to mGaiaId, and cover slot 1 only,
                    // with slots 2 to 5 null. The add chain must match PROJECTION's length and
                    // order.
                    result.newRow().add(rowId++).add(intOrNull(sections, 1)).add(intOrNull(sections, 2))
                            .add(null).add(type).add(null).add(mGaiaId).add(null).add(title)
                            .add(longOrNull(sections, 3)).add(sections.getString(4))
                            .add(null).add(null).add(null).add(null).add(null).add(null).add(null).add(null);
                }
            } finally {
                // Closed in finally so the cursor is released even if building a row throws.
                sections.close();
            }
        } else if (!mHidePhotosOfMe) {
            // Read once into a local so one load uses a single name even if setDisplayName runs
            // meanwhile.
            String name = mUserName;
            // Without a name the title is null; a later setDisplayName reloads with one.
            String title = name == null ? null
                    : context.getString(R.string.photos_of_user_album_name, name);
            // A placeholder row with a null count and cover and a notification count of 0.
            result.newRow().add(rowId++).add(null).add(0).add(null).add(TYPE_PHOTOS_OF_USER)
                    .add(null).add(mGaiaId).add(null).add(title)
                    .add(null).add(null).add(null).add(null).add(null).add(null).add(null).add(null)
                    .add(null).add(null);
        }
        // Example: on the account's own home with mGaiaId null, the albums of the account's gaia
        // id are listed.
        String ownerId = mGaiaId != null ? mGaiaId : mAccount.getGaiaId();
        // Newest album first by timestamp; the LEFT JOIN keeps albums with no matching cover photo
        // row.
        Cursor albums = db.rawQuery("SELECT a.photo_count, a.timestamp, a.album_id, a.owner_id,"
                + " a.stream_id, a.title, p.photo_id, p.url FROM album a"
                + " LEFT JOIN photo p ON p.photo_id = a.cover_photo_id"
                + " WHERE a.owner_id = ? ORDER BY a.timestamp DESC", new String[] {ownerId});
        try {
            while (albums.moveToNext()) {
                // Each album row carries its photo count, timestamp, album id, owner, stream and
                // title, a notification count of 0, and only cover slot 1.
                result.newRow().add(rowId++).add(intOrNull(albums, 0)).add(0).add(longOrNull(albums, 1))
                        .add(TYPE_ALBUM).add(albums.getLong(2)).add(albums.getString(3))
                        .add(albums.getString(4)).add(albums.getString(5))
                        .add(longOrNull(albums, 6)).add(albums.getString(7))
                        .add(null).add(null).add(null).add(null).add(null).add(null).add(null).add(null);
            }
        } finally {
            albums.close();
        }
        return result;
    }

    private static Integer intOrNull(Cursor cursor, int column) {
        // Boxes the value so a SQL NULL stays null in the matrix cursor instead of becoming 0.
        return cursor.isNull(column) ? null : cursor.getInt(column);
    }

    private static Long longOrNull(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getLong(column);
    }
}
