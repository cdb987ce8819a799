/*
 * Listens for face pile clicks on the fragment's view and answers each click by starting a square
 * activity for result with request code 100. When a result for code 100 returns, it sends a header
 * refresh event to the fragment; other codes are ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** A {@link EventHandler} that handles contributor face pile clicks of a square. */
public final class SquareEventsController
    implements EventHandler, Attachable, ActivityAware, ViewObserver {
  private final FragmentBase fragment;
  private final ProfileData accountInfo;
  private final IntentProvider2 squareLogger;

  public SquareEventsController(
      FragmentBase fragment,
      ComponentRegistrar3 componentRegistrar,
      ProfileData accountInfo,
      IntentProvider2 squareLogger) {
    this.fragment = fragment;
    this.accountInfo = accountInfo;
    this.squareLogger = squareLogger;
    componentRegistrar.register(this);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Events.listen(view, ContributorFacePileClickedEvent.class, this);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 100:
        // Fires whatever the result code is, so a cancelled activity also triggers a refresh.
        Events.send(SquareHeaderRefreshEvent.create(), fragment);
        break;
      default:
        break;
    }
  }

  @Override
  public final EventResult handle(Event event) {
    // Only face pile clicks are registered in onViewCreated, so the cast relies on that.
    ContributorFacePileClickedEvent contributorFacePileClickedEvent =
        (ContributorFacePileClickedEvent) event;
    // Request code 100 links this launch to the refresh in onActivityResult.
    fragment.startActivityForResult(squareLogger.createSquareIntent(fragment.getContext(),
            accountInfo.accountId, contributorFacePileClickedEvent.squareId()),
        100);

    return EventResult.HANDLED;
  }
}
