package unnamed;

import java.util.Deque;
import java.util.HashMap;

/** For each key (a pointer id), a queue of values (the points recorded for it), oldest first. */
public final class PointerQueueMap<K, V> extends HashMap<K, Deque<V>> {
}
