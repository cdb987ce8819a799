/*
 * Snapshot held by ObservableStore's AtomicReference. The values are copied into an ImmutableMap,
 * and the non-final fields let a retrying observe reuse one instance.
 */
package unnamed;

import java.util.Map;

final class ObservableState {
  public ObservedValue value;
  public final boolean frozen;
  public boolean pending;
  public ImmutableMap values;

  public ObservableState(Map values, ObservedValue value, boolean frozen, boolean pendingValue) {
    super();

    this.value = value;
    this.frozen = frozen;
    this.pending = pendingValue;
		this.values = ImmutableMap.copyOf(values);

  }
}
