/*
 * A LinkedHashMap in default insertion order that drops its first-inserted entry whenever a put
 * pushes its size past the limit.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap2 extends LinkedHashMap{
  private static final long serialVersionUID = -6900062515533251306L;

  // Keeps at most 32 entries.
  @Override
  protected final boolean removeEldestEntry(Map.Entry entry)
  {
    return size() > 32;
  }
}
