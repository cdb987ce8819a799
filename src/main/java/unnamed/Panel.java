package unnamed;

/**
 * The panel that a PanelHost holds.
 */
public interface Panel {
}
