package unnamed;

import java.io.IOException;

/** A service call that has been sent and not yet answered. */
public interface PendingCall {
  /** Drops the call; its callback is not told. */
  void cancel();

  /** Ends the call with the given failure, as when it timed out. */
  void fail(IOException exception);
}
