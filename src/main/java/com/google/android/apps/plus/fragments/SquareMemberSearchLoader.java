/*
 * Runs a square member search on the loader's background thread and turns the returned members
 * into a matrix cursor shaped by the caller's projection. A null, empty or too-short query yields
 * empty results without any server call. Otherwise one page is requested using the continuation
 * token, and the rows are returned together with the token for the next page. While the operation
 * runs it is held in the base class's mOperation field, and a finally block clears that field
 * whether the call completes or aborts.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.plus.api.SquareMemberSearchOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.content.EsSquaresData;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.api.services.plusi.model.SquareMember;

import java.util.Arrays;
import java.util.List;

public final class SquareMemberSearchLoader extends BaseSearchLoader {
    private final String mSquareId;
    private final String[] mProjection;
    private final int mMinQueryLength;

    @Override
    public final SearchLoaderResults loadInBackground() {
        return loadSearchResults();
    }

    public SquareMemberSearchLoader(Context context, EsAccount account, String query,
            String continuationToken, String squareId, String[] projection, int minQueryLength) {
        super(context, account, query, continuationToken);
        this.mSquareId = squareId;
        this.mProjection = projection;
        this.mMinQueryLength = minQueryLength;
    }

    private SearchLoaderResults loadSearchResults() {
        EsMatrixCursor resultCursor;
        SearchLoaderResults results = null;

        // TextUtils.isEmpty treats null and "" alike, so length() is never called on null. With a
        // minimum of 3, "ab" gives empty results and "abc" starts a search.
        if (!TextUtils.isEmpty(this.mQuery) && this.mQuery.length() >= this.mMinQueryLength) {
            SquareMemberSearchOperation operation = new SquareMemberSearchOperation(getContext(),
                    this.mAccount, this.mSquareId, this.mQuery, this.mContinuationToken, 50, null, null);
            this.mOperation = operation;
            try {
                operation.start();
                if (operation.isAborted()) {
                    // Returns the base class's ABORTED marker before any cursor is built; the
                    // finally block still clears mOperation.
                    return ABORTED;
                }
            } finally {
                this.mOperation = null;
            }

            // On failure the error is logged and results stays null, so the method returns null
            // rather than an empty result set.
            if (operation.hasError()) {
                operation.logError("SquareMemberSearch");
            } else {
                String[] mProjection = this.mProjection;
                List<SquareMember> squareMemberList = operation.getSquareMemberList();
                resultCursor = new EsMatrixCursor(mProjection);
                int nameIndex = -1;
                int avatarIndex = -1;
                int gaiaIdIndex = -1;
                int idIndex = -1;
                int membershipStatusIndex = -1;
                // Each wanted column's position is found once. For a projection {"_id", "name"},
                // idIndex becomes 0 and nameIndex 1, while every other index stays -1 and that
                // field is skipped for every member. Columns with unknown names are never filled.
                for (int i = 0; i < mProjection.length; i++) {
                    String columnName = mProjection[i];
                    if ("_id".equals(columnName)) {
                        idIndex = i;
                    } else if ("gaia_id".equals(columnName)) {
                        gaiaIdIndex = i;
                    } else if ("name".equals(columnName)) {
                        nameIndex = i;
                    } else if ("avatar".equals(columnName)) {
                        avatarIndex = i;
                    } else if ("membership_status".equals(columnName)) {
                        membershipStatusIndex = i;
                    }
                }

                // The _id values count 0, 1, 2 within this page only, so they restart on every
                // page.
                int rowIndex = 0;
                // A null member list counts as zero members and gives an empty cursor rather than
                // an exception.
                int numMembers = squareMemberList != null ? squareMemberList.size() : 0;
                Object[] rowData = new Object[mProjection.length];
                for (int i = 0; i < numMembers; i++) {
                    Arrays.fill(rowData, null);
                    SquareMember squareMember = squareMemberList.get(i);
                    if (idIndex >= 0) {
                        rowData[idIndex] = Integer.valueOf(rowIndex++);
                    }

                    if (gaiaIdIndex >= 0) {
                        rowData[gaiaIdIndex] = squareMember.obfuscatedGaiaId;
                    }

                    if (nameIndex >= 0) {
                        rowData[nameIndex] = squareMember.displayName;
                    }

                    if (avatarIndex >= 0) {
                        // The photo URL is stored in the compressed form EsAvatarData produces,
                        // not as received.
                        rowData[avatarIndex] = EsAvatarData.compressAvatarUrl(squareMember.photoUrl);
                    }

                    if (membershipStatusIndex >= 0) {
                        // The server's membership status is converted through EsSquaresData before
                        // it goes into the row.
                        rowData[membershipStatusIndex] = EsSquaresData.getMembershipStatus(squareMember.membershipStatus);
                    }

                    resultCursor.addRow(rowData);
                }

                // Both the token this page was loaded with and the next-page token are carried, so
                // the adapter can ask for the following page.
                results = new SearchLoaderResults(resultCursor, this.mContinuationToken, operation.getNextContinuationToken());
            }
        } else {
            results = new SearchLoaderResults();
        }

        return results;
    }
}
