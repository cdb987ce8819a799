package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * StringResolver's image-engine job map (its removeIfEqual), moved here: the job types it names are
 * in no file, and nothing calls it. Left out (README).
 */
public final class EngineJobs {
    public final Object value = new HashMap<>();

    public final void removeIfEqual(ResourceKey rev, EngineJobRef method) {
        Object object = value;
        // Removes only when rev still maps to an equal job, so a different job registered later
        // under the same key stays.
        if (method.equals(((Map) object).get(rev))) {
            ((Map) object).remove(rev);
        }
    }}
