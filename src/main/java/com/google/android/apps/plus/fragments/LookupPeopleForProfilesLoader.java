/*
 * Loads a LoadCirclesResponse of people tied to a profile owner for view types 8, 9 and 10, each
 * with its own ProfileFileCache slot and network operation. In the background it prefers a copy of
 * the last delivered result, then a cached JSON entry within the timeout, then a network operation
 * it waits on; only network responses are written back to the cache. Each returned response has
 * its circlePerson entries marked with the account's circle memberships. A content observer on
 * CIRCLES_URI, registered from onStartLoading until onReset, forces a reload when circles change.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.os.ConditionVariable;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.api.LoadPeopleInCommonOperation;
import com.google.android.apps.plus.api.LoadVisibleCircleMembersOperation;
import com.google.android.apps.plus.api.LookupOwnerIncomingMembersOperation;
import com.google.android.apps.plus.api.LookupPeopleForProfilesOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.content.ProfileFileCache;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.phone.EsAsyncTaskLoader;
import com.google.api.services.plusi.model.LoadCirclesResponse;
import com.google.api.services.plusi.model.LoadCirclesResponseJson;

import java.util.HashMap;

public final class LookupPeopleForProfilesLoader extends EsAsyncTaskLoader {
    private final EsAccount mAccount;
    private final long mCacheExpiredTimeout;
    /**
     * Forces a reload of this loader when CIRCLES_URI changes.
     */
    Loader<LoadCirclesResponse>.ForceLoadContentObserver mObserver;
    private boolean mObserverRegistered;
    /**
     * Last result kept by deliverResult; a reload copies it instead of fetching again, so a
     * circles change only re-marks memberships, and onReset clears it.
     */
    private LoadCirclesResponse mPeople;
    private final int mType;
    private final String mOwnerId;
    private final int mMaxPeople;

    /**
     * Results arriving after reset are dropped; while stopped they are kept in mPeople but not
     * delivered.
     */
    public final void deliverResult(Object result) {
        LoadCirclesResponse people = (LoadCirclesResponse) result;
        if (!isReset()) {
            this.mPeople = people;
            if (isStarted()) {
                super.deliverResult(people);
            }
        }
    }

    /**
     * Registers the observer only once, then always starts a new load, even when mPeople already
     * holds a result.
     */
    protected final void onStartLoading() {
        if (!this.mObserverRegistered) {
            getContext().getContentResolver().registerContentObserver(EsProvider.CIRCLES_URI, false, this.mObserver);
            this.mObserverRegistered = true;
        }
        forceLoad();
    }

    protected final void onStopLoading() {
        cancelLoad();
    }

    protected final void onReset() {
        super.onReset();
        cancelLoad();
        this.mPeople = null;
        if (this.mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(this.mObserver);
            this.mObserverRegistered = false;
        }
    }

    /**
     * Removes the cached entries of all three view types for the given id.
     */
    public static void clearCache(Context context, String gaiaId) {
        ProfileFileCache.getInstance(context).clear(1, gaiaId);
        ProfileFileCache.getInstance(context).clear(2, gaiaId);
        ProfileFileCache.getInstance(context).clear(3, gaiaId);
    }

    public LookupPeopleForProfilesLoader(Context context, EsAccount account, int type, String ownerId, int maxPeople, long cacheExpiredTimeout) {
        super(context);
        this.mObserver = new Loader.ForceLoadContentObserver();
        this.mAccount = account;
        this.mType = type;
        this.mOwnerId = ownerId;
        this.mMaxPeople = maxPeople;
        this.mCacheExpiredTimeout = cacheExpiredTimeout;
    }

    private LoadCirclesResponse esLoadInBackground_2() {
        LoadCirclesResponse response = null;
        int cacheType;
        // Type 8 uses cache slot 1, type 9 slot 2 and type 10 slot 3; any other type throws before
        // any loading is done.
        switch (this.mType) {
            case 8:
                cacheType = 1;
                break;
            case 9:
                cacheType = 2;
                break;
            case 10:
                cacheType = 3;
                break;
            default:
                throw new IllegalStateException();
        }
        // Opened once on every path, by the operation's listener when a request is made and
        // directly otherwise, so block() below waits only when an operation was started.
        final ConditionVariable opComplete = new ConditionVariable();
        LookupPeopleForProfilesOperation op = null;
        if (this.mPeople == null) {
            String cached = ProfileFileCache.getInstance(getContext())
                    .getCachedJson(cacheType, this.mOwnerId, this.mCacheExpiredTimeout);
            if (cached != null) {
                // A cached entry that cannot be parsed leaves response null, which leads to a
                // network fetch.
                try {
                    response = (LoadCirclesResponse) LoadCirclesResponseJson.getInstance().fromString(cached);
                } catch (Exception e) {
                    // An unreadable cache entry is fetched again from the server
                }
            }
            if (response == null) {
                switch (this.mType) {
                    case 8:
                        op = new LoadPeopleInCommonOperation(getContext(), this.mAccount, this.mOwnerId, this.mMaxPeople,
                                new HttpOperation.OperationListener() {
                            public final void onOperationComplete(HttpOperation operation) {
                                opComplete.open();
                            }
                        });
                        break;
                    case 9:
                        op = new LoadVisibleCircleMembersOperation(getContext(), this.mAccount, this.mOwnerId, this.mMaxPeople,
                                new HttpOperation.OperationListener() {
                            public final void onOperationComplete(HttpOperation operation) {
                                opComplete.open();
                            }
                        });
                        break;
                    case 10:
                        op = new LookupOwnerIncomingMembersOperation(getContext(), this.mAccount, this.mOwnerId, this.mMaxPeople,
                                new HttpOperation.OperationListener() {
                            public final void onOperationComplete(HttpOperation operation) {
                                opComplete.open();
                            }
                        });
                        break;
                    default:
                        break;
                }
                if (op != null) {
                    op.startThreaded();
                } else {
                    opComplete.open();
                }
            } else {
                opComplete.open();
            }
        } else {
            // Builds a new response object that shares the lists and fields of the previous
            // result.
            response = new LoadCirclesResponse();
            response.circlePerson = this.mPeople.circlePerson;
            response.circleData = this.mPeople.circleData;
            response.totalPeople = this.mPeople.totalPeople;
            response.changesSinceMillis = this.mPeople.changesSinceMillis;
            response.continuationToken = this.mPeople.continuationToken;
            opComplete.open();
        }
        // Read while any network operation runs, before blocking, so the two overlap.
        HashMap<String, String> gaiaToCircleIds = EsPeopleData.getGaiaIdToPackedCircleIdsMap(getContext(), this.mAccount);
        // Wait until the network operation, if one was started, has completed
        opComplete.block();
        // When neither the copy nor the cache gave a response, the operation's response is used;
        // if that is null, nothing is cached or marked.
        if (response == null) {
            if (op != null) {
                response = op.getResponse();
            } else {
                response = null;
            }
        }
        if (response != null) {
            // Only a network response is saved, so copied and cached results are never written
            // back.
            if (op != null) {
                ProfileFileCache.getInstance(getContext())
                        .saveJson(cacheType, this.mOwnerId, LoadCirclesResponseJson.getInstance().toString(response));
            }
            // Marks each person with the circles they belong to, using the map read before
            // waiting.
            EsPeopleData.createMembershipsInCirclePerson(response.circlePerson, gaiaToCircleIds);
        }
        return response;
    }

    public final Object esLoadInBackground() {
        return esLoadInBackground_2();
    }
}
