package unnamed;

/** Logs that the user saw or used an element of a screen: a page, a tab, a button. */
public interface ActionLogger {
  void log(ActionSpec element);

  /** Logs an element that carries no data beyond its type. */
  default void log(IconType type) {
    log(new ActionSpec(type));
  }
}
