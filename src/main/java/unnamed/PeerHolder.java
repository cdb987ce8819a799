/*
 * Wraps one object under a fixed field. Each constructor decides what the object is: an
 * AtomicInteger, a ConsentController, a Descriptor, a NetworkInfo or the result of
 * ValueFactory.a().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PeerHolder {

    public final Object value;

    public PeerHolder(byte[] bytes) {
        value = ValueFactory.a();
    }

    public final int getValue() {
        // Works only when value is an AtomicInteger, as the no-argument constructor makes. Any
        // other value throws ClassCastException.
        return ((AtomicInteger) value).get();
    }
    
    public PeerHolder() { value = new AtomicInteger(); }
    public PeerHolder(ConsentController p) { value = p; }
    public PeerHolder(Descriptor p) { value = p; }
    /** Holds the network that InfoProvider's connectivity source gave. */
    public PeerHolder(android.net.NetworkInfo p) { value = p; }
}
