package unnamed;

/**
 * A health stats snapshot ready to report: the stats, the time span that it covers, its event code,
 * the hash of its tag and the session that it belongs to.
 */
public final class StatsResult {
  public final ProtoStats stats;
  public final Long start;
  public final Long end;
  public final Long code;
  public final Long tagHash;
  public final ProtoSessionInfo sessionInfo;
  public final Object extra;
  public final Object extra2;

  public StatsResult(ProtoStats stats, Long start, Long end, Long code, Long tagHash,
      ProtoSessionInfo sessionInfo, Object extra, Object extra2) {
    this.stats = stats;
    this.start = start;
    this.end = end;
    this.code = code;
    this.tagHash = tagHash;
    this.sessionInfo = sessionInfo;
    this.extra = extra;
    this.extra2 = extra2;
  }
}
