package unnamed;

/** A flag as the flag store keeps it: its value (payload), null when none is stored. */
public final class StoredFlag {
  public final StoredFlagValue payload;

  public StoredFlag(StoredFlagValue payload) {
    this.payload = payload;
  }
}
