package unnamed;

/** How an account matched a query; code is the value sent over a parcel. */
public enum MatchTag {
  UNKNOWN(0),
  NONE(1),
  EXACT(2),
  SUBSTRING(3),
  HEURISTIC(4),
  SHEEPDOG_ELIGIBLE(5);

  public final int code;

  MatchTag(int code) {
    this.code = code;
  }
}
