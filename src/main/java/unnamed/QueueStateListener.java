package unnamed;

/**
 * Listener for queue state transitions.
 */
public interface QueueStateListener {
  /**
   * Called by QueueProcessControllerImpl.notifyListeners with the flag it is given.
   */
  void onStateChanged(boolean active);
}
