package unnamed;

/**
 * An activity of the older base, which readies its own parts when asked (SyncRequestController
 * asks before it registers; ActivityInitializer kind 2 gives it an ActionBarModule).
 */
public interface ActivityBase {
    void initialize();
}
