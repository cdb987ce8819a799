package unnamed;

import android.view.MenuItem;

public final class StreamMenuController implements Attachable, ActionBarCallbacks, StartListener, StopListener {
  private final MenuNavigator eventBus;

  public StreamMenuController(MenuNavigator eventBus1, ComponentRegistrar3 activityTracer) {
    this.eventBus = eventBus1;
    activityTracer.addObserver(this);
  }

  @Override
  public final void onStart() {
    this.eventBus.addListener(this);
  }

  @Override
  public final void onStop() {
    this.eventBus.removeListener(this);
  }

  @Override
  public final void createMenu(ActionBarBase actionBar) {
  }

  @Override
  public final boolean onMenuItemSelected(MenuItem item) {
    return false;
  }

  @Override
  public final void prepareMenu(MenuBuilder menu) {
  }

  @Override
  public final void onMenuPrepared(ActionBarBase actionBar) {
  }
}
