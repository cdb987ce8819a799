package unnamed;

/**
 * A value read from a cache together with the time it was stored (wall-clock milliseconds). The
 * empty value has no content; a holder that refreshes its card sets both fields together.
 */
public final class CachedValue {
  public static final CachedValue EMPTY = new CachedValue(null, 0L);

  public Object value;
  /** When the value was stored, in wall-clock milliseconds. */
  public long type;

  public CachedValue(Object value, long type) {
    this.value = value;
    this.type = type;
  }

  public static CachedValue of(Object value, long timestampMillis) {
    return new CachedValue(value, timestampMillis);
  }

  /** This value passed through the function, stored at the same time; the empty value stays empty. */
  public CachedValue map(Function2 function) {
    if (value == null) {
      return this;
    }
    return new CachedValue(function.apply(value), type);
  }
}
