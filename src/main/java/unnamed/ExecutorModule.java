package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Binds the app's background executor (a pool that also schedules), one for the application, to
 * ListeningExecutor, its scheduled executor (one thread) to ScheduledExecutorHolder, and its clock
 * (the device's, as AppComponent's) to Clock.
 */
public final class ExecutorModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == ListeningExecutor.class) {
      // The app's executor schedules as well (the lightbox takes it as a ScheduledExecutor).
      ThreadFactory threads = task -> {
        Thread thread = new Thread(task, "background-timer");
        thread.setDaemon(true);
        return thread;
      };
      registry.bind(ListeningExecutor.class, new ScheduledListeningExecutor(
          Executors.newSingleThreadScheduledExecutor(threads), ThreadPoolListeningExecutor.create("background")));
    } else if (componentClass == Clock.class) {
      registry.bind(Clock.class, new AndroidClock());
    } else if (componentClass == ScheduledExecutorHolder.class) {
      ThreadFactory threads = task -> {
        Thread thread = new Thread(task, "scheduled");
        thread.setDaemon(true);
        return thread;
      };
      registry.bind(ScheduledExecutorHolder.class, new ScheduledExecutorHolder(
          new ScheduledListeningExecutor(Executors.newSingleThreadScheduledExecutor(threads))));
    }
  }
}
