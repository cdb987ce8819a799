/*
 * Registers itself with the registrar when constructed, and when its view is created it listens on
 * that view for InfoDialogEvent, passing each one to its ActionDispatcher.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/** Registers a handler for {@link InfoDialogEvent}s on the created view. */
public final class InfoDialogViewObserver
    implements Attachable, ActivityAware {

  private final ActionDispatcher viewCreatedCallback = new ActionDispatcher (this, 2);
  public final Fragment fragment;

  public InfoDialogViewObserver(Fragment fragment, ComponentRegistrar3 componentRegistrar) {
    this.fragment = fragment;
    componentRegistrar.register(this);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // Listening is tied to the view passed in, so a recreated view needs this callback again.
    Events.listen(view, InfoDialogEvent.class, viewCreatedCallback);
  }
}
