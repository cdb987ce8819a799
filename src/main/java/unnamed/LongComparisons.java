package unnamed;

/** Comparison of two long values. */
public final class LongComparisons {
  private LongComparisons() {}

  /** Negative, zero or positive as a is less than, equal to or greater than b. */
  public static int compare(long a, long b) {
    return Long.compare(a, b);
  }
}
