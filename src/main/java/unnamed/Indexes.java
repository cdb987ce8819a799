/*
 * Subtracts 2 from a value, so 5 gives 3 and 1 gives -1, unchecked.
 */
package unnamed;

public final class Indexes {
   public static int toZeroBased(int value) {
      return value - 2;
   }
}
