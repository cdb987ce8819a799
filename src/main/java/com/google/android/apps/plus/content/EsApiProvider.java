/*
 * Serves other apps from a small SQLite store and from one blocking network request. Each call
 * reads the account name from the one-row account table and keys every +1 row by it, so an update
 * of "account" changes which rows later queries and updates of "plusone" see. updatePlusOne does
 * its read of the old row and its write of the new one in one transaction, so the stored count
 * moves with the state it records. queryPreview gets the calling app's details, and those of any
 * app it acts for, from the query parameters that makePreviewUri writes, and holds the calling
 * thread until the request ends.
 */
package com.google.android.apps.plus.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.network.ApiaryPlusClientOperation;
import com.google.android.apps.plus.network.ApiaryPreviewOperation;

import java.util.concurrent.CountDownLatch;

/**
 * The provider that other apps reach for +1s: "account" holds the name of the account that the
 * app acts for (null when there is none), "plusone" the +1 state of each address for that account
 * (uri, count, state, token, as in PlatformContract.PlusOneContent). An update of "plusone" takes
 * the address as its one selection argument. A query of "preview" (makePreviewUri) takes a link as
 * its one selection argument and answers with no rows and, in its extras, the result code and
 * message of the preview request and the previewed activity.
 */
public class EsApiProvider extends ContentProvider {

    private static final String AUTHORITY = "com.google.android.apps.plus.content.ApiProvider";

    /**
     * These are the codes that sMatcher returns; any other path matches as NO_MATCH and reaches
     * the default case, which throws.
     */
    private static final int ACCOUNT = 1;
    private static final int PLUSONE = 2;
    private static final int PREVIEW = 3;

    private static final UriMatcher sMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        sMatcher.addURI(AUTHORITY, "account", ACCOUNT);
        sMatcher.addURI(AUTHORITY, "plusone", PLUSONE);
        sMatcher.addURI(AUTHORITY, "preview", PREVIEW);
    }

    /**
     * Set in onCreate; the database file opens only when query or update first asks for it.
     */
    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), "api.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE account (account TEXT)");
                // This gives the account table one row with a null account, so account() returns
                // null until an update of "account" sets it; that update has no where clause and
                // changes this single row.
                db.execSQL("INSERT INTO account DEFAULT VALUES");
                // The primary key allows one row per address per account, so updatePlusOne can
                // take the first match as the only one.
                db.execSQL("CREATE TABLE plusone (account TEXT, uri TEXT,"
                        + "count INTEGER NOT NULL DEFAULT 0, state INTEGER NOT NULL DEFAULT 0,"
                        + "token TEXT, PRIMARY KEY (account, uri))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private String account(SQLiteDatabase db) {
        // stringForQuery returns the first column of the first row, which is the single row added
        // in onCreate.
        return DatabaseUtils.stringForQuery(db, "SELECT account FROM account", null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        switch (sMatcher.match(uri)) {
            case ACCOUNT:
                return db.query("account", projection, null, null, null, null, null);
            case PLUSONE:
                String account = account(db);
                // A null account is bound as the empty string because SQLiteDatabase rejects null
                // selection arguments.
                return db.query("plusone", projection, "account=?",
                        new String[] {account == null ? "" : account}, null, null, sortOrder);
            case PREVIEW:
                // The link must be in selectionArgs[0]; a null or empty array throws before any
                // request is made.
                return queryPreview(uri, selectionArgs[0]);
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        int count;
        switch (sMatcher.match(uri)) {
            case ACCOUNT:
                count = db.update("account", values, null, null);
                break;
            case PLUSONE:
                // The address must be in selectionArgs[0], as for a preview query.
                count = updatePlusOne(db, selectionArgs[0], values);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Observers of the uri are notified even when nothing changed, for example when there is
        // no account.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Sets the state and token of the address for the current account, adding its row when
     * there is none, and counts the account's own +1 in or out.
     */
    private int updatePlusOne(SQLiteDatabase db, String url, ContentValues values) {
        String account = account(db);
        // With no account, nothing is stored and the method reports zero rows.
        if (account == null) {
            return 0;
        }
        String[] args = new String[] {account, url};
        // The transaction keeps the read of the old count and the write of the new one together,
        // so another update cannot come between them.
        db.beginTransaction();
        try {
            Cursor cursor = db.query("plusone", new String[] {"count", "state"},
                    "account=? AND uri=?", args, null, null, null);
            long count = 0;
            boolean wasPlusOned = false;
            boolean exists;
            try {
                exists = cursor.moveToFirst();
                if (exists) {
                    count = cursor.getLong(0);
                    wasPlusOned = cursor.getInt(1) == 1;
                }
            } finally {
                cursor.close();
            }
            // Only a state of exactly 1 counts as +1'd; a missing or different value counts as not
            // +1'd.
            boolean plusOned = Integer.valueOf(1).equals(values.getAsInteger("state"));
            // The copy keeps the caller's columns, such as state and token, and adds the new
            // count.
            ContentValues row = new ContentValues(values);
            // Count 5 with old state 1 and new state 0 gives 5+0-1=4. Old state 0 and new state 1
            // gives 6. An unchanged state leaves the count unchanged. A new row with state 1
            // starts at 1, and max stops the count from going below 0.
            row.put("count", Math.max(0, count + (plusOned ? 1 : 0) - (wasPlusOned ? 1 : 0)));
            if (exists) {
                db.update("plusone", row, "account=? AND uri=?", args);
            } else {
                row.put("account", account);
                row.put("uri", url);
                db.insert("plusone", null, row);
            }
            db.setTransactionSuccessful();
            // One row is reported whether it was updated or inserted.
            return 1;
        } finally {
            db.endTransaction();
        }
    }

    /** The preview address for a request made for the app of {@code apiInfo}. */
    public static Uri makePreviewUri(ApiaryApiInfo apiInfo) {
        Uri.Builder builder = Uri.parse("content://" + AUTHORITY + "/preview").buildUpon();
        // Parameters without a prefix describe the calling app, and those with "source_" describe
        // the app it acts for; null values are left out.
        appendApiInfo(builder, "", apiInfo);
        if (apiInfo.getSourceInfo() != null) {
            appendApiInfo(builder, "source_", apiInfo.getSourceInfo());
        }
        return builder.build();
    }

    private static void appendApiInfo(Uri.Builder builder, String prefix, ApiaryApiInfo info) {
        appendParameter(builder, prefix + "apiKey", info.getApiKey());
        appendParameter(builder, prefix + "clientId", info.getClientId());
        appendParameter(builder, prefix + "pkg", info.getPackageName());
        appendParameter(builder, prefix + "cert", info.getCertificate());
        appendParameter(builder, prefix + "apiVersion", info.getSdkVersion());
    }

    private static void appendParameter(Uri.Builder builder, String name, String value) {
        if (value != null) {
            builder.appendQueryParameter(name, value);
        }
    }

    private static ApiaryApiInfo readApiInfo(Uri uri, String prefix, ApiaryApiInfo source) {
        return new ApiaryApiInfo(uri.getQueryParameter(prefix + "apiKey"),
                uri.getQueryParameter(prefix + "clientId"), uri.getQueryParameter(prefix + "pkg"),
                uri.getQueryParameter(prefix + "cert"), uri.getQueryParameter(prefix + "apiVersion"),
                source);
    }

    /** Runs the preview of {@code url} for the active account and waits for its end. */
    private Cursor queryPreview(Uri uri, String url) {
        // Only a source_pkg parameter decides whether a source app is read at all.
        ApiaryApiInfo source = uri.getQueryParameter("source_pkg") == null ? null
                : readApiInfo(uri, "source_", null);
        ApiaryApiInfo apiInfo = readApiInfo(uri, "", source);
        ApiaryPreviewOperation preview = new ApiaryPreviewOperation(getContext(), url);
        // The listener counts the latch down, and await holds the calling thread until then, so
        // the extras are read only after the operation ends.
        final CountDownLatch done = new CountDownLatch(1);
        ApiaryPlusClientOperation operation = new ApiaryPlusClientOperation(getContext(),
                EsAccountsData.getActiveAccount(getContext()), null, apiInfo,
                new ApiaryPlusClientOperation.OperationListener() {
                    @Override
                    public void onOperationComplete(ApiaryPlusClientOperation operation) {
                        done.countDown();
                    }
                }, preview);
        operation.startThreaded();
        try {
            done.await();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, and the flag is set again so the caller can see
            // it.
            Thread.currentThread().interrupt();
        }
        Bundle extras = new Bundle();
        extras.putInt("com.google.circles.platform.result.extra.ERROR_CODE",
                operation.getErrorCode());
        extras.putString("com.google.circles.platform.result.extra.ERROR_MESSAGE",
                operation.getReasonPhrase());
        // The activity goes into the extras only when the preview returned one; the error code and
        // message are always added.
        ApiaryActivity activity = preview.getActivity();
        if (activity != null) {
            extras.putParcelableArray("com.google.android.apps.content.EXTRA_ACTIVITY",
                    new Parcelable[] {activity});
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
        cursor.setExtras(extras);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows are never inserted or deleted from outside; updatePlusOne creates plusone rows on
        // demand.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given for any uri.
        return null;
    }
}
