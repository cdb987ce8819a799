package unnamed;

import java.util.HashMap;

/** Holds a map that its owner fills and reads under its own lock (EventBatcher's batches by key). */
public final class MapHolder {
    public final Object map = new HashMap();
}
