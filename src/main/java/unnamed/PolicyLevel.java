/*
 * Policy levels, each tied to a fixed int from 0 to 4. Class loading fills BY_VALUE so that a
 * level can be looked up by its int.
 */
package unnamed;

import android.util.SparseArray;

public enum PolicyLevel {
    BASIC(0),
    STANDARD(1),
    FULL(2),
    USE_MANUAL_UPLOAD_SERVER_SETTING(3),
    NO_POLICY(4);

    private static final SparseArray BY_VALUE;
    private final int value;

    PolicyLevel(int value) {
        this.value = value;
    }

    static {
        BY_VALUE = new SparseArray();
        for (PolicyLevel level : values()) {
            BY_VALUE.put(level.value, level);
        }
    }
}
