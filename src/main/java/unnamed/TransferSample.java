/*
 * Records the timing, size, sources and account of one transfer. SpeedEstimator merges overlapping
 * samples into one by widening startMillis and endMillis and adding to byteCount, which is why
 * those fields can change. Expiry is measured on the uptime clock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class TransferSample {
  public final long responseStartMillis;
  public long startMillis;
  public long endMillis;
  /**
   * Starts at 0.
   */
  public long unmergedBytes;
  public final String networkType;
  public final List sources;
  public final String accountName;
  public long byteCount;
  private final long createdUptimeMillis;

  public TransferSample(List sources, String accountName, long startMillis,
      long responseStartMillis, long endMillis, long byteCount, String networkType) {
    this.sources = sources;
    this.accountName = accountName;
    this.startMillis = startMillis;
    this.responseStartMillis = responseStartMillis;
    this.endMillis = endMillis;
    this.unmergedBytes = 0L;
    this.byteCount = byteCount;
    this.networkType = networkType;
    // SystemClock.uptimeMillis does not advance during deep sleep, so expiry is measured on that
    // clock, not on wall time.
    createdUptimeMillis = SystemClock.uptimeMillis();
  }
  
  public final boolean isExpired() {
    // A sample counts as expired once 7200 milliseconds of uptime have passed since it was built.
    return createdUptimeMillis + 7200 <= SystemClock.uptimeMillis();
  }
}
