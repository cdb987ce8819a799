package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners that a screen's parts register with each other; DispatchTask(registry, listener,
 * 8) removes one again.
 */
public final class ListenerRegistry {
    public final List listeners = new CopyOnWriteArrayList();

    public final void addListener(Object listener) {
        listeners.add(listener);
    }
}
