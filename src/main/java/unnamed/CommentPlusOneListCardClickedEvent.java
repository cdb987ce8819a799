/*
 * Value object holding one non-null id string. Equality and hashing depend only on that id.
 */
package unnamed;

public final class CommentPlusOneListCardClickedEvent extends NamedEntity {
   private final String obfuscatedGaiaId;

   public CommentPlusOneListCardClickedEvent(String obfuscatedGaiaId) {
      // Null is rejected here, so equals, hashCode and getId never see a null id.
      if (obfuscatedGaiaId == null) {
         throw new NullPointerException("Null obfuscatedGaiaId");
      } else {
         this.obfuscatedGaiaId = obfuscatedGaiaId;
      }
   }

   public final boolean equals(Object o) {
      // Matches any NamedEntity whose getId is equal, not only this class.
      return o == this ? true : o instanceof NamedEntity && this.obfuscatedGaiaId.equals(((NamedEntity)o).getId());
   }

   public final int hashCode() {
      // Example: an id whose hashCode is 0 hashes to 1000003.
      return 1000003 ^ this.obfuscatedGaiaId.hashCode();
   }

   public final String toString() {
      return "CommentPlusOneListCardClickedEvent{obfuscatedGaiaId=" + this.obfuscatedGaiaId + "}";
   }

   @Override
   public final String getId() {
      return this.obfuscatedGaiaId;
   }
}
