package unnamed;

/**
 * The fragment manager of a host that holds no fragments of its own (a plain Activity's, see
 * ActivityHost): no transaction ever waits in it, and no saved state of fragments needs guarding.
 */
public final class HostFragmentManager {

  /** Runs the transactions that wait; none ever does here, so nothing runs and false is returned. */
  public boolean execPendingActions(boolean allowStateLoss) {
    return false;
  }

  /** The host's state may change again; with no fragments there is nothing to unlock. */
  public void noteStateNotSaved() {
  }
}
