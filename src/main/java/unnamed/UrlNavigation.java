/*
 * Holds a non-null category id and exposes it as its label. Equality compares that id with the
 * label of any KeyedItem, so it can equal another KeyedItem type with the same label. hashCode
 * XORs the id's hash with 1000003.
 */
package unnamed;

public final class UrlNavigation extends KeyedItem {
   private final String categoryId;

   public UrlNavigation(String categoryId) {
      if(categoryId == null) {
         // A null id is rejected here, so equals and hashCode can call methods on it without a
         // check.
         throw new NullPointerException("Null categoryId");
      } else {
         this.categoryId = categoryId;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof KeyedItem) {
         KeyedItem item = (KeyedItem)other;
         return this.categoryId.equals(item.getLabel());
      } else {
         return false;
      }
   }

   @Override
   public final String getLabel() {
      return this.categoryId;
   }

   @Override
   public final int hashCode() {
      return this.categoryId.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "SquareCategorySelectedEvent{categoryId=" + this.categoryId + "}";
   }
}
