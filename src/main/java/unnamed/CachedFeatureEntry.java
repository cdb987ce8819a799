package unnamed;

import j$.time.Instant;

/**
 * One feature result as the feature store keeps it: the result, when the cached copy is due for a refresh,
 * and when the result itself expires (the earlier of its time to live and the server's expiry).
 */
public final class CachedFeatureEntry {
  public final FeatureResult result;
  public final Instant refreshTime;
  public final Instant expireTime;

  public CachedFeatureEntry(FeatureResult result, Instant refreshTime, Instant expireTime) {
    this.result = result;
    this.refreshTime = refreshTime;
    this.expireTime = expireTime;
  }
}
