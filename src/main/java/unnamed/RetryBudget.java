package unnamed;

/**
 * The retry state of one run of the network queue: how many attempts in a row ended in a retry.
 * A run that succeeds or gives up starts the count again.
 */
public final class RetryBudget {
  public int attempts;

  public void reset() {
    attempts = 0;
  }
}
