package unnamed;

/**
 * Represents a host of a panel.
 */
public interface PanelHost {

  /**
   * Returns the panel this host holds; close() is the host's own close action.
   */
  Panel getPanel();

  void close();
}
