/*
 * Holds one queued post request with its state and timing: PENDING, no attempt time, created now,
 * with new counters and a Deferred.
 */
package unnamed;

import java.util.Date;

/**
 * An entry in the transfer request queue.
 */
public final class QueueEntry {
  public long lastAttemptMillis;
  public RequestState state;
  public Date createdDate;
  public final ScottyNetworkQueueCreatePostRequest request;
  public final TransferStats stats;
  public final Deferred timer;
  
  public QueueEntry(ScottyNetworkQueueCreatePostRequest request) {
    this.request = request;
    // -1 means no attempt time has been set yet.
    this.lastAttemptMillis = -1L;
    this.state = RequestState.PENDING;
    this.createdDate = new Date();
    this.stats = new TransferStats();
    this.timer = new Deferred();
  }
}
