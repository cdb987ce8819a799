/*
 * Writes a batch of card data into every stream view row owned by a stream id, all within one call
 * to execute. It first reads the existing row ids and inserts a placeholder view when there are
 * none. It then passes each row id to StreamStore.writeCards, together with the view id, the page
 * proto and the card, tag, label, label id and search id lists.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CardWriteTask implements CursorTask {
   public final List cards;
   public final List labels;
   public final List labelIds;
   public final List tags;
   public final List searchIds;
   public final PageRequest proto;
   public final StreamStore store;
   public final String streamId;
   public final int viewId;

   @Override
   public final Object execute(StreamViewDao dao) {
      StreamStore store = this.store;
      String streamId = this.streamId;
      int viewId = this.viewId;
      PageRequest proto = this.proto;
      List cards = this.cards;
      List tags = this.tags;
      List labels = this.labels;
      List labelIds = this.labelIds;
      List searchIds = this.searchIds;

      Cursor cursor = StreamStore.queryStreamViews(dao, streamId, 3);
      Set rowIds;
      try {
         rowIds = StreamStore.readStreamViewIds(cursor);
      } catch (Throwable t) {
         if (cursor != null) {
            try {
               cursor.close();
            } catch (Throwable t2) {
               Utils.addSuppressed(t, t2);
            }
         }

         throw t;
      }

      if (cursor != null) {
         cursor.close();
      }

      // Inserting a placeholder when the stream has no views makes sure writeCards runs at least
      // once.
      if (rowIds.isEmpty()) {
         ContentValues contentValues = new ContentValues();
         rowIds.add(StreamStore.insertStreamView(contentValues, streamId, 0, "", null, dao));
      }

      Iterator iterator = rowIds.iterator();
      while (iterator.hasNext()) {
         int rowId = (Integer) iterator.next();
         Boolean writeResult = store.writeCards(rowId, viewId, proto, cards, tags, labels, labelIds, searchIds, dao);
         // getClass dereferences the result, so a null Boolean from writeCards throws
         // NullPointerException here.
         writeResult.getClass();
      }
      return true;
   }

   public CardWriteTask(StreamStore store, String streamId, int viewId, PageRequest proto, List cards, List tags, List labels, List labelIds, List searchIds) {
      this.store = store;
      this.streamId = streamId;
      this.viewId = viewId;
      this.proto = proto;
      this.cards = cards;
      this.tags = tags;
      this.labels = labels;
      this.labelIds = labelIds;
      this.searchIds = searchIds;
   }
}
