package unnamed;

import java.util.Collections;
import java.util.Map;

/** The parameters that the performance monitor's flags give it (none unless a flag store sets them). */
public final class ParameterSet {
    public static final ParameterSet EMPTY = new ParameterSet(Collections.<String, String>emptyMap());

    public final Map<String, String> values;

    public ParameterSet(Map<String, String> values) {
        this.values = values;
    }
}
