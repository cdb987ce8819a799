package unnamed;

import java.util.Map;

/**
 * Keeps named metadata values and the value observed with them: observe gives the value of a key
 * (telling the listener of the current observed value), trySetState replaces the values, and a
 * write made while they are observed stays pending until commitPending.
 */
public interface MetadataStore {
    MetadataValue observe(String key, ValueListener valueListener);

    ObservedValue getValue();

    void commitPending();

    boolean hasPendingWrites();

    boolean trySetState(Map map, ObservedValue value, boolean flag);
}
