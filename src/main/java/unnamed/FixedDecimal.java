/*
 * Represents a decimal as a magnitude with a separate sign flag, a count of visible decimal
 * places, the digits after the point as an integer, that integer without trailing zeros, and a
 * truncated integer part. Both constructors end in the double-and-scale constructor, which derives
 * every field once. Comparison, equality, hashing and the Number conversions then read only those
 * fields. Java serialization is refused in both directions.
 */
package unnamed;

import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@Deprecated
public final class FixedDecimal extends Number implements Comparable {

  private static final long  serialVersionUID    = -4756200506571685661L;

  @Deprecated
  public final double        value;
  @Deprecated
  public final int           scale;
  @Deprecated
  public final boolean       negative;
  @Deprecated
  public final long          fraction;
  @Deprecated
  public final long          strippedFraction;
  @Deprecated
  public final int           strippedScale;

  @Deprecated
  public final long          integerPart;

  @Deprecated
  public FixedDecimal(double source, int visibleDecimalPlaces) {
    long fractionTemp;
    if (visibleDecimalPlaces == 0) {
      fractionTemp = 0;
    }
    else {
      double sourceTemp = source < 0 ? -source : source;
      int baseFactor = (int) Math.pow(10, visibleDecimalPlaces);
      // For example, source -3.25 with 2 places gives sourceTemp 3.25 and baseFactor 100.
      // Math.round(325.0) is 325, and 325 % 100 is 25. The sign lives only in negative.
      fractionTemp = (int) (Math.round(sourceTemp * baseFactor) % baseFactor);
    }
    negative = (source < 0) ? true : false;
    fraction = fractionTemp;
    value = negative ? -source : source;
    scale = visibleDecimalPlaces;
    // Uses the signed source, so -3.25 gives -3. Positive sources above 1e18 are capped at
    // 1000000000000000000.
    integerPart = (source > 1e18) ? 1000000000000000000L : (long) source;
    if (this.fraction == 0) {
      this.strippedFraction = 0;
      this.strippedScale = 0;
    }
    else {
      long f = fractionTemp;
      int s = visibleDecimalPlaces;
      // The loop ends because f is nonzero in this branch. For example, fraction 50 at scale 2
      // becomes strippedFraction 5 at strippedScale 1.
      while (f % 10 == 0) {
        f /= 10;
        s -= 1;
      }
      this.strippedFraction = f;
      this.strippedScale = s;
    }
    Math.pow(10, visibleDecimalPlaces);
  }

  @Override
  @Deprecated
  public final int compareTo(Object object) {
    FixedDecimal other = (FixedDecimal) object;
    // Orders by integerPart, then by the magnitude value, then by scale, then by fraction. A
    // non-FixedDecimal argument fails the cast with ClassCastException.
    if (integerPart != other.integerPart) {
      return integerPart < other.integerPart ? -1 : 1;
    }
    if (value != other.value) {
      return (value < other.value) ? -1 : 1;
    }
    if (scale != other.scale) {
      return (scale < other.scale) ? -1 : 1;
    }
    if (fraction != other.fraction) {
      return fraction < other.fraction ? -1 : 1;
    }
    return 0;
  }

  @Override
  @Deprecated
  public final boolean equals(Object other) {
    // Only value, scale and fraction are compared, so 1.5 at scale 1 (fraction 5) and 1.50 at
    // scale 2 (fraction 50) differ.
    return (other == null) ? false
        : (other == this) ? true
            : ! (other instanceof FixedDecimal) ? false
                : value == ((FixedDecimal) other).value && scale == ((FixedDecimal) other).scale
                    && fraction == ((FixedDecimal) other).fraction;
  }

  @Override
  @Deprecated
  public final String toString() {
    return String.format("%." + scale + "f", value);
  }

  /**
   * Java serialization calls this private hook, so writing any instance fails, and readObject does
   * the same on input.
   */
  private void writeObject(ObjectOutputStream out) throws NotSerializableException {
    throw new NotSerializableException();
  }

  private void readObject(ObjectInputStream in) throws NotSerializableException {
    throw new NotSerializableException();
  }

  @Deprecated
  public FixedDecimal(String string) {
    // The scale is the count of characters after the first '.' in the trimmed text. For "1.500"
    // the point is at index 1, giving 5 - 2 = 3; "42" has no point and gets 0.
    this(Double.parseDouble(string), (string.trim().indexOf('.') + 1) == 0 ? 0 : string.trim()
        .length() - (string.trim().indexOf('.') + 1));
  }

  @Override
  @Deprecated
  public final double doubleValue() {
    return negative ? -value : value;
  }

  @Override
  @Deprecated
  public final float floatValue() {
    return (float) (negative ? -value : value);
  }

  @Override
  @Deprecated
  public final int hashCode() {
    // Example: value 3.25, scale 2 and fraction 25 give (int)120.25 = 120, then (2 + 120) * 37 =
    // 4514, then 4514 + 25 = 4539.
    return (int) (fraction + (scale + ((int) (value * 37))) * 37);
  }

  @Override
  @Deprecated
  public final int intValue() {
    return (int) (integerPart);
  }

  @Override
  @Deprecated
  public final long longValue() {
    return integerPart;
  }

}
