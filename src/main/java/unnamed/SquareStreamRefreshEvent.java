/*
 * Stateless event whose equality makes every instance equal to any SquareEventAction.
 */
package unnamed;

final class SquareStreamRefreshEvent extends SquareEventAction {
   public SquareStreamRefreshEvent() {}

   @Override
   public final boolean equals(Object other) {
      // Any SquareEventAction counts as equal, and the constant hashCode of 1 agrees with that.
      return other == this || other instanceof SquareEventAction;
   }

   @Override
   public final int hashCode() {
      return 1;
   }

   @Override
   public final String toString() {
      return "SquareStreamRefreshEvent{}";
   }
}
