package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The notifications part of the app, as GunsIntentService looks it up: the handler of each intent
 * action that the service is sent (a GunsActionHandler under its action). No file adds an action
 * yet.
 */
public final class NotificationComponent {
    public final Map<String, GunsActionHandler> actions = new HashMap<>();
}
