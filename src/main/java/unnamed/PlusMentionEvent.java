/*
 * An immutable value event that names a mentioned person by gaia id and display name. Both values
 * are required to be non-null.
 */
package unnamed;

public final class PlusMentionEvent extends MentionEvent {
   private final String gaiaId;
   private final String displayName;

   public PlusMentionEvent(String gaiaId, String displayName) {
      // gaiaId is checked first, so when both values are null the exception names gaiaId.
      if (gaiaId == null) {
         throw new NullPointerException("Null gaiaId");
      } else {
         this.gaiaId = gaiaId;
         if (displayName == null) {
            throw new NullPointerException("Null displayName");
         } else {
            this.displayName = displayName;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Equality accepts any MentionEvent with the same two values, not only this class.
         if (other instanceof MentionEvent) {
            MentionEvent event = (MentionEvent) other;
            if (this.gaiaId.equals(event.getGaiaId()) && this.displayName.equals(event.getDisplayName())) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final String getDisplayName() {
      return this.displayName;
   }

   @Override
   public final String getGaiaId() {
      return this.gaiaId;
   }

   @Override
   public final int hashCode() {
      int gaiaIdHash = this.gaiaId.hashCode();
      // Multiplication binds tighter than XOR. The gaiaId hash is XORed with 1000003, multiplied
      // by 1000003 with int overflow, then XORed with the displayName hash.
      return (gaiaIdHash ^ 1000003) * 1000003 ^ this.displayName.hashCode();
   }

   @Override
   public final String toString() {
      String id = this.gaiaId;
      String name = this.displayName;
      // The capacity is sized from both field lengths plus a fixed allowance for the surrounding
      // text.
      StringBuilder builder = new StringBuilder(String.valueOf(id).length() + 71 + String.valueOf(name).length());
      builder.append("PlusMentionEvent{gaiaId=");
      builder.append(id);
      builder.append(", displayName=");
      builder.append(name);
      builder.append("}");
      return builder.toString();
   }
}
