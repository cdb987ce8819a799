/*
 * Maps three integer codes each to the next integer and every other input to 0; for example 4
 * gives 5 and 7 gives 0.
 */
package unnamed;

public final class CodeUtil {
   public static int translate(int value) {
      switch (value) {
         case 0:
            return 1;
         case 4:
            return 5;
         case 11:
            return 12;
         default:
            return 0;
      }
   }
}
