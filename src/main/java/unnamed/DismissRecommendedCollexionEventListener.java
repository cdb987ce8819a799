package unnamed;

/**
 * Listens for DismissRecommendedCollexionEvent and asks the server to stop recommending the
 * collexion; ActionCallback (kind 3) logs a failed call under this logger. No file holds the
 * handler itself.
 */
public final class DismissRecommendedCollexionEventListener {
  public static final Logger2 LOGGER =
      Logger2.forName("com/google/android/apps/plus/collexions/events/listeners/DismissRecommendedCollexionEventListener");

  private DismissRecommendedCollexionEventListener() {}
}
