package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.os.ConditionVariable;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.api.GetCelebritySuggestionsOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.content.SuggestionsFileCache;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.phone.EsAsyncTaskLoader;
import com.google.api.services.plusi.model.DataSuggestedCelebrityCategory;
import com.google.api.services.plusi.model.DataSuggestedPerson;
import com.google.api.services.plusi.model.GetCelebritySuggestionsResponse;
import com.google.api.services.plusi.model.GetCelebritySuggestionsResponseJson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Loader implementation that loads suggestions from the server (or from a cache file).
 */
public final class GetCelebritySuggestionsLoader extends EsAsyncTaskLoader<GetCelebritySuggestionsResponse> {
    /**
     * Registered on the circles URI in onStartLoading, so any circle change forces a reload that
     * recomputes memberships and re-filters the preview list.
     */
    final Loader<GetCelebritySuggestionsResponse>.ForceLoadContentObserver mObserver =
            new Loader.ForceLoadContentObserver();

    private final EsAccount mAccount;
    private final long mCacheExpiredTimeout;
    private GetCelebritySuggestionsResponse mSuggestions;
    private boolean mObserverRegistered;
    private boolean mPreviewOnly;

    public GetCelebritySuggestionsLoader(Context context, EsAccount account, long cacheExpiredTimeout) {
        super(context);
        mAccount = account;
        mPreviewOnly = false;
        // The constructor argument is ignored; the cache lookup always uses Integer.MAX_VALUE as
        // its expiry timeout.
        mCacheExpiredTimeout = Integer.MAX_VALUE;
    }

    private GetCelebritySuggestionsResponse loadSuggestions() {
        GetCelebritySuggestionsResponse response = null;
        final ConditionVariable opComplete = new ConditionVariable();
        GetCelebritySuggestionsOperation op = null;
        // With suggestions already delivered, only the category and preview lists are reused and
        // no server request or cache read happens; op stays null, which later skips both the cache
        // write and the preview filtering.
        if (mSuggestions == null) {
            String cachedResponse = SuggestionsFileCache.getCachedJson(getContext(), "celebrities.json",
                     mCacheExpiredTimeout);
            if (cachedResponse != null) {
                try {
                    // A parse failure leaves response null, so the code falls through to a server
                    // request just as if no cache file existed.
                    response = (GetCelebritySuggestionsResponse) GetCelebritySuggestionsResponseJson.getInstance().fromString(cachedResponse);
                } catch (Exception e) {} // Probably corrupt cached response, ignore now
            }

            if (response == null) {
                op = new GetCelebritySuggestionsOperation(getContext(), mAccount, null,
                        new HttpOperation.OperationListener() {
                            @Override
                            public final void onOperationComplete(HttpOperation operation) {
                                opComplete.open();
                            }
                        },
                        false);
                // The listener opens opComplete when the request finishes, releasing the block()
                // below; every other branch opens it directly so block() never waits.
                op.startThreaded();
            } else {
                opComplete.open();
            }
        } else {
            // Copy the non suggested-people related part for the response
            response = new GetCelebritySuggestionsResponse();
            response.category = mSuggestions.category;
            response.previewCeleb = mSuggestions.previewCeleb;
            opComplete.open();
        }

        // We have to load this either way for filtering. Load this before we're sure
        // the operation is finished to keep our performance up.
        HashMap<String, String> gaiaIdToPackedCircleId = EsPeopleData.getGaiaIdToPackedCircleIdsMap(getContext(),
                mAccount);

        // Make sure the operation has finished before operating on the response
        opComplete.block();

        // Only reached when op was started, since the cached and reused paths both set response;
        // getResponse() may still be null if the request failed, and then null is returned.
        if (response == null) {
            response = op.getResponse();
        }

        if (response != null) {
            // Cache the loaded response if we loaded it from the server
            if (op != null) {
                // Written only for a fresh server response, so a cache hit is not rewritten and
                // does not get a new timestamp.
                SuggestionsFileCache.saveJson(getContext(), "celebrities.json",
                        GetCelebritySuggestionsResponseJson.getInstance().toString(response));
            }

            List<DataSuggestedCelebrityCategory> categories = response.category;
            // The category list is assumed non-null here, unlike previewCeleb, which is checked.
            int categorySize = categories.size();
            for (int categoryIndex = 0; categoryIndex < categorySize; categoryIndex++) {
                DataSuggestedCelebrityCategory category = categories.get(categoryIndex);
                List<DataSuggestedPerson> celebrities = category.celebrity;
                EsPeopleData.createMembershipsInSuggestedPerson(celebrities, gaiaIdToPackedCircleId);
            }

            List<DataSuggestedPerson> previewCeleb = response.previewCeleb;
            if (previewCeleb != null) {
                EsPeopleData.createMembershipsInSuggestedPerson(previewCeleb, gaiaIdToPackedCircleId);

                Iterator<DataSuggestedPerson> itr = previewCeleb.iterator();
                while (itr.hasNext()) {
                    DataSuggestedPerson celebrity = itr.next();

                    // If this person is already in a circle, drop them from the list.
                    // Don't filter them when we are not reloading from the server.
                    if (celebrity.member.membership != null
                            && celebrity.member.membership.size() > 0
                            && op != null) {
                        // Removal goes through the iterator so the list can shrink while it is
                        // being walked.
                        itr.remove();
                    }
                }
            }
        }

        return response;
    }

    /**
     * AsyncTaskLoader implementation to use in background
     */
    @Override
    public final GetCelebritySuggestionsResponse esLoadInBackground() {
      return loadSuggestions();
    }

    /**
     * Called when there is new data to deliver to the client.  The super
     * class will take care of delivering it; the implementation here just adds
     * a little more logic.
     */
    @Override
    public final void deliverResult(GetCelebritySuggestionsResponse result) {
        if (isReset()) {
            // An async query came in while the loader is stopped. We
            // don't need the result.
            return;
        }
        // Kept so the next load can reuse the category and preview lists without going back to the
        // server.
        mSuggestions = result;

        if (isStarted()) {
            // If the Loader is currently started, we can immediately
            // deliver its results.
            super.deliverResult(result);
        }
    }

    /**
     * Starts an asynchronous load of the list of suggestions.
     */
    @Override
    protected final void onStartLoading() {
        if (!mObserverRegistered) {
            getContext().getContentResolver()
                    .registerContentObserver(EsProvider.CIRCLES_URI, false, mObserver);
            mObserverRegistered = true;
        }
        // Every start reloads, even when a result is already held in mSuggestions.
        forceLoad();
    }

    /**
     * Must be called from the UI thread
     */
    @Override
    protected final void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    /**
     * Must be called from the UI thread
     */
    @Override
    protected final void onReset() {
        super.onReset();

        // Ensure the loader is stopped
        cancelLoad();
        // Clearing this makes the next load read the file cache or server again instead of reusing
        // the old lists.
        mSuggestions = null;

        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserverRegistered = false;
        }
    }
}
