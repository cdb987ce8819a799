package unnamed;

/**
 * Injection entry point for {@link PeerLayoutView}, the view of a PlusOneCountButton.
 */
public interface PlusOneCountButtonEntryPoint {

  /**
   * Called once from the PeerLayoutView constructor.
   */
  void inject();
}
