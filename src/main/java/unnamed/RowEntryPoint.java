package unnamed;

/**
 * Injection entry point.
 */
public interface RowEntryPoint {

  /**
   * Injection entry point with a single callback; nothing shown here calls it.
   */
  public void onRecycle();
}
