package unnamed;

/** The key under which the modules add their handlers of notifications to the component registry. */
public interface NotificationHandler {
}
