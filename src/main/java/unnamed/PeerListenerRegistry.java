package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners that hear of the domain restriction of sharing (the audience picker's peers);
 * setRestricted tells each of them, in the order they were added.
 */
public final class PeerListenerRegistry {
    private final List<DomainRestrictionListener> listeners = new ArrayList<>();
    private volatile boolean restricted;

    public final synchronized void addListener(DomainRestrictionListener listener) {
        listeners.add(listener);
    }

    /** Whether sharing is restricted to the domain, as last told (false until then). */
    public final boolean isRestricted() {
        return restricted;
    }

    public final void setRestricted(boolean restricted) {
        this.restricted = restricted;
        List<DomainRestrictionListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (DomainRestrictionListener listener : copy) {
            listener.setRestricted(restricted);
        }
    }
}
