/*
 * Holds one page of search results: a cursor, the token that fetched it, and the token for the
 * next page; the no-argument constructor gives an empty cursor with no columns and no tokens.
 */
package com.google.android.apps.plus.fragments;

import android.text.TextUtils;

import com.google.android.apps.plus.phone.EsMatrixCursor;

/**
 * A class to keep the query results of {@link SearchLoader}
 */
public final class SearchLoaderResults {

    private final EsMatrixCursor mCursor;
    private final String mToken;
    private final String mNextToken;

    //
    //  Constructor for default results
    //
    public SearchLoaderResults() {
        mCursor = new EsMatrixCursor(new String[]{});
        mToken = null;
        mNextToken = null;
    }

    public SearchLoaderResults(EsMatrixCursor cursor, String token, String nextToken) {
        mCursor = cursor;
        mToken = token;
        // A next token equal to the current one is stored as null, so a repeated page reads as
        // having no further page.
        mNextToken = TextUtils.equals(token, nextToken) ? null : nextToken;
    }

    public final String getContinuationToken() {
        return mToken;
    }

    public final String getNextContinuationToken() {
        return mNextToken;
    }

    public final EsMatrixCursor getCursor() {
        return mCursor;
    }
}
