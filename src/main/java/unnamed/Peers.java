package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The peers made so far that are still in use, held weakly so that registering keeps none alive. */
public final class Peers {
    private static final Set LIVE = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    private Peers() {}

    public static void register(Object peer) {
        LIVE.add(peer);
    }
}
