package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Binds the app's background executor, one for the application, to ListeningExecutor, its
 * scheduled executor (one thread) to ScheduledExecutorHolder, and its clock (the device's, as
 * AppComponent's) to Clock.
 */
public final class ExecutorModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == ListeningExecutor.class) {
      registry.bind(ListeningExecutor.class, ThreadPoolListeningExecutor.create("background"));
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
