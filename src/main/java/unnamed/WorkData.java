package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The input that a piece of work is given: its values by key, fixed once made. */
public final class WorkData {
    public final Map values;

    private WorkData(Map values) {
        this.values = values;
    }

    public static WorkData fromMap(Map values) {
        return new WorkData(Collections.unmodifiableMap(new HashMap(values)));
    }
}
