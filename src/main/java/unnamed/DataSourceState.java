package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What is kept for the data sources of one key (DataSource.getState): the sequencer that runs the
 * work on their data one after another, so that a check and a fetch of the same data never overlap.
 */
public final class DataSourceState {
    private static final Map<Object, DataSourceState> STATES = new HashMap<>();

    public final TaskSequencer sequencer = new TaskSequencer();

    private DataSourceState() {
    }

    /** The state of the data sources of that key, made on first use. */
    public static synchronized DataSourceState forKey(Object key) {
        DataSourceState state = STATES.get(key);
        if (state == null) {
            state = new DataSourceState();
            STATES.put(key, state);
        }
        return state;
    }
}
