package unnamed;

/** A stored flag's value: its kind, of which 1 and 3 mean the flag is on. */
public final class StoredFlagValue {
  public final int kind;

  public StoredFlagValue(int kind) {
    this.kind = kind;
  }
}
