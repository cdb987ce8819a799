package unnamed;

/**
 * Taken by an activity's peer that acts itself when the activity has no account: the default
 * handler, ActivityUtil.runCleanup, hands the case on to cleanUp.
 */
public interface ResultListener2 {
  void cleanUp();
}
