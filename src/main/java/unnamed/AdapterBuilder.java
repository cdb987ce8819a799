/*
 * Holds a stream adapter's group state, data policy and status listeners, set by callers, then
 * passes itself whole to a new StreamCardAdapter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds the adapter of a stream's list. */
public final class AdapterBuilder {
  public RecyclerAdapterProvider groupState;
  public DataPolicy dataPolicy;
  final List<StreamStatusListener> statusListeners = new ArrayList<>();

  public void addStatusListener(StreamStatusListener listener) {
    statusListeners.add(listener);
  }

  public StreamCardAdapter build() {
    return new StreamCardAdapter(this);
  }
}
