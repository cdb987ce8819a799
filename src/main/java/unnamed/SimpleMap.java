package unnamed;

import java.util.HashMap;

/**
 * A plain map from key to value, as ClassCache keeps its loaded classes in.
 */
public final class SimpleMap extends HashMap {
}
