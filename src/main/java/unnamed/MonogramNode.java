package unnamed;

import android.util.ArrayMap;

/**
 * One character of a monogram key in the prefix tree: the nodes of the next characters, and the
 * monogram when a key ends here.
 */
public final class MonogramNode {
    public ArrayMap children;
    public String value;
}
