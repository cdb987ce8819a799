/*
 * Exposes AbstractOwnableSynchronizer's protected setExclusiveOwnerThread so callers can record an
 * owner thread.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwner extends AbstractOwnableSynchronizer {
  public final void setOwner(Thread exclusiveOwnerThread) {
    setExclusiveOwnerThread(exclusiveOwnerThread);
  }
}
