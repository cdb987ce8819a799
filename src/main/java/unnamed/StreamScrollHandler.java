package unnamed;

import android.support.v7.widget.RecyclerView;

/** Follows the scrolling of a stream's list, so that the pages near the visible cards load. */
public final class StreamScrollHandler extends RecyclerView.OnScrollListener {
  private final StreamViewManager manager;

  public StreamScrollHandler(StreamViewManager manager) {
    this.manager = manager;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    manager.updateCurrentPage(false);
  }
}
