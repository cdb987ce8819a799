package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One of the account's key-value caches: its clock, loader, executors and storage, and the number
 * of the cache. A request's answer put in it is kept under the request's key once it is in; a
 * failed request keeps nothing.
 */
public class KeyValueCache implements FutureRegistry {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;
  private final Map<Object, Object> values = new ConcurrentHashMap<>();

  public KeyValueCache(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }

  @Override
  public void put(Object key, ListenableFuture value) {
    value.addListener(() -> {
      if (!value.isCancelled()) {
        try {
          Object answer = value.get();
          if (answer != null) {
            values.put(key, answer);
          }
        } catch (Exception failed) {
          // A failed request keeps nothing.
        }
      }
    }, DirectExecutor.INSTANCE);
  }
}
