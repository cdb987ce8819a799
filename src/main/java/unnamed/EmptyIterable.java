package unnamed;

import java.util.Comparator;

/** The natural order of comparable values, as used to sort sets of enum values and numbers. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyIterable implements Comparator<Comparable> {
  public static final EmptyIterable INSTANCE = new EmptyIterable();

  private EmptyIterable() {}

  @Override
  public int compare(Comparable left, Comparable right) {
    if (left == null || right == null) {
      throw new NullPointerException();
    }
    return left.compareTo(right);
  }
}
