/*
 * Turns a count into text by passing it through Utils.enumHashCode and printing the result in
 * decimal.
 */
package unnamed;

public final class CountFormatKt {

  public static String format(int count) {
    return Integer.toString(Utils.enumHashCode(count));
  }
}
