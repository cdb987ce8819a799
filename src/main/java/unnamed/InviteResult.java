package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Logs the user's interactions with the app's visual elements: which kind of interaction (4 is a
 * tap) and on which element. The entries go to the Android log; the app's analytics service is not
 * part of this build.
 */
public final class InviteResult {
  private static final Logger2 logger = Logger2.forName("VisualElementInteractions");

  private final Context context;
  /** The RPC stub of the service client form, which the component graph builds; else null. */
  public final Descriptor delegate;

  public InviteResult(Context context) {
    this.context = context;
    this.delegate = null;
  }

  /**
   * The service client form, as the component graph builds it from a service's RPC stub; without a
   * context it names views by their class.
   */
  public InviteResult(Descriptor delegate) {
    this.context = null;
    this.delegate = delegate;
  }

  /** Logs an interaction of the given kind with the visual element that view shows. */
  public void logInteraction(int interactionType, View view) {
    logger.atInfo().log("interaction %d on %s", interactionType, describe(view));
  }

  /** Logs a tap on the visual element, which is shown in view (a toolbar or menu for example). */
  public void logInteraction(ActionSpec element, View view) {
    logger.atInfo().log("interaction 4 on %s in %s",
        element.element == null ? "no element" : element.element, describe(view));
  }

  private String describe(View view) {
    if (view == null) {
      return "no view";
    }
    int id = view.getId();
    if (id != View.NO_ID && context != null) {
      try {
        return context.getResources().getResourceEntryName(id);
      } catch (RuntimeException unnamedId) {
        // Ids made at run time have no name.
      }
    }
    return view.getClass().getSimpleName();
  }
}
