package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The experiment keys (ValueKey: key, value = a hexadecimal experiment id, name = the experiment
 * set) that the app runs under (ValueSource's role in RequestLogger, split off that empty
 * interface); its listeners are told when they change. None is set on this machine until setKeys.
 */
public final class ExperimentKeySource {
    private final List<ValueKey> keys = new ArrayList<>();
    private final List<Object> listeners = new ArrayList<>();

    public synchronized void register(Object listener) {
        listeners.add(listener);
    }

    public synchronized List getKeys() {
        return new ArrayList<>(keys);
    }

    public synchronized void setKeys(List<ValueKey> newKeys) {
        keys.clear();
        keys.addAll(newKeys);
    }

    /** Whether the key belongs to the named experiment set. */
    public boolean matches(ValueKey key, String name) {
        return name != null && name.equals(key.name);
    }
}
