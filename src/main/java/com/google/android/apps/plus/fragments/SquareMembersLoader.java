/*
 * Loads one type of member list for a square from the local store. It first fetches from the
 * server only when no member sync has ever been recorded for that square. Each load also records
 * whether the last sync is older than fifteen minutes, plus the stored continuation token and
 * total member count. Callers read these through the getters once the load finishes. The returned
 * cursor gets a force-load observer, so a content change on it makes the loader load again.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.api.ReadSquareMembersOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsSquaresData;
import com.google.android.apps.plus.phone.EsCursorLoader;

public final class SquareMembersLoader extends EsCursorLoader {
    private final String[] mProjection;
    private final EsAccount mAccount;
    private final String mSquareId;
    private final int mMemberListType;
    private final boolean mIsAdmin;
    private String mContinuationToken;
    private int mTotalMembers;
    private boolean mIsDataStale;
    private final Loader<Cursor>.ForceLoadContentObserver mObserver = new ForceLoadContentObserver();

    public SquareMembersLoader(Context context, EsAccount account, String squareId,
            boolean isAdmin, int memberListType, String[] projection) {
        super(context);
        this.mAccount = account;
        this.mSquareId = squareId;
        this.mIsAdmin = isAdmin;
        this.mMemberListType = memberListType;
        this.mProjection = projection;
    }

    @Override
    public final Cursor esLoadInBackground() {
        Cursor cursor;
        Context context = getContext();
        // Cleared on every load, so a load that fails or finds no square info never reports an
        // earlier token.
        this.mContinuationToken = null;

        long lastSquareMembersSyncTimestamp = EsSquaresData.queryLastSquareMemberSyncTimestamp(getContext(),
                this.mAccount, this.mSquareId);
        // Member data synced more than 15 minutes ago is stale
        this.mIsDataStale = System.currentTimeMillis() - lastSquareMembersSyncTimestamp > 900000;
        // A timestamp of 0 or less means the square was never synced. In that case now minus the
        // timestamp far exceeds 900000 ms, so mIsDataStale is also true, and the members are
        // fetched before the local query.
        if (lastSquareMembersSyncTimestamp <= 0) {
            ReadSquareMembersOperation operation = new ReadSquareMembersOperation(
                    context, this.mAccount, this.mSquareId, this.mIsAdmin ? 1 : 0, null, 500, null, null);
            operation.start();
            // A failed fetch returns null without reading local data. The stale flag has already
            // been set and the token stays null.
            if (operation.hasError()) {
                cursor = null;
                return cursor;
            }
        }

        cursor = EsSquaresData.getSquareMembers(getContext(),
                this.mAccount, this.mSquareId, this.mMemberListType, this.mProjection, null);
        if (cursor != null) {
            // Without this observer, later writes to the member data would not trigger a reload.
            cursor.registerContentObserver(this.mObserver);
        }

        Cursor squareInfoCursor = EsSquaresData.getSquareMemberCountAndToken(getContext(),
                this.mAccount, this.mSquareId, this.mMemberListType);
        // Column 0 holds the continuation token and column 1 the total count. When there is no
        // row, mTotalMembers keeps its value from the previous load, or 0 before any load.
        if (squareInfoCursor != null && squareInfoCursor.moveToFirst()) {
            this.mContinuationToken = squareInfoCursor.getString(0);
            this.mTotalMembers = squareInfoCursor.getInt(1);
        }
        // Closed whether or not a row was read.
        if (squareInfoCursor != null) {
            squareInfoCursor.close();
        }

        return cursor;
    }

    public final boolean isDataStale() {
        return this.mIsDataStale;
    }

    public final String getContinuationToken() {
        return this.mContinuationToken;
    }

    public final int getTotalMembers() {
        return this.mTotalMembers;
    }
}
