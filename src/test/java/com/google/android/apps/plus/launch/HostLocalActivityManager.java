package com.google.android.apps.plus.launch;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part: Android's LocalActivityManager (a tab host's intent tabs) starts each child
 * activity through the activity thread, which Robolectric's does not set up, so no child starts.
 * Here a child is started as a Robolectric activity whose parent is the manager's activity, and
 * its window is given to the tab; as in Android's single mode, the current child follows the
 * parent's state (started, resumed, paused, stopped) and the others stay stopped until they are
 * current again. robolectric.properties names it, for the launcher and every test.
 */
@Implements(LocalActivityManager.class)
public class HostLocalActivityManager {
  private static final int CREATED = -1;
  private static final int STOPPED = 0;
  private static final int STARTED = 1;
  private static final int RESUMED = 2;

  @RealObject private LocalActivityManager manager;
  private final Map<String, ActivityController<? extends Activity>> children = new LinkedHashMap<>();
  private final Map<ActivityController<? extends Activity>, Integer> states = new LinkedHashMap<>();
  private ActivityController<? extends Activity> current;
  private int parentState = STARTED;

  @Implementation
  protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
    ActivityController<? extends Activity> child = children.get(id);
    if (child != null && !child.getIntent().filterEquals(intent)) {
      // Another intent under the same id replaces the child, as in Android.
      move(child, STOPPED);
      child.destroy();
      states.remove(child);
      current = current == child ? null : current;
      child = null;
    }
    if (child == null) {
      child = Robolectric.buildActivity(
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
      Shadows.shadowOf(child.get()).setParent(ReflectionHelpers.getField(manager, "mParent"));
      child.create();
      children.put(id, child);
      states.put(child, CREATED);
    }
    if (current != null && current != child) {
      move(current, STOPPED);
    }
    current = child;
    move(child, parentState);
    return child.get().getWindow();
  }

  @Implementation
  protected Activity getActivity(String id) {
    ActivityController<? extends Activity> child = children.get(id);
    return child == null ? null : child.get();
  }

  @Implementation
  protected void dispatchResume() {
    moveCurrent(RESUMED);
  }

  @Implementation
  protected void dispatchPause(boolean finishing) {
    moveCurrent(STARTED);
  }

  @Implementation
  protected void dispatchStop() {
    moveCurrent(STOPPED);
  }

  @Implementation
  protected void dispatchDestroy(boolean finishing) {
    for (ActivityController<? extends Activity> child : children.values()) {
      move(child, STOPPED);
      child.destroy();
    }
    children.clear();
    states.clear();
    current = null;
  }

  private void moveCurrent(int state) {
    parentState = state;
    if (current != null) {
      move(current, state);
    }
  }

  /** Takes the child through the callbacks from its state to the given one, as Android does. */
  private void move(ActivityController<? extends Activity> child, int state) {
    int from = states.get(child);
    if (from < STARTED && state >= STARTED) {
      if (from == CREATED) {
        child.start().postCreate(null);
      } else {
        child.restart();
      }
    }
    if (from < RESUMED && state == RESUMED) {
      child.resume();
    }
    if (from == RESUMED && state < RESUMED) {
      child.pause();
    }
    if (from >= STARTED && state == STOPPED) {
      child.stop();
    }
    states.put(child, state == STOPPED && from == CREATED ? CREATED : state);
  }
}
