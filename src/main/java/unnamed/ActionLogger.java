package unnamed;

/** Logs that the user saw or used an element of a screen: a page, a tab, a button. */
public interface ActionLogger {
  void log(ActionSpec element);

  /** Logs an element that carries no data beyond its type. */
  default void log(IconType type) {
    log(new ActionSpec(type));
  }

  /** Logs that an element was shown; the stream screens name it so. */
  default void logImpression(IconType type) {
    log(type);
  }

  /** Names the page that the screen shows, logged as shown. */
  default void setRootElement(IconType type) {
    logImpression(type);
  }
}
