package unnamed;

/**
 * Reads the pages of a stream view that its list reaches, and fetches more cards when the list
 * reaches past the cards in the store. The cards that arrive go into the stream's pages.
 */
public final class PageLoadCallback implements ResultObserver {
  final StreamViewManager manager;
  /** 1 idle, 2 pages are being read from the store, 3 more cards are being fetched. */
  public int state = 1;
  /** 1 for cards after those shown, 2 for cards before them. */
  public int direction = 1;

  public PageLoadCallback(StreamViewManager manager) {
    this.manager = manager;
  }

  /**
   * Reads count cards from the card position offset. Mode 2 reads them as the store holds them;
   * mode 3 fetches them fresh.
   */
  public void loadPages(int offset, int count, int mode) {
    state = mode;
    direction = 1;
    StreamDescriptionBuilder builder = StreamDescription.builder();
    builder.streamViewId = manager.streamViewId;
    builder.streamProvider = manager.streamProvider;
    builder.additionalStreamViewIds = manager.additionalStreamViewIds;
    builder.cardTypes = manager.cardTypes;
    builder.setOffset(offset);
    builder.setNumberOfCardsRequested(count);
    builder.disallowedCardTags = manager.disallowedCardTags;
    builder.whitelistedCardTags = manager.whitelistedCardTags;
    DataSource source = manager.applyTransform(
        manager.streamDataSource.createStream(manager.buildRequest(builder)));
    if (mode == 3) {
      manager.loader.start(source, this);
    } else {
      manager.loader.subscribe(source, DurationUnit.DONT_CARE, this);
    }
  }

  /** Lets the next load start, whether or not the last one has returned. */
  public void flush() {
    state = 1;
  }

  @Override
  public void onPending() {
  }

  @Override
  public void onNewData(Object data) {
    if (data instanceof Optional2) {
      data = ((Optional2) data).isPresent() ? ((Optional2) data).get() : null;
    }
    int loadDirection = direction;
    state = 1;
    direction = 1;
    RelationalStreamData stream = (RelationalStreamData) data;
    StreamState streamState = manager.streamState;
    if (stream == null) {
      manager.setRefreshing(false);
      return;
    }
    if (loadDirection == 2) {
      // Earlier cards move every card of the stream view on: its pages are read again.
      streamState.reachedStart = stream.endOfStream;
      manager.setRefreshing(false);
      manager.reloadCurrentPage();
      return;
    }
    streamState.putCards(stream.offset, stream.cards);
    if (stream.size != -1) {
      streamState.setMaxSize(stream.size);
    }
    if (stream.endOfStream) {
      streamState.setForwardSpinner(false);
    }
    if (streamState.adapter != null) {
      streamState.adapter.notifyDataSetChanged();
    }
    if (stream.offset == 0) {
      manager.onDataLoaded(stream);
    } else {
      manager.setRefreshing(false);
    }
  }

  @Override
  public void onError(Throwable error) {
    state = 1;
    direction = 1;
    manager.setRefreshing(false);
  }
}
