/*
 * Base for loaders that fetch one page of search results for a query, starting at a continuation
 * token. The delivered result is cached and redelivered on a later start without refetching.
 * Cancelling or abandoning aborts the HTTP operation stored in mOperation. ABORTED is a shared
 * sentinel instance that the adapter recognizes by identity.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;

public abstract class BaseSearchLoader extends AsyncTaskLoader<SearchLoaderResults> {
    public static final SearchLoaderResults ABORTED = new SearchLoaderResults();
    protected final EsAccount mAccount;
    protected final String mContinuationToken;
    protected SearchLoaderResults mData;
    /**
     * Volatile so that abort, called from cancelLoad or onAbandon, sees the value stored by
     * whichever thread sets it.
     */
    protected volatile HttpOperation mOperation;
    protected final String mQuery;

    public BaseSearchLoader(Context context, EsAccount account, String query, String continuationToken) {
        super(context);
        this.mAccount = account;
        this.mQuery = query;
        this.mContinuationToken = continuationToken;
    }

    public final void deliverResult(SearchLoaderResults results) {
        // Results arriving after a reset are dropped. While stopped they are cached, so
        // onStartLoading can deliver them later.
        if (!isReset()) {
            this.mData = results;
            if (isStarted()) {
                super.deliverResult(results);
            }
        }
    }

    protected final void onStartLoading() {
        if (this.mData != null) {
            deliverResult(this.mData);
        } else {
            forceLoad();
        }
    }

    public final String getContinuationToken() {
        return this.mContinuationToken;
    }

    public final boolean cancelLoad() {
        abort();
        return super.cancelLoad();
    }

    public final void onAbandon() {
        abort();
    }

    private void abort() {
        // Read once into a local, so a concurrent change between the null check and the call
        // cannot cause a NullPointerException.
        HttpOperation operation = this.mOperation;
        if (operation != null) {
            operation.abort();
        }
        this.mOperation = null;
    }
}
