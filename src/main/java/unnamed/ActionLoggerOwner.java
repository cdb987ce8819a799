package unnamed;

/**
 * A component that gives the logger of its screen's actions.
 */
public interface ActionLoggerOwner {
  ActionLogger getActionLogger();
}
