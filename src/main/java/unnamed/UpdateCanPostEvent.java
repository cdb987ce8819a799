package unnamed;

final class UpdateCanPostEvent
   extends ShareletFactory {
   public UpdateCanPostEvent() {
   }

   @Override
   public final String toString() {
      return "UpdateCanPostEvent{}";
   }
   /**
    * A constant hash keeps instances that equals treats as equal in one bucket.
    */
   @Override
   public final int hashCode() {
      return 1;
   }
   @Override
   public final boolean equals(Object obj) {
      // No instance state, so any event of the base type is equal
      return obj == this || obj instanceof ShareletFactory;
   }
}
