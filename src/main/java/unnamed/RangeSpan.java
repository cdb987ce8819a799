/*
 * Pairs two FixedDecimal bounds that must share a scale, else the constructor throws; toString
 * prints start alone only when end is the same object by reference, and otherwise start, "~", end.
 */
package unnamed;

@Deprecated
public final class RangeSpan {
   @Deprecated
   public final FixedDecimal start;
   @Deprecated
   public final FixedDecimal end;

   @Deprecated
   public RangeSpan(FixedDecimal start, FixedDecimal end) {
      if (start.scale != end.scale) {
         throw new IllegalArgumentException(Utils.buildMessage(end, start, "Ranges must have the same number of visible decimals: ", "~"));
      } else {
         this.start = start;
         this.end = end;
      }
   }

   @Override
   @Deprecated
   public final String toString() {
      return this.start.toString() + (this.end == this.start ? "" : "~" + this.end.toString());
   }
}
