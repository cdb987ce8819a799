/*
 * Refreshes the moderation fragment's selection title whenever a SelectionEvent reaches the
 * fragment's view. onViewCreated subscribes on the view and takes the peer from the fragment,
 * which must be a SquareModerationFragment. handle then uses that peer and reports every event as
 * handled.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class SelectionEventSubscriber implements EventHandler, Attachable, ActivityAware {
  private final Fragment fragment;
  private SquareModerationFragmentPeer selectionPresenter;

  public SelectionEventSubscriber(ComponentRegistrar3 componentRegistrar3, Fragment fragment) {
    this.fragment = fragment;
    componentRegistrar3.register(this);
  }

  @Override
  public final EventResult handle(Event event) {
    SelectionEvent selectionEvent = (SelectionEvent) event;
    selectionPresenter.updateSelectionTitle();
    return EventResult.HANDLED;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    Events.listen(view, SelectionEvent.class, this);
    selectionPresenter = ((SquareModerationFragment) fragment).getPeer();
  }
}
