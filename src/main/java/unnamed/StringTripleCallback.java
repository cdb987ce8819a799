package unnamed;

/**
 * Callback taking three strings: it shares the link at url, with its title and description.
 */
public interface StringTripleCallback {
  void launchShare(String url, String title, String description);
}
