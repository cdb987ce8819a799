package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The refreshing indicator of a screen's swipe-refresh layout (id 0x7f0b0806): shown while a
 * refresh runs, hidden when the screen stops it.
 */
public final class RefreshIndicator implements Attachable {
  private final RefreshHost host;
  private SwipeRefreshLayout layout;

  public RefreshIndicator(RefreshHost host, ComponentRegistrar3 lifecycle) {
    this.host = host;
    lifecycle.register(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    layout = (SwipeRefreshLayout) view.findViewById(0x7f0b0806);
    if (layout != null) {
      layout.setRefreshing(host.isLoading());
    }
  }

  @Override
  public void onDestroyView() {
    layout = null;
  }

  /** A refresh starts: the indicator shows. */
  public void start() {
    setRefreshing(true);
  }

  /** The refresh has ended: the indicator hides. */
  public void stop() {
    setRefreshing(false);
  }

  /** The user pulled to refresh: the indicator stays shown until the refresh ends. */
  public void notifyRefresh() {
    setRefreshing(true);
  }

  private void setRefreshing(boolean refreshing) {
    if (layout != null) {
      layout.setRefreshing(refreshing);
    }
  }
}
