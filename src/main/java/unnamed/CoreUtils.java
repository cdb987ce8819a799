package unnamed;

import android.support.v4.app.Fragment;

/** Small checks and helpers that fragments and their parts share. */
public final class CoreUtils {
  private CoreUtils() {
  }

  /** Throws IllegalStateException unless the expression holds. */
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  /** Sends event up the view tree from the fragment's view, to the handlers registered there. */
  public static void sendEventFromFragment(Event event, Fragment fragment) {
    Events.send(event, fragment);
  }
}
