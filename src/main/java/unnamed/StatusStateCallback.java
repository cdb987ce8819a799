package unnamed;

/** Told what the status view of a screen shows as its state changes. */
public interface StatusStateCallback {
  /** The message (error or empty text) is shown. */
  void onMessageShown();

  /** The status view is hidden, the content being shown. */
  void onHidden();

  /** The progress indicator is shown. */
  void onProgressShown();
}
