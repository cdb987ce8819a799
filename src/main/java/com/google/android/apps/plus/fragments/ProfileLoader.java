/*
 * Loads one person's stored profile and contact data off the main thread, keeps the last result,
 * and reloads it when the account's contacts change. loadInBackground reads the store. When
 * allowed, it asks the server for a missing profile and reads the store again, then registers a
 * content observer the first time. That observer forces a new load. deliverResult caches each
 * result and passes it on only while the loader is started. onReset drops the cache and
 * unregisters the observer, and a flag records whether the observer is registered.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.ContentObserver;
import android.support.v4.content.AsyncTaskLoader;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;

/**
 * Loads what is stored of a person ({@link EsPeopleData.ProfileAndContactData}), again whenever
 * the account's people change. With fetchWhenMissing, a person whose profile is not stored is
 * fetched from the server first.
 */
public class ProfileLoader extends AsyncTaskLoader<EsPeopleData.ProfileAndContactData> {
    private final EsAccount mAccount;
    private final String mPersonId;
    private final boolean mFetchWhenMissing;
    private final ContentObserver mObserver = new ForceLoadContentObserver();
    private boolean mObserverRegistered;
    private EsPeopleData.ProfileAndContactData mData;

    public ProfileLoader(Context context, EsAccount account, String personId,
            boolean fetchWhenMissing) {
        super(context);
        mAccount = account;
        mPersonId = personId;
        mFetchWhenMissing = fetchWhenMissing;
    }

    @Override
    public EsPeopleData.ProfileAndContactData loadInBackground() {
        Context context = getContext();
        EsPeopleData.ProfileAndContactData data =
                EsPeopleData.loadProfileAndContactData(context, mAccount, mPersonId);
        // The server is asked only when no profile is stored, fetching was requested and the id
        // yields a gaia id. The store is then read a second time, so the returned data includes
        // what the fetch wrote.
        if (data.profile == null && mFetchWhenMissing
                && EsPeopleData.extractGaiaId(mPersonId) != null) {
            EsPeopleData.getProfileAndContactData(context, mAccount, mPersonId, false);
            data = EsPeopleData.loadProfileAndContactData(context, mAccount, mPersonId);
        }
        // Registration waits for the first load and happens only once. The flag keeps later
        // reloads from registering the same observer again, and the true argument also matches
        // changes under the contacts URI.
        if (!mObserverRegistered) {
            context.getContentResolver().registerContentObserver(
                    EsProvider.appendAccountParameter(EsProvider.CONTACTS_URI, mAccount), true,
                    mObserver);
            mObserverRegistered = true;
        }
        return data;
    }

    @Override
    public void deliverResult(EsPeopleData.ProfileAndContactData data) {
        // The result is cached even while stopped, so onStartLoading can hand it out again without
        // a reload.
        mData = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        // A cached result is shown at once. A new load runs only when nothing is cached or a
        // content change arrived while the loader was stopped.
        if (mData != null) {
            deliverResult(mData);
        }
        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        mData = null;
        // The flag is cleared with the unregistration, so a later load after reset registers the
        // observer again.
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserverRegistered = false;
        }
    }
}
