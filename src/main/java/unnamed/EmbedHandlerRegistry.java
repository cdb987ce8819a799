package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The handlers that the app's parts register under a kind of client item
 * (e.g. "ES_POST_EMBED_CLIENT_ITEM"), in the order they were registered.
 */
public final class EmbedHandlerRegistry {
    private static final Map<String, List<Object>> HANDLERS = new HashMap<>();

    public EmbedHandlerRegistry(Context context) {
    }

    public static synchronized void register(String kind, Object handler) {
        HANDLERS.computeIfAbsent(kind, key -> new ArrayList<>()).add(handler);
    }

    public List getAll(String kind) {
        synchronized (EmbedHandlerRegistry.class) {
            List<Object> handlers = HANDLERS.get(kind);
            return handlers == null ? new ArrayList<>() : new ArrayList<>(handlers);
        }
    }
}
