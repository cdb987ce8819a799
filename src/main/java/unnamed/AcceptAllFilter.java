/*
 * A people filter with two shared instances that differ only in their stored kind. Both accept
 * every candidate, but the cast still throws ClassCastException when a candidate is not an
 * ItemEntry.
 */
package unnamed;

import j$.util.function.Predicate;

public final class AcceptAllFilter implements PeopleFilter {
   public static final AcceptAllFilter ACCEPT_ALL = new AcceptAllFilter(1);
   public static final AcceptAllFilter ACCEPT_ALL_SECOND = new AcceptAllFilter(0);
   private final int kind;

   private AcceptAllFilter(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(Object candidate) {
      switch (this.kind) {
         case 0: {
            ItemEntry itemEntry = (ItemEntry) candidate;
            return true;
         }
         default: {
            ItemEntry itemEntry = (ItemEntry) candidate;
            return true;
         }
      }
   }
}
