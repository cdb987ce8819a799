/*
 * Forwards stream results to its owning SquareCategoriesMixin. When the Optional result holds a
 * non-empty card list, the first card becomes the owner's selectedCategory and the owner
 * refreshes. The other callbacks do nothing.
 */
package unnamed;

final class SquareCategoriesObserver implements ResultObserver {
   final SquareCategoriesMixin owner;

   public final void onFailure(Throwable error) {}

   public final void onCancelled() {}

   @Override
   public final void onError(Throwable error) {}

   @Override
   public final void onNewData(Object result) {
      Optional2 optional = (Optional2)result;
      // Cards after the first are ignored, and an absent, null or empty list leaves the current
      // selection unchanged.
      if(optional.isPresent() && ((RelationalStreamData)optional.get()).cards != null && !((RelationalStreamData)optional.get()).cards.isEmpty()) {
         PageRequest category = (PageRequest)((RelationalStreamData)optional.get()).cards.get(0);
         SquareCategoriesMixin owner = this.owner;
         owner.selectedCategory = category;
         owner.refreshCategories();
      }
   }

   @Override
   public final void onPending() {}

   public final void onFinished() {}

   public SquareCategoriesObserver(SquareCategoriesMixin owner) {
      this.owner = owner;
   }
}
