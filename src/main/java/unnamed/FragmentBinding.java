/*
 * Nothing is wired until attach registers this binding on the lifecycle. When that lifecycle
 * reports that the screen's view was created, the view's swipe-refresh layout is pointed at the
 * host's onRefresh.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Hands the pulls on a screen's swipe-refresh layout (id 0x7f0b0806) to the screen, once its view
 * exists.
 */
public final class FragmentBinding implements Attachable {
  private final RefreshHost host;
  private final ComponentRegistrar3 lifecycle;

  private FragmentBinding(RefreshHost host, ComponentRegistrar3 lifecycle) {
    this.host = host;
    this.lifecycle = lifecycle;
  }

  public static FragmentBinding of(RefreshHost host, ComponentRegistrar3 lifecycle) {
    return new FragmentBinding(host, lifecycle);
  }

  public void attach() {
    lifecycle.register(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    SwipeRefreshLayout layout = (SwipeRefreshLayout) view.findViewById(0x7f0b0806);
    // A view without that layout is left untouched, so screens whose layout lacks it need no check
    // of their own.
    if (layout != null) {
      layout.setOnRefreshListener(host::onRefresh);
    }
  }
}
