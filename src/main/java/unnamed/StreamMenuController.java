/*
 * Menu callbacks that take part only while started: the constructor registers with the activity
 * tracer for start and stop, onStart registers with the menu navigator and onStop removes it.
 * Every menu hook does nothing, and onOptionsItemSelected returns false, leaving each item for
 * other handlers.
 */
package unnamed;

import android.view.MenuItem;

public final class StreamMenuController implements Attachable, ActionBarCallbacks, StartListener, StopListener {
  private final MenuNavigator eventBus;

  public StreamMenuController(MenuNavigator eventBus1, ComponentRegistrar3 activityTracer) {
    this.eventBus = eventBus1;
    activityTracer.register(this);
  }

  @Override
  public final void onStart() {
    this.eventBus.register(this);
  }

  @Override
  public final void onStop() {
    this.eventBus.unregister(this);
  }

  @Override
  public final void onMenuCreated(ActionBarBase actionBar) {
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper menu) {
  }

  @Override
  public final void onMenuPrepared(ActionBarBase actionBar) {
  }
}
