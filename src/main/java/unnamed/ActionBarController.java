package unnamed;

/**
 * A controller that attaches or detaches panels to/from the action bar.
 */
public interface ActionBarController {

  /** Attach the specified panel. */
  void attachPanel(ActionBarCallbacks panel);

  /** Detach the specified panel. */
  void detachPanel(ActionBarCallbacks panel);

  /**
   * FragmentHelper.dismissActionBar forwards here when a controller is present.
   */
  void hideActionBar();

  void setTitle(int titleId);
}
