/*
 * A callback that copies each loaded entry's summary and values into the shared LruMap, then
 * completes the future with that map. A repeated summary overwrites the earlier values.
 */
package unnamed;

import java.util.List;

final class PeopleListCollector implements PeopleCallback {
   final LruMap map;
   final ResultFuture resultFuture;

   public PeopleListCollector(LruMap map, ResultFuture resultFuture) {
      this.map = map;
      this.resultFuture = resultFuture;
   }

   @Override
   public final void onFinished() {
   }

   @Override
   public final void onPeopleLoaded(PeopleListObserver observer) {
      List people = observer.people;
      int size = people.size();

      for (int i = 0; i < size; ++i) {
         ItemEntry entry = (ItemEntry) people.get(i);
         this.map.put(entry.getSummary(), entry.getValues());
      }

      this.resultFuture.set(this.map);
   }
}
