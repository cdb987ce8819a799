/*
 * Loads a merged list of people-suggestion responses for one account, taking each request's result
 * from an in-memory map, then from a file cache, and otherwise from the server. Requests not found
 * in either cache are grouped into operations, sent as one threaded batch, and the background
 * thread waits for the batch to finish. Each server response is matched back to its request by
 * list type (and by alma mater where one is given), then written to both caches. Circle
 * memberships are filled into every response before they are joined into one result. A content
 * observer on the circles URI forces a reload when circles change.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.os.ConditionVariable;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.google.android.apps.plus.api.ApiaryBatchOperation;
import com.google.android.apps.plus.api.PeopleViewOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsMediaCache;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.content.SuggestionsFileCache;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.phone.EsAsyncTaskLoader;
import com.google.api.services.plusi.model.DataAlmaMaterProperties;
import com.google.api.services.plusi.model.DataRequestParameter;
import com.google.api.services.plusi.model.ListResponse;
import com.google.api.services.plusi.model.PeopleViewDataResponse;
import com.google.api.services.plusi.model.PeopleViewDataResponseJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PeopleViewLoader extends EsAsyncTaskLoader {
    private EsAccount mAccount;
    private long mCacheExpiredTimeout;
    private PeopleViewDataResponse mData;
    /**
     * Makes sure the observer is registered at most once across repeated starts, and lets onReset
     * know whether to unregister it.
     */
    private boolean mObserverRegistered;
    private List<DataRequestParameter> mAllRequests = null;
    /**
     * Reused by every background load: it is cleared at the start of a load and then filled from
     * the caches and the server.
     */
    private List<PeopleViewDataResponse> mAllResponses = new ArrayList<PeopleViewDataResponse>();
    /**
     * Maps the cache filename from getFilename to the parsed response, so a request seen before
     * skips both the file read and the network call; onReset does not clear it.
     */
    private HashMap<String, PeopleViewDataResponse> mResponseMap = new HashMap<String, PeopleViewDataResponse>();
    /**
     * Forces a reload whenever the circles data changes, because the circle memberships attached
     * to each result depend on it.
     */
    Loader<PeopleViewDataResponse>.ForceLoadContentObserver mObserver =
            new Loader.ForceLoadContentObserver();

    public PeopleViewLoader(Context context, EsAccount account, long cacheExpiredTimeout,
            DataRequestParameter request) {
        super(context);

        // A null request leaves the list empty, and a load then returns the last delivered mData.
        ArrayList<DataRequestParameter> requests = new ArrayList<DataRequestParameter>();
        if (request != null) {
            requests.add(request);
        }
        init(account, cacheExpiredTimeout, requests);
    }

    public PeopleViewLoader(Context context, EsAccount account, long cacheExpiredTimeout,
            List<DataRequestParameter> requests) {
        super(context);

        // The list is kept as given rather than copied, so the clear in onReset also empties the
        // caller's list. The cache timeout passed on is Integer.MAX_VALUE.
        init(account, Integer.MAX_VALUE, requests);
    }

    private void init(EsAccount account, long cacheExpiredTimeout,
            List<DataRequestParameter> requests) {
        mAccount = account;
        mCacheExpiredTimeout = cacheExpiredTimeout;
        mAllRequests = requests;
    }

    private static boolean isPreview(DataRequestParameter request) {
        // A request that asks for exactly 10 results counts as a preview, and its cache file gets
        // a "-preview" suffix so it does not collide with the full list.
        return request.maxResults.intValue() == 10;
    }

    private PeopleViewDataResponse loadInBackgroundResponse() {
        PeopleViewDataResponse peopleViewResponse;
        List<DataRequestParameter> allRequests;
        // Takes a copy under the lock, because onReset clears mAllRequests on another thread while
        // a load may be running.
        synchronized (this) {
            allRequests = mAllRequests == null ? null
                    : new ArrayList<DataRequestParameter>(mAllRequests);
        }
        List<PeopleViewDataResponse> allResponses = mAllResponses;
        if (allRequests == null || allRequests.size() == 0) {
            peopleViewResponse = mData;
        } else {
            allResponses.clear();
            ArrayList<DataRequestParameter> serverRequests = new ArrayList<DataRequestParameter>();
            int numRequests = allRequests.size();
            for (int i = 0; i < numRequests; i++) {
                DataRequestParameter request = allRequests.get(i);
                String filename = getFilename(request, isPreview(request));
                PeopleViewDataResponse response = null;
                // Order of lookup is memory map, then file cache, then server; only a request
                // found in neither cache goes into serverRequests.
                response = mResponseMap.get(filename);
                if (response == null) {
                    String cached = SuggestionsFileCache.getCachedJson(getContext(),
                            filename, mCacheExpiredTimeout);
                    if (cached != null) {
                        response = (PeopleViewDataResponse) PeopleViewDataResponseJson.getInstance().fromString(cached);
                        mResponseMap.put(filename, response);
                    } else {
                        serverRequests.add(request);
                    }
                }
                if (response != null) {
                    allResponses.add(response);
                }
            }

            // The ConditionVariable is opened by the batch listener, or right away when nothing
            // needs fetching, so the block below cannot wait forever.
            ConditionVariable opComplete = new ConditionVariable();
            ApiaryBatchOperation batchOperation = null;
            ArrayList<PeopleViewOperation> operations = new ArrayList<PeopleViewOperation>();
            if (serverRequests.size() > 0) {
                List<DataRequestParameter> friendsAddAndYouMayKnowRequests = null;
                List<DataRequestParameter> almaMaterRequests = null;
                batchOperation = new ApiaryBatchOperation(getContext(), mAccount, null,
                        new HttpOperation.OperationListener() {
                            @Override
                            public final void onOperationComplete(HttpOperation op) {
                                opComplete.open();
                            }
                        });
                int i = 0;
                int size = serverRequests.size();
                while (i < size) {
                    DataRequestParameter request = serverRequests.get(i);
                    // Friend-add/you-may-know and alma mater requests are each grouped into one
                    // shared operation; any other request gets an operation of its own.
                    PeopleViewOperation operation = null;
                    if ("FRIEND_ADDS".equals(request.listType)
                            || "YOU_MAY_KNOW".equals(request.listType)) {
                        if (friendsAddAndYouMayKnowRequests == null) {
                            friendsAddAndYouMayKnowRequests = new ArrayList<DataRequestParameter>();
                            operation = new PeopleViewOperation(getContext(), mAccount, null, null,
                                    friendsAddAndYouMayKnowRequests);
                        }
                        friendsAddAndYouMayKnowRequests.add(request);
                    } else if ("ORGANIZATION".equals(request.listType)
                            || "SCHOOL".equals(request.listType)) {
                        if (almaMaterRequests == null) {
                            almaMaterRequests = new ArrayList<DataRequestParameter>();
                            operation = new PeopleViewOperation(getContext(), mAccount, null, null,
                                    almaMaterRequests);
                        }
                        almaMaterRequests.add(request);
                    } else {
                        ArrayList<DataRequestParameter> requests = new ArrayList<DataRequestParameter>();
                        requests.add(request);
                        operation = new PeopleViewOperation(getContext(), mAccount, null, null,
                                requests);
                    }
                    if (operation != null) {
                        batchOperation.add(operation);
                        operations.add(operation);
                    }
                    i++;
                }
                // Runs the batch on its own thread; the listener opens opComplete when the batch
                // is complete.
                batchOperation.startThreaded();
            } else {
                opComplete.open();
            }

            // Fetched before blocking so this database read runs while the network batch is in
            // flight.
            HashMap<String, String> gaiaToCircleIds = EsPeopleData
                    .getGaiaIdToPackedCircleIdsMap(getContext(), mAccount);
            opComplete.block();
            if (batchOperation != null) {
                int itemSize = operations.size();
                for (int i = 0; i < itemSize; i++) {
                    PeopleViewOperation op = operations.get(i);
                    // An operation that failed adds nothing, so its requests are simply missing
                    // from this result and are not cached.
                    if (!op.hasError()) {
                        List<DataRequestParameter> requests = op.getRequest().parameter;
                        List<ListResponse> responses = op.getResponse().listResponse;
                        int sizeOfRequests = requests.size();
                        for (int j = 0; j < sizeOfRequests; j++) {
                            DataRequestParameter request = requests.get(j);
                            List<ListResponse> responseMatches = new ArrayList<ListResponse>();

                            // Plain list types, and alma mater requests without an almaMater, take
                            // every response of the same list type.
                            boolean matchOnListTypeOnly = true;
                            if (("ORGANIZATION".equals(request.listType)
                                    || "SCHOOL".equals(request.listType))
                                    && request.almaMater != null) {
                                matchOnListTypeOnly = false;
                            }

                            int responseSize2 = responses == null ? 0 : responses.size();
                            for (int m = 0; m < responseSize2; m++) {
                                ListResponse response = responses.get(m);
                                if (TextUtils.equals(request.listType, response.listType)) {
                                    boolean foundMatch = matchOnListTypeOnly;
                                    if (!foundMatch) {
                                        // check almaMater
                                        DataAlmaMaterProperties r1 = request.almaMater;
                                        DataAlmaMaterProperties r2 = response.almaMater;
                                        if (r1 != null && r2 != null) {
                                            foundMatch = TextUtils.equals(r1.name, r2.name);
                                            if (foundMatch) {
                                                if (r1.startYear != null && r2.startYear != null) {
                                                    foundMatch = r1.startYear.equals(r2.startYear);
                                                }
                                                if (foundMatch) {
                                                    if (r1.endYear != null && r2.endYear != null) {
                                                        foundMatch = r1.endYear.equals(r2.endYear);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (foundMatch) {
                                        responseMatches.add(response);
                                    }
                                }
                            }

                            // Each matched request is stored under the same filename key used by
                            // the cache lookup above, so the next load finds it in memory or on
                            // disk.
                            if (responseMatches.size() > 0) {
                                PeopleViewDataResponse data = new PeopleViewDataResponse();
                                data.listResponse = responseMatches;
                                String filename = getFilename(request, isPreview(request));
                                SuggestionsFileCache.saveJson(getContext(), filename,
                                        PeopleViewDataResponseJson.getInstance().toString(data));
                                mResponseMap.put(filename, data);
                                allResponses.add(data);
                            }
                        }
                    }
                }
            }
            peopleViewResponse = new PeopleViewDataResponse();
            peopleViewResponse.listResponse = new ArrayList<ListResponse>();
            for (PeopleViewDataResponse response : allResponses) {
                // Memberships are rebuilt on every load, including for cached responses, so a
                // reload started by the circles observer shows the current circles.
                EsPeopleData.createMembershipsInListResponse(response.listResponse, gaiaToCircleIds);
                peopleViewResponse.listResponse.addAll(response.listResponse);
            }
        }
        return peopleViewResponse;
    }

    @Override
    protected final void onStartLoading() {
        if (!mObserverRegistered) {
            getContext().getContentResolver().registerContentObserver(EsProvider.CIRCLES_URI, false,
                    mObserver);
            mObserverRegistered = true;
        }
        // Always starts a fresh load; it does not first deliver the mData held from before.
        forceLoad();
    }

    private static String getFilename(DataRequestParameter request, boolean isPreview) {
        String almaMater = null;
        // Only the alma mater name goes into the key, not the years, so two SCHOOL requests that
        // share a name but differ in years map to the same cache file.
        if (("SCHOOL".equals(request.listType) || "ORGANIZATION".equals(request.listType))
                && request.almaMater != null) {
            almaMater = request.almaMater.name;
        }
        String listType = request.listType;
        StringBuilder b = new StringBuilder(listType);
        if (almaMater != null) {
            b.append(almaMater);
        }
        // The list type plus any alma mater name is shortened into a file name, and the preview
        // suffix is appended after shortening.
        return EsMediaCache.buildShortFileName(b.toString()) + (isPreview ? "-preview" : "");
    }

    @Override
    protected final void onStopLoading() {
        cancelLoad(); // Attempt to cancel the current load task if possible.
    }

    @Override
    protected final void onReset() {
        super.onReset();
        cancelLoad();
        // Clearing the requests means a later load returns mData instead of fetching again. The
        // lock matches the snapshot taken in loadInBackgroundResponse.
        if (mAllRequests != null) {
            synchronized (this) {
                mAllRequests.clear();
            }
        }
        if (mAllResponses != null) {
            // A fresh list is used rather than clear(), so a load that is still running keeps its
            // own reference and does not disturb the next one.
            mAllResponses = new ArrayList<PeopleViewDataResponse>();
        }
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserverRegistered = false;
        }
    }

    @Override
    public final void deliverResult(Object result) {
        PeopleViewDataResponse data = (PeopleViewDataResponse)result;
        // A result that arrives after reset is dropped and does not replace mData.
        if (isReset()) {
            return;
        }
        mData = data;
        // mData is stored even while the loader is stopped, so it can be returned later. It is
        // passed on only while the loader is started.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    public final Object esLoadInBackground() {
        // The base loader works with Object, so the typed response is returned through this method
        // and cast back in deliverResult.
        return loadInBackgroundResponse();
    }
}
