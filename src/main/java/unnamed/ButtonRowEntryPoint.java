package unnamed;

/**
 * Injection entry point for {@link ButtonRowView}.
 */
public interface ButtonRowEntryPoint {

  /**
   * Called once from the ButtonRowView constructor.
   */
  public void onInject();
}
