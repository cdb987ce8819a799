/*
 * Receives every activity lifecycle callback and every component and memory callback once it is
 * registered with the Application, and each handler here returns without acting. In the code
 * shown, its only state is the listener list.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The application's activity and memory callbacks, registered by the app lifecycle tracker, with
 * the listeners that are registered beside them.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  /**
   * A copy-on-write list, so one thread can add or remove listeners while another iterates over a
   * snapshot without a ConcurrentModificationException.
   */
  public final List<AppLifecycleListener> listeners = new CopyOnWriteArrayList<>();

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
  }

  @Override
  public void onLowMemory() {
  }

  @Override
  public void onTrimMemory(int level) {
  }
}
