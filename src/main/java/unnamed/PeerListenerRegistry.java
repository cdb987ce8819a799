package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners that hear of the domain restriction of sharing (the audience picker's peers);
 * setRestricted tells each of them, in the order they were added.
 */
public final class PeerListenerRegistry {
    private final List<DomainRestrictionListener> listeners = new ArrayList<>();

    public final synchronized void addListener(DomainRestrictionListener listener) {
        listeners.add(listener);
    }

    public final void setRestricted(boolean restricted) {
        List<DomainRestrictionListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (DomainRestrictionListener listener : copy) {
            listener.setRestricted(restricted);
        }
    }
}
