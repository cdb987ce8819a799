package unnamed;

/** What a read of the flag store gives: the stored flag (a StoredFlag) as payload. */
public final class FlagReadResult {
  public final Object payload;

  public FlagReadResult(Object payload) {
    this.payload = payload;
  }
}
