package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's store of people suggestions, one per app (ServiceFactory3 makes it from the app's
 * context and the registry hands it out); the find-people loader holds it and stores each list of
 * suggested people that it loads, keyed by what the key function reads from each (their names).
 */
public final class SuggestionCache {
    public final Context context;
    /** The last suggestions stored, by key, in their order. */
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public SuggestionCache(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Keeps items, in place of what was kept before, each under the key that keyOf gives. */
    public final synchronized void store(List items, Function2 keyOf) {
        entries.clear();
        for (Object item : items) {
            entries.put(keyOf.apply(item), item);
        }
    }
}
