package unnamed;

/** Arithmetic that fails instead of overflowing. */
public final class MathUtil {
  private MathUtil() {}

  /** a - b; an overflow throws ArithmeticException naming both values. */
  public static long checkedSubtract(long a, long b) {
    long result = a - b;
    if (((a ^ b) & (a ^ result)) < 0) {
      throw new ArithmeticException("overflow: checkedSubtract(" + a + ", " + b + ")");
    }
    return result;
  }
}
