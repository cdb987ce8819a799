/*
 * Defines five volume levels, each carrying an integer code from 0 to 4. forNumber maps a code
 * back to its level and returns null for any other code.
 */
package unnamed;

public enum VolumeLevel implements CodedEnum {
   NONE(0),
   LESS(1),
   NORMAL(2),
   MORE(3),
   NOTIFY(4);

   public final int value;

   private VolumeLevel(int value) {
      this.value = value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }

   public static VolumeLevel forNumber(int value) {
      switch (value) {
         case 0:
            return NONE;
         case 1:
            return LESS;
         case 2:
            return NORMAL;
         case 3:
            return MORE;
         case 4:
            return NOTIFY;
         default:
            return null;
      }
   }

   @Override
   public final String toString() {
      // Prints the code, not the constant name, so NORMAL becomes "2".
      return Integer.toString(this.value);
   }
}
