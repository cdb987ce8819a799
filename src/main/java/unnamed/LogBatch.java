/*
 * Collects request log protos for one account and sends them as a single network sampling event,
 * tagged with the current network type, speed estimate, speed level and experiment ids.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

final class LogBatch {
  public List pendingLogs;
  public final int batchSize;
  public List experimentIds;
  public final String experimentName;
  
  public LogBatch(String experimentName, int batchSize) {
    this.experimentName = experimentName;
    this.batchSize = batchSize;
    // The capacity of batchSize + 1 lets a full batch fit without the list growing.
    this.pendingLogs = new ArrayList(batchSize + 1);
  }
  
  /**
   * Runs with the same monitor that RequestLogger.consume takes when it adds a log. Swapping in a
   * new list inside that lock means logs added later go to the fresh list, never into the one
   * being sent. The event is then logged outside the lock.
   */
  final void flush(Context context) {
    SpeedProvider speedProvider = ComponentRegistry.get(context, SpeedProvider.class);
    NetworkSamplingEvent nsEvent;

    // Lock the log entry list so that nothing else can modify it while we're preparing to log 
    // the entries to the server.
    synchronized (this) {
      int count = this.pendingLogs.size();
      int networkType = AppUtils.getNetworkType(context);
      // The estimate is in bytes per second, so multiplying by 8e-6 gives megabits per second; for
      // example, 1,000,000 B/s becomes 8.0.
      float speedMbps = (float) speedProvider.getEstimate() * 8.0E-6F;
      int speedLevel = 1;
      
      int speedLevel2 = speedProvider.getSpeedLevel();
      switch (speedLevel2) {
        // Maps speed levels to event codes: -2 to 5, -1 to 4, 1 to 3, 2 to 2. Any other level,
        // including the initial 0, stays 1.
        case -2:
          speedLevel = 5;
          break;

        case -1:
          speedLevel = 4;
          break;

        case 1:
          speedLevel = 3;
          break;

        case 2:
          speedLevel = 2;
          break;

        default:
          break;
      }

      List logs = this.pendingLogs;
      List experimentIds = this.experimentIds;
      nsEvent = new NetworkSamplingListEvent(networkType, speedMbps, speedLevel, logs, experimentIds);
      this.pendingLogs = new ArrayList(batchSize + 1);
    }
    nsEvent.label = this.experimentName;
    EventLogger logger = ComponentRegistry.get(context, EventLogger.class);
    logger.log(context, nsEvent);
  }
}
