package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Whether a served flag is on, as last read from the flag store (null until the first read). */
public final class CachedFlagState {
  public final AtomicReference<Boolean> value = new AtomicReference<>();
}
