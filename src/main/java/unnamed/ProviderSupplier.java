/*
 * Hands out one fixed object kind per index chosen at construction: get() switches on that index
 * over cases 0 to 19, with any other value, negative ones included, falling to the default card
 * type. Cases that call a constructor return a new object on every call, while cases 8, 10, 11, 13
 * and 14 all return StreamKind.SQUARE_LIST, case 19 returns StreamKind.SQUARE_STREAM and case 9
 * returns a fixed string. The four card-type helpers share one pattern: look up a numeric card
 * type and fall back to EXTENSION_TYPE_CARD when the lookup yields null.
 */
package unnamed;

public final class ProviderSupplier implements Factory2 {
   private final int index;

   public ProviderSupplier(int index) {
      this.index = index;
   }

   public static CardType getPrimaryCardType() {
      CardType type;
      // The other three card-type helpers repeat this lookup-or-fallback and differ only in the
      // number looked up.
      if(CardType.forNumber(134186281) == null) {
         type = CardType.EXTENSION_TYPE_CARD;
      } else {
         type = CardType.forNumber(134186281);
      }

      type.getClass();
      return type;
   }

   public static CardType getSecondaryCardType() {
      CardType type;
      if(CardType.forNumber(163706707) == null) {
         type = CardType.EXTENSION_TYPE_CARD;
      } else {
         type = CardType.forNumber(163706707);
      }

      type.getClass();
      return type;
   }

   public static CardType getTertiaryCardType() {
      CardType type;
      if(CardType.forNumber(224235536) == null) {
         type = CardType.EXTENSION_TYPE_CARD;
      } else {
         type = CardType.forNumber(224235536);
      }

      type.getClass();
      return type;
   }

   public static CardType getQuaternaryCardType() {
      CardType type;
      if(CardType.forNumber(161239805) == null) {
         type = CardType.EXTENSION_TYPE_CARD;
      } else {
         type = CardType.forNumber(161239805);
      }

      type.getClass();
      return type;
   }

   @Override
   public final Object get() {
      Object result;
      StreamKind kind;
      switch(this.index) {
      case 0:
         result = new ContextHolder(null);
         break;
      case 1:
         result = new CollexionViewFactory();
         break;
      case 2:
         // Unlike cases 3 and 5, which call the constructor, case 2 goes through the static
         // createInstance factory.
         result = SquareUtils.createInstance();
         break;
      case 3:
         result = new SquareUtils();
         break;
      case 4:
         result = new SquareFactory();
         break;
      case 5:
         result = new SquareUtils();
         break;
      case 6:
         result = new ArgHolder(6);
         break;
      case 7:
         result = new SquareEntityConverter();
         break;
      case 8:
         kind = StreamKind.SQUARE_LIST;
         kind.getClass();
         result = kind;
         break;
      case 9:
         result = "plus/member_squares";
         break;
      case 10:
         kind = StreamKind.SQUARE_LIST;
         kind.getClass();
         result = kind;
         break;
      case 11:
         kind = StreamKind.SQUARE_LIST;
         kind.getClass();
         result = kind;
         break;
      case 12:
         result = getPrimaryCardType();
         break;
      case 13:
         kind = StreamKind.SQUARE_LIST;
         kind.getClass();
         result = kind;
         break;
      case 14:
         kind = StreamKind.SQUARE_LIST;
         kind.getClass();
         result = kind;
         break;
      case 15:
         result = new SquareHelper();
         break;
      case 16:
         result = getSecondaryCardType();
         break;
      case 17:
         result = getTertiaryCardType();
         break;
      case 18:
         result = SquareUtils2.createModerationInfoData();
         break;
      case 19:
         kind = StreamKind.SQUARE_STREAM;
         kind.getClass();
         result = kind;
         break;
      default:
         result = getQuaternaryCardType();
      }

      return result;
   }
}
