package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * Loads the first cards of a StreamViewManager's stream, as when the stream is shown, changed or
 * refreshed, and shows the stream view that arrives.
 */
public final class StreamRefreshMonitor implements ResultObserver {
  final StreamViewManager manager;
  public boolean loading;
  /** Set while a load that the manager asked for has not yet put another stream view on screen. */
  private boolean asked;
  private DataSource source;

  public StreamRefreshMonitor(StreamViewManager manager) {
    this.manager = manager;
  }

  /** Loads the stream, taking stored cards that are newer than the manager's cache policy. */
  static void start(StreamRefreshMonitor monitor) {
    monitor.reload(false, monitor.manager.cachePolicy);
  }

  /** Ends the load under way. */
  public void reset() {
    if (source != null) {
      manager.loader.unsubscribe(source, this);
      source = null;
    }
    loading = false;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
    if (loading) {
      asked = true;
      manager.setRefreshing(true);
    }
  }

  /** Shows the refresh as going on, or tells the listeners that it finished. */
  public void update(boolean refreshing) {
    if (refreshing) {
      manager.setRefreshing(true);
    } else {
      manager.notifyListenersLoading();
    }
  }

  /** Loads the stream's first cards, fetching them when the stored ones are older than maxAge. */
  public void reload(boolean clearPages, DurationUnit maxAge) {
    if (manager.accountInfo.accountId == -1) {
      return;
    }
    reset();
    setLoading(true);
    if (clearPages) {
      manager.streamState.clearPages();
    }
    StreamDescriptionBuilder builder = StreamDescription.builder();
    builder.streamProvider = manager.streamProvider;
    builder.additionalStreamViewIds = manager.additionalStreamViewIds;
    builder.cardTypes = manager.cardTypes;
    builder.setNewStream(true);
    builder.setNumberOfCardsRequested(manager.prefetchCount);
    builder.disallowedCardTags = manager.disallowedCardTags;
    builder.whitelistedCardTags = manager.whitelistedCardTags;
    source = manager.applyTransform(manager.streamDataSource.createStream(manager.buildRequest(builder)));
    manager.loader.subscribe(source, maxAge, this);
  }

  @Override
  public void onPending() {
  }

  @Override
  public void onNewData(Object data) {
    if (data instanceof Optional2) {
      data = ((Optional2) data).isPresent() ? ((Optional2) data).get() : null;
    }
    loading = false;
    RelationalStreamData stream = (RelationalStreamData) data;
    if (stream == null) {
      update(false);
      manager.onDataLoaded(null);
      return;
    }
    StreamViewManager manager = this.manager;
    // Another stream view than the one shown (as the fetched one after the stored one) goes on
    // screen by the manager's new-data policy: the refresh one for a load it asked for, else the
    // initial one.
    if (manager.streamViewId != -1 && stream.getStreamViewId() != manager.streamViewId
        && !replaces(asked ? manager.refreshNewDataPolicy : manager.initialNewDataPolicy)) {
      update(false);
      return;
    }
    // A load asked for is answered once another stream view is on screen.
    asked &= stream.getStreamViewId() == manager.streamViewId;
    manager.streamViewId = stream.getStreamViewId();
    manager.currentPage = 0;
    if (manager.pageCacheFragment == null && manager.fragmentManager.isAdded()) {
      // The pages are kept in a retained fragment, so that they outlive a rotation.
      FragmentManager fragments = manager.fragmentManager.getChildFragmentManager();
      manager.pageCacheFragment = new PageCacheFragment();
      fragments.beginTransaction().add(manager.pageCacheFragment, manager.cacheTag).commit();
    }
    StreamState streamState = manager.streamState;
    if (manager.pageCacheFragment != null) {
      manager.pageCacheFragment.pageSize = manager.pageSize;
      manager.pageCacheFragment.pages.clear();
      streamState.pages = manager.pageCacheFragment.pages;
    } else {
      streamState.pages.clear();
    }
    streamState.loadedCount = 0;
    streamState.setPageSize(manager.pageSize);
    streamState.setViewPolicy(manager.viewPolicy);
    streamState.putCards(stream.offset, stream.cards);
    streamState.setMaxSize(stream.size != -1 ? stream.size : stream.cards.size());
    streamState.setForwardSpinner(manager.reverseLoadable && !stream.endOfStream);
    streamState.setReverseSpinner(manager.hasReverseStreamProvider());
    streamState.reachedStart = false;
    if (manager.adapter != null) {
      manager.adapter.bindStreamState(streamState);
    }
    manager.loadCallback.flush();
    if (manager.recyclerView != null) {
      // Mode 1 moves to the top and 2 to the last item; the mode is then 3, which stays put.
      switch (manager.moveToPositionForward) {
        case 1:
          manager.recyclerView.scrollToPosition(0);
          break;
        case 2:
          manager.recyclerView.scrollToPosition(Math.max(0, streamState.size() - 1));
          break;
        default:
          break;
      }
      manager.setMoveToPosition(3, stream.direction);
    }
    update(false);
    manager.onDataLoaded(stream);
    manager.scrollToPosition(manager.currentPage);
  }

  /**
   * Whether new data replaces the cards shown under the policy: 2 and 3 do, 5 only while the list
   * is at its top; 1 keeps them, and so does 4 (which waits for a change listener; until the
   * stream's next refresh here).
   */
  private boolean replaces(int policy) {
    return policy == 2 || policy == 3 || (policy == 5 && manager.layoutManagerHelper != null
        && manager.layoutManagerHelper.getFirstVisiblePosition() <= 0);
  }

  @Override
  public void onError(Throwable error) {
    loading = false;
    asked = false;
    update(false);
  }
}
