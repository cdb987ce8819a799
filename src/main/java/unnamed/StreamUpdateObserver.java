package unnamed;

/**
 * Subscribed to a stream's update key: each time the stored stream changes, the page on screen is
 * read again.
 */
public final class StreamUpdateObserver implements ResultObserver {
  private final StreamViewManager manager;

  public StreamUpdateObserver(StreamViewManager manager) {
    this.manager = manager;
  }

  @Override
  public void onPending() {
  }

  @Override
  public void onNewData(Object data) {
    if (manager.streamViewId != -1) {
      manager.reloadCurrentPage();
    }
  }

  @Override
  public void onError(Throwable error) {
  }
}
