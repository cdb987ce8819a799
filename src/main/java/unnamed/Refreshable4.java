package unnamed;

/** Callback for refreshing tags. */
public interface Refreshable4 {
  /**
   * Asks for the tags to be refreshed.
   */
  void refreshTags();
}
