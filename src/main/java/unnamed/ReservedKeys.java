/*
 * Holds a shared set of two reserved key names, expire and signature, filled once when the class
 * loads.
 */
package unnamed;

import android.util.ArraySet;

import java.util.Arrays;
import java.util.Set;

public final class ReservedKeys {
    public static final Set RESERVED_KEYS;

    static {
        Set instance = new ArraySet();
        RESERVED_KEYS = instance;
        instance.addAll(Arrays.asList(new String[]{"expire", "signature"}));
    }
}
