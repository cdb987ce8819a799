/*
 * Receives stream load results and errors for a StreamViewManager and decides how each result
 * reaches the screen. refreshCards and beginRefresh start a load and subscribe this object to it;
 * onNext, onComplete, onFailed and onError then route data through dispatchResult, which chooses
 * between showing cards at once, applying handleUpdate's policy, or reloading the current page.
 * While the deferred flag set by onPaused is on, results and failures are stored in fields instead
 * of acted on, and onComplete or onFailed later dispatch a stored result. showStreamCards rebuilds
 * the view's card list and page cache fragment, and resetState clears the flags these methods
 * share.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;

final class StreamPresenter implements ResultObserver, ErrorObserver {
    final StreamViewManager view;
    /**
     * Set by beginRefresh; in dispatchResult it sends a result down the refresh branch instead of
     * the initial-policy or compatibility checks.
     */
    public boolean refreshing;
    /**
     * True from beginRefresh until a value arrives or state resets; loadIfNeeded starts no new
     * load while it is set.
     */
    public boolean loadRequested;
    /**
     * Result held for the StreamUpdateListener subscribed in subscribeUpdates.
     */
    public RelationalStreamData pendingResult;
    /**
     * Set by onPaused and cleared by beginRefresh and resetState; while true, onNext and onFailed
     * store what they receive instead of acting on it.
     */
    private boolean deferred;
    /**
     * Last result stored while deferred; onComplete or onFailed dispatch it.
     */
    private RelationalStreamData deferredResult;
    private Throwable deferredError;

    public StreamPresenter(StreamViewManager streamViewManager) {
        this.view = streamViewManager;
    }

    /**
     * Asks for a load that clears cards first; does nothing if a load is already requested.
     */
    static void reloadCards(StreamPresenter streamPresenter) {
        streamPresenter.loadIfNeeded(true);
    }

    @Override
    public void onStart() {
        view.setRefreshing(true);
    }

    /**
     * Clears every load flag and stored deferred value, so a later loadIfNeeded can start a new
     * load.
     */
    public void resetState() {
        refreshing = false;
        loadRequested = false;
        deferred = false;
        deferredError = null;
        deferredResult = null;
    }

    @Override
    public void onPaused() {
        deferred = true;
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (Log.isLoggable("StreamViewManager", Log.WARN)) {
            view.getDebugName();
            for (Throwable throwable2 = throwable; throwable2 != null; throwable2 = throwable2.getCause()) {
            }
        }
        // When not deferred, a failure stops loading and shows state 4 unless viewState is 2, the
        // value showStreamCards sets when it has cards.
        if (!deferred) {
            view.stopLoading();
            if (view.viewState != 2) {
                view.setViewState(4);
            }
            resetState();
        } else {
            deferredError = throwable;
        }

        // Non-null only when the failure arrived while deferred, since the other branch clears it
        // through resetState.
        if (deferredError != null) {
            view.stopLoading();
        }

        // A result stored while deferred is still dispatched after a failure. Otherwise state is
        // cleared only when not deferred, so an error just stored is kept.
        if (deferredResult != null) {
            dispatchResult(deferredResult);
        } else if (!deferred) {
            resetState();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (Log.isLoggable("StreamViewManager", Log.WARN)) {
            view.getDebugName();
            for (Throwable throwable2 = throwable; throwable2 != null; throwable2 = throwable2.getCause()) {
            }
        }
        // Unlike onFailed, the deferred flag is ignored: state is cleared and the view goes
        // straight to state 4.
        resetState();
        view.stopLoading();
        view.setViewState(4);
    }

    @Override
    public void onNext(Object object) {
        // Each value is an Optional2 holding a RelationalStreamData; both loading flags are
        // cleared before it is examined.
        Optional2 optional = (Optional2) object;
        view.loadPending = false;
        loadRequested = false;
        if (optional.isPresent()) {
            RelationalStreamData relationalStreamData = (RelationalStreamData) optional.get();
            if (deferred) {
                deferredResult = relationalStreamData;
            } else {
                dispatchResult(relationalStreamData);
            }
        } else if (!deferred) {
            resetState();
            view.onDataLoaded(null);
        }
    }

    @Override
    public void onComplete() {
        // A result stored while deferred is dispatched after the view learns its stream view id;
        // otherwise the load ends with null data.
        if (deferredResult != null) {
            view.onStreamViewIdChanged(deferredResult.getStreamViewId());
            dispatchResult(deferredResult);
        } else {
            resetState();
            view.onDataLoaded(null);
        }
    }

    /**
     * Rebuilds the card list from one result: records the stream view id, resets to page 0,
     * replaces the page cache fragment and queues a task to install it, then creates a fresh card
     * list state wired to the adapter and page cache.
     */
    public void showStreamCards(RelationalStreamData relationalStreamData) {
        try (ScopedResource o = TraceSection.begin("Show stream cards")) {
            view.streamViewId = relationalStreamData.getStreamViewId();
            view.currentPage = 0;
            view.cardsShown = true;
            final FragmentManager fragmentManager = view.fragmentManager.G();
            StreamState streamState2 = view.pageCacheFragment;
            // The field already points at the new fragment when the queued task runs later on the
            // executor; with an existing fragment the task also removes the old one.
            if (streamState2 != null) {
                view.pageCacheFragment = new StreamState();
                final StreamState streamState3 = streamState2;
                final StreamState streamState4 = view.pageCacheFragment;
                view.executor.execute(TraceWrappers.wrapRunnable(new StreamCardsUpdateTask(this, fragmentManager, streamState3, streamState4)));
            } else {
                view.pageCacheFragment = new StreamState();
                final StreamState streamState5 = view.pageCacheFragment;
                view.executor.execute(TraceWrappers.wrapRunnable(new StreamCardsTask(this, fragmentManager, streamState5)));
            }

            // Page size and result are set on the same fragment object the queued task adds.
            view.pageCacheFragment.pageSize = view.pageSize;
            streamState2 = view.pageCacheFragment;
            streamState2.result = relationalStreamData;
            view.streamState = ((CardListProvider) view.streamProviderFactory).get();
            view.streamState.setFooter(view.viewPolicy);
            view.streamState.listUpdater = view.adapter;
            view.streamState.pageCache = view.pageCacheFragment.pageMap;
            view.streamState.setPageSize(view.pageSize);
            view.streamState.setPreloadDistance(view.minimumPageCount);
            // A size of -1 means unknown, so the item count falls back to the number of child
            // cards in this result, e.g. 12 loaded children gives 12.
            if (relationalStreamData.size != -1) {
                view.streamState.itemCount = relationalStreamData.size;
            } else {
                view.streamState.itemCount = relationalStreamData.childrenCards.size();
            }
            view.streamState.onPageLoaded(relationalStreamData);
            // State 2 is set only for a non-empty list; an empty result leaves the previous view
            // state.
            if (!view.streamState.isEmpty()) {
                view.setViewState(2);
            }
            view.streamState.setForwardSpinner(view.reverseLoadable);
            if (view.hasReverseStreamProvider()) {
                view.streamState.setReverseSpinner(true);
            }
            view.streamState.invalidatePages();
            view.adapter.setCards(view.streamState);
            view.loadCallback.reset();
            if (view.recyclerView != null && view.layoutManagerHelper != null) {
                // moveToPositionForward 1 scrolls to the top and 2 to the last item, other values
                // leave the scroll as is; then setMoveToPosition is called with 3 and the result's
                // direction.
                switch (view.moveToPositionForward - 1) {
                    default:
                        break;
                    case 0:
                        view.layoutManagerHelper.scrollToTop();
                        break;
                    case 1:
                        this.view.recyclerView.scrollToPosition(view.streamState.size() - 1);
                }
                view.setMoveToPosition(3, relationalStreamData.direction);
            }
            view.scrollToPosition(view.currentPage);
            // Flags are cleared before the view is notified, so a listener reacting to
            // onDataLoaded can start a new load.
            resetState();
            view.onDataLoaded(relationalStreamData);
        }
    }

    /**
     * Starts a new stream load: beginRefresh sets the flags first, then a stream description built
     * from the view's settings is subscribed with this presenter as observer, so results return to
     * its callbacks.
     */
    public void refreshCards(boolean removeCards, DurationUnit durationUnit) {
        beginRefresh(removeCards);
        DataSubscriber requestScheduler = view.requestScheduler;
        StreamDataManager streamDataManager = view.streamDataSource;
        StreamDescriptionBuilder streamDescriptionBuilder = StreamDescription.builder();
        streamDescriptionBuilder.streamProvider = view.streamProvider;
        streamDescriptionBuilder.additionalStreamViewIds = view.additionalStreamViewIds;
        streamDescriptionBuilder.cardTypes = view.cardTypes;
        // Marks the request as a new stream and asks for prefetchCount cards.
        streamDescriptionBuilder.setNewStream(true);
        streamDescriptionBuilder.tag = view.streamTag;
        streamDescriptionBuilder.setNumberOfCardsRequested(view.prefetchCount);
        streamDescriptionBuilder.sortKeyFieldName = view.tagPrefix;
        streamDescriptionBuilder.disallowedCardTags = view.disallowedCardTags;
        streamDescriptionBuilder.whitelistedCardTags = view.whitelistedCardTags;
        requestScheduler.subscribe(view.applyTransform(streamDataManager.createStream(streamDescriptionBuilder.build())), durationUnit, this);
    }

    /**
     * Clears deferred so results of this load are acted on at once until onPaused sets it again.
     */
    public void beginRefresh(boolean removeCards) {
        refreshing = true;
        loadRequested = true;
        deferred = false;
        // When removeCards is true each listener is told, in list order, that the cards were
        // cleared.
        if (removeCards) {
            StreamViewManager streamViewManager = view;
            int n = streamViewManager.listeners.size();
            for (int i = 0; i < n; ++i) {
                int n2 = i;
                ((CardCallback) streamViewManager.listeners.get(n2)).onCardsCleared();
            }
        }
        // The load callback is reset and loadPage called with 0, 0 before refreshCards subscribes
        // the request.
        view.loadCallback.reset();
        view.loadPage(0, 0);
    }

    /**
     * Starts a refresh only when no load is requested; z becomes refreshCards' removeCards flag.
     */
    public void loadIfNeeded(boolean z) {
        if (!loadRequested) {
            refreshCards(z, view.refreshDuration);
        }
    }

    /**
     * Checked in order: an active load callback or no stream view id yet (-1) shows the result at
     * once; during a refresh it is shown unless deferred, and when deferred policy 2 shows it
     * while other policies go to handleUpdate; outside a refresh, a result for a different stream
     * view id goes to handleUpdate with the initial policy.
     */
    private void dispatchResult(RelationalStreamData relationalStreamData) {
        if (view.loadCallback.active) {
            showStreamCards(relationalStreamData);
        } else if (view.streamViewId == -1) {
            showStreamCards(relationalStreamData);
        } else if (refreshing) {
            if (!deferred) {
                showStreamCards(relationalStreamData);
            } else if (view.refreshNewDataPolicy == 2) {
                showStreamCards(relationalStreamData);
            } else if (!handleUpdate(view.refreshNewDataPolicy, relationalStreamData)) {
                resetState();
                view.onDataLoaded(relationalStreamData);
            }
        } else if (relationalStreamData.getStreamViewId() != view.streamViewId) {
            handleUpdate(view.initialNewDataPolicy, relationalStreamData);
        } else if (!view.scrollHandler.isUpdateCompatible(relationalStreamData, view.pageCacheFragment == null ? null : view.pageCacheFragment.result)) {
            view.reloadCurrentPage();
        }
    }

    // Returns true only when the new cards were shown right away.
    private boolean handleUpdate(int updatePolicy, RelationalStreamData relationalStreamData) {
        boolean isUpToDate = false;
        // Fails when the view has no scrollHandler, since the compatibility check below needs it.
        Preconditions.checkState(view.scrollHandler != null, "StreamViewManager doesn't have a StreamEquivalence defined");
        // Policy 1, or a result compatible with the cached one, changes nothing and returns false.
        if (updatePolicy != 1
                && !view.scrollHandler.isUpdateCompatible(relationalStreamData,
                        view.pageCacheFragment == null ? null : view.pageCacheFragment.result)) {
            try (ScopedResource o = TraceSection.begin("Handle updated cards")) {
                // The switch is on policy minus one: policies 2 and 3 show at once, 4 holds the
                // result for the change listener, and 5 shows at once only if getScrollState is
                // neither 1 nor 3, else holds it; e.g. policy 5 with the list at the top (state 2)
                // shows the cards. Other policies do nothing.
                switch (updatePolicy - 1) {
                    case 1:
                    case 2:
                        showStreamCards(relationalStreamData);
                        isUpToDate = true;
                        break;
                    case 3:
                        subscribeUpdates(relationalStreamData);
                        break;
                    case 4:
                        if (getScrollState() != 1 && getScrollState() != 3) {
                            showStreamCards(relationalStreamData);
                            isUpToDate = true;
                            break;
                        }
                        subscribeUpdates(relationalStreamData);
                        break;
                    default:
                        break;
                }
            }
        }

        return isUpToDate;
    }

    /**
     * Each call subscribes a new StreamUpdateListener; the change listener is created from
     * viewBinderFactory only on first use and reused after.
     */
    private void subscribeUpdates(RelationalStreamData result) {
        pendingResult = result;
        if (view.changeListener == null) {
            view.changeListener = ((StreamSource) view.viewBinderFactory).create();
        }
        view.changeListener.subscribe(new StreamUpdateListener(this));
    }

    /**
     * Returns 2 when the list is at the top, 1 when a first position past 0 is found, and 3 when
     * there is no recycler view or helper or no position is known.
     */
    private int getScrollState() {
        if (view.recyclerView != null && view.layoutManagerHelper != null) {
            if (view.recyclerView.mLayout.ap() == 0) {
                return 2;
            }
            LayoutPositionInfo layoutPositionInfo = view.layoutManagerHelper;
            int n = -1;
            try {
                StaggeredGridLayoutManager staggeredGridLayoutManager = ((StaggeredScrollAnchor) layoutPositionInfo).layoutManager;
                int[] positions;
                // The positions array is allocated to the span count on first use and kept on the
                // anchor; an existing one shorter than the span count throws.
                if ((positions = ((StaggeredScrollAnchor) layoutPositionInfo).positions) == null) {
                    positions = new int[((StaggeredGridLayoutManager) staggeredGridLayoutManager).a];
                } else {
                    int n2;
                    if ((n2 = positions.length) < ((StaggeredGridLayoutManager) staggeredGridLayoutManager).a) {
                        throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:" + ((StaggeredGridLayoutManager) staggeredGridLayoutManager).a + ", array size:" + n2);
                    }
                }

                for (int i = 0; i < ((StaggeredGridLayoutManager) staggeredGridLayoutManager).a; ++i) {
                    StaggeredSpan staggeredSpan = staggeredGridLayoutManager.b[i];
                    // Each span's edge position is searched from its last view backward or from
                    // its first forward, depending on a flag of the span's owner.
                    positions[i] = staggeredSpan.owner.e ? staggeredSpan.findEdgePosition(staggeredSpan.views.size() - 1, -1, true) : staggeredSpan.findEdgePosition(0, staggeredSpan.views.size(), true);
                }
                ((StaggeredScrollAnchor) layoutPositionInfo).positions = positions;
                n = ((StaggeredScrollAnchor) layoutPositionInfo).findPosition(1);
            } catch (NullPointerException ignored) {
                // Position stays unknown.
            }

            // -1, from the search or from the caught NullPointerException, means unknown; 0 or
            // less means top; e.g. 5 gives 1.
            if (n == -1) {
                return 3;
            } else if (n <= 0) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 3;
        }
    }
}
