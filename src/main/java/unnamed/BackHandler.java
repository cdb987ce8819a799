package unnamed;

/** Asked, newest first, when the back key is pressed on its activity; true when it took the press. */
public interface BackHandler {
  boolean handleAction();
}
