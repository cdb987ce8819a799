package unnamed;

import android.content.Context;

/**
 * Binds the app's background executor, one for the application, to ListeningExecutor.
 */
public final class ExecutorModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == ListeningExecutor.class) {
      registry.bind(ListeningExecutor.class, ThreadPoolListeningExecutor.create("background"));
    }
  }
}
