/*
 * Supplies enum range checks that message info arrays elsewhere pass in: each FieldNames2 instance
 * carries a fixed index, and isInRange dispatches on it to a helper lookup, an enum's forNumber,
 * or an inline list of accepted numbers. The private constructor means only the 21 static
 * instances, indexes 0 to 20, exist, and several indexes share the same test. Five further fields
 * alias EnumVerifier.OPEN instead of a filtering instance.
 */
package unnamed;

public final class FieldNames2 implements EnumVerifier {
   // verifiers that the message info of the files names and this class does not define
   static final EnumVerifier VERIFIER = EnumVerifier.OPEN;
   static final EnumVerifier clientInfoVerifier = EnumVerifier.OPEN;
   static final EnumVerifier addressVerifier = EnumVerifier.OPEN;
   static final EnumVerifier addressUsageVerifier = EnumVerifier.OPEN;
   static final EnumVerifier accountVerifier = EnumVerifier.OPEN;

   public static final EnumVerifier filter20 = new FieldNames2(20);
   public static final EnumVerifier filter19 = new FieldNames2(19);
   public static final EnumVerifier filter18 = new FieldNames2(18);
   public static final EnumVerifier filter17 = new FieldNames2(17);
   public static final EnumVerifier filter16 = new FieldNames2(16);
   public static final EnumVerifier filter15 = new FieldNames2(15);
   public static final EnumVerifier filter14 = new FieldNames2(14);
   public static final EnumVerifier filter13 = new FieldNames2(13);
   public static final EnumVerifier filter12 = new FieldNames2(12);
   public static final EnumVerifier filter11 = new FieldNames2(11);
   public static final EnumVerifier filter10 = new FieldNames2(10);
   public static final EnumVerifier filter9 = new FieldNames2(9);
   public static final EnumVerifier filter8 = new FieldNames2(8);
   static final EnumVerifier filter7 = new FieldNames2(7);
   static final EnumVerifier filter6 = new FieldNames2(6);
   static final EnumVerifier filter5 = new FieldNames2(5);
   static final EnumVerifier filter4 = new FieldNames2(4);
   static final EnumVerifier filter3 = new FieldNames2(3);
   static final EnumVerifier filter2 = new FieldNames2(2);
   static final EnumVerifier filter1 = new FieldNames2(1);
   static final EnumVerifier filter0 = new FieldNames2(0);
   /**
    * Fixed at construction; it selects the branch taken in isInRange.
    */
   private final int index;

   private FieldNames2(int index) {
      this.index = index;
   }

   // each index accepts the known numbers of a different value set
   @Override
   public final boolean isInRange(int value) {
      // Cases 0 to 8 fall through to the final return false when their helper yields 0; the later
      // cases return directly.
      switch(this.index) {
      case 0:
         if (Utils.codeForFilter0(value) != 0) {
            return true;
         }
         break;
      case 1:
         if (Utils.codeForFilter1(value) != 0) {
            return true;
         }
         break;
      case 2:
         // Index 2 uses EnumMapper.codeOf instead of a Utils helper; as with the others, a nonzero
         // code counts as accepted.
         if (EnumMapper.codeOf(value) != 0) {
            return true;
         }
         break;
      case 3:
         if (Utils.codeForFilter3(value) != 0) {
            return true;
         }
         break;
      case 4:
         if (Utils.codeForFilter4(value) != 0) {
            return true;
         }
         break;
      case 5:
         if (Utils.codeForFilter5(value) != 0) {
            return true;
         }
         break;
      case 6:
         if (Utils.codeForFilter6(value) != 0) {
            return true;
         }
         break;
      case 7:
         if (Utils.codeForFilter7(value) != 0) {
            return true;
         }
         break;
      case 8:
         if (Utils.codeForFilter8(value) != 0) {
            return true;
         }
         break;
      case 9:
         return EnumMapper2.codeOf(value) != 0;
      case 10:
         // Accepts exactly the values for which AppFeature.forNumber finds a constant.
         return AppFeature.forNumber(value) != null;
      case 11:
         // Accepts 0 to 12 and the sparse values 100 and 200 to 203; for example 100 passes but 13
         // and 99 fail.
         switch(value) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 100:
         case 200:
         case 201:
         case 202:
         case 203:
            return true;
         default:
            return false;
         }
      case 12:
         // Accepts 0 to 5, 10 and 20; 6 fails.
         switch(value) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 10:
         case 20:
            return true;
         default:
            return false;
         }
      case 13:
         // Only the listed multiples of ten pass: 30 is accepted, while 60 and 35 are not.
         switch(value) {
         case 20:
         case 30:
         case 40:
         case 50:
         case 90:
         case 100:
         case 110:
            return true;
         default:
            return false;
         }
      // Indexes 14, 15, 16 and 18 repeat index 7's test, so those verifiers accept the same
      // numbers.
      case 14:
         return Utils.codeForFilter7(value) != 0;
      case 15:
         return Utils.codeForFilter7(value) != 0;
      case 16:
         return Utils.codeForFilter7(value) != 0;
      case 17:
         // Index 17 repeats index 6's test, and index 19 below repeats index 5's.
         return Utils.codeForFilter6(value) != 0;
      case 18:
         return Utils.codeForFilter7(value) != 0;
      case 19:
         return Utils.codeForFilter5(value) != 0;
      default:
         // Among the constructed instances only index 20 reaches this branch, which again applies
         // index 7's test.
         if (Utils.codeForFilter7(value) != 0) {
            return true;
         }
      }

      return false;
   }
}
