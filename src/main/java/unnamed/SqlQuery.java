package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps track of the streams that the screens show, so that one stream is not shown by two
 * screens at once unless a screen allows duplicates (and then does not acquire it).
 */
public final class SqlQuery {
  private final Set<String> acquired = new HashSet<>();

  public synchronized void acquire(StreamProvider provider) {
    String streamId = provider.getStreamId();
    Checks.checkState(acquired.add(streamId), "Stream %s is already shown by another screen", streamId);
  }

  public synchronized void release(StreamProvider provider) {
    acquired.remove(provider.getStreamId());
  }
}
