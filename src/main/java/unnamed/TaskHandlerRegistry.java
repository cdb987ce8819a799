package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The handlers of scheduled notifications jobs, by the key that a job's extras name
 * ("com.google.android.libraries.social.notifications.task_handler").
 */
public final class TaskHandlerRegistry {
    private final Map<String, TaskHandler> handlers = new HashMap<>();

    public synchronized void register(String key, TaskHandler handler) {
        handlers.put(key, handler);
    }

    /** The handler registered under key, or null. */
    public synchronized TaskHandler getHandler(String key) {
        return handlers.get(key);
    }
}
