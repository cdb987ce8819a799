/*
 * Fetches one page of followers per run. It reads the saved continuation token from the account's
 * database and sends it in the followers request when it is not empty. On success it writes the
 * returned followers and the next token in one transaction, then notifies observers of the
 * followers address. The task result carries the operation's error code and exception, plus
 * can_continue, which is true only when the response held a non-empty next token. Repeated runs
 * thus walk the pages in order, each using the token the previous run stored.
 */
package com.google.android.apps.plus.people.legacy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.ApiOperation;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.DatabaseProvider;
import unnamed.FollowersRequest;
import unnamed.FollowersResponse;
import unnamed.MessageBuilder;
import unnamed.OwnerInfo;
import unnamed.RpcTask2;
import unnamed.StringUtils;
import unnamed.TaskResult;

/**
 * Reads the next page of the account's followers over RPC and adds it to the followers table,
 * keeping the token of the page after it in followers_continuation_token (the table that
 * FollowersCursorLoader empties to start over). The result's extras tell whether more pages
 * follow ("can_continue").
 */
public final class GetFollowersTask extends RpcTask2 {
    private final int accountId;

    public GetFollowersTask(Context context, int accountId) {
        super("GetFollowersTask");
        this.accountId = accountId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        SQLiteDatabase db = DatabaseProvider.getDatabase(context, accountId);
        // An empty token, which readToken gives when there is no valid row or its value is null,
        // makes the request start from the first page.
        String token = readToken(db);
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        MessageBuilder builder = FollowersRequest.DEFAULT_INSTANCE.createBuilder();
        if (!TextUtils.isEmpty(token)) {
            // The builder's instance is copied before its fields are assigned directly whenever it
            // is not mutable.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            FollowersRequest request = (FollowersRequest) builder.instance;
            // Setting bit 1 of bitField0 marks the continuation token field as present, alongside
            // assigning its value.
            request.bitField0 |= 1;
            request.continuationToken = token;
        }
        ApiOperation operation = new ApiOperation(context, clientBuilder.build(), FollowersRequest.METHOD,
                (FollowersRequest) builder.build());
        operation.execute();
        operation.logError("GetFollowersOp");
        // This stays false on error, so a failed page never tells the caller to go on, and the
        // stored token is left unchanged.
        boolean canContinue = false;
        if (!operation.hasError()) {
            FollowersResponse response =
                    (FollowersResponse) operation.getResponse(FollowersResponse.rpcResponseType);
            String nextToken = response.continuationToken;
            canContinue = !TextUtils.isEmpty(nextToken);
            store(db, response.followers, nextToken);
            context.getContentResolver().notifyChange(
                    Uri.parse(StringUtils.buildUrl(context, "/people/followers")), null);
        }
        TaskResult result = new TaskResult(operation.getErrorCode(), operation.getException(), null);
        result.getExtras().putBoolean("can_continue", canContinue);
        return result;
    }

    /** The token of the next page to read; empty for the first page. */
    private static String readToken(SQLiteDatabase db) {
        Cursor cursor = db.query("followers_continuation_token", new String[] {"continuation_token"},
                "valid = 1", null, null, null, null);
        try {
            // Takes the first valid row's token; a missing row and a null column both give the
            // empty string.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : "";
        } finally {
            cursor.close();
        }
    }

    private static void store(SQLiteDatabase db, java.util.List followers, String nextToken) {
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            for (Object item : followers) {
                OwnerInfo follower = (OwnerInfo) item;
                values.clear();
                values.put("gaia_id", follower.gaiaId);
                values.put("name", follower.displayName);
                values.put("photo_url", follower.photoUrl);
                // With CONFLICT_REPLACE, a follower row that conflicts with an existing one
                // replaces it instead of failing the insert.
                db.insertWithOnConflict("followers", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Old token rows are cleared so that one valid row remains for readToken. Sharing the
            // transaction with the inserts means followers and token are saved together or not at
            // all.
            db.delete("followers_continuation_token", null, null);
            values.clear();
            // A null next token is stored as empty, which readToken turns into a fresh start from
            // the first page.
            values.put("continuation_token", nextToken == null ? "" : nextToken);
            values.put("valid", 1);
            db.insert("followers_continuation_token", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
