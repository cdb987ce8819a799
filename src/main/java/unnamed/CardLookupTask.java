/*
 * Runs one of two database tasks against the StreamViewDao, and kind picks which. Kind 0 makes
 * sure the stream id owns at least one stream view row, then updates every such row with the given
 * view id and tag through StreamStore.updateStreamView, and returns true. Any other kind counts
 * the cards in the stream view found from viewId that pass the description's tag filters, and
 * returns the count as an Integer. The two constructors fill the shared owner and tag fields with
 * different types, so the constructor used must match kind or the casts in execute fail.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CardLookupTask implements CursorTask {
   private final int kind;
   public final Object owner;
   public final int viewId;
   public final Object tag;

   @Override
   public final Object execute(StreamViewDao dao) {
      switch (kind) {
         case 0: {
            String streamId = (String) owner;
            int viewId = this.viewId;
            String viewTag = (String) tag;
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

            // With no existing rows, one placeholder view is inserted with timestamp 0, an empty
            // forward token and a null reverse token, so the update loop below always has at least
            // one row to write.
            if (rowIds.isEmpty()) {
               ContentValues contentValues = new ContentValues();
               rowIds.add(StreamStore.insertStreamView(contentValues, streamId, 0, "", null, dao));
            }

            Iterator iterator = rowIds.iterator();
            while (iterator.hasNext()) {
               int rowId = (Integer) iterator.next();
               ContentValues contentValues = new ContentValues();
               StreamStore.updateStreamView(rowId, viewId, viewTag, dao, contentValues);
            }
            return true;
         }
         default: {
            StreamStore store = (StreamStore) owner;
            StreamDescription params = (StreamDescription) tag;
            int streamRowId = store.lookupStreamRowId(viewId, dao);
            DatabaseRequest request = new DatabaseRequest();
            StreamStore.appendStreamFilter(request, params, "SELECT COUNT(*) FROM streams WHERE ", streamRowId);
            List disallowedCardTags = params.disallowedCardTags;
            if (disallowedCardTags != null && !disallowedCardTags.isEmpty()) {
               request.append(" AND ");
               // Excludes any card that carries at least one disallowed tag.
               request.append("streams.card_id NOT IN (SELECT DISTINCT card_tags.card_id FROM card_tags JOIN streams ON streams.card_id = card_tags.card_id WHERE ");
               StreamStore.appendInClause(request, params.disallowedCardTags.iterator(), "card_tag IN ");
               request.append(")");
            }
            List whitelistedCardTags = params.whitelistedCardTags;
            if (whitelistedCardTags != null && !whitelistedCardTags.isEmpty()) {
               request.append(" AND ");
               request.append("streams.card_id IN (SELECT card_id FROM card_tags WHERE ");
               StreamStore.appendInClause(request, params.whitelistedCardTags.iterator(), "card_tag IN ");
               // The HAVING count keeps a card only if it carries every whitelisted tag. With tags
               // [a, b] the bound value is 2, so a card tagged only a counts 1 and is dropped.
               request.append(" GROUP BY card_id HAVING COUNT(distinct card_tag) = ?)");
               request.bindLong((long) params.whitelistedCardTags.size());
            }
            Cursor cursor = dao.query(request.build());
            Integer count;
            try {
               if (cursor.moveToFirst()) {
                  // COUNT(*) yields a row even when nothing matches; the else branch only covers
                  // an empty cursor.
                  count = cursor.getInt(0);
               } else {
                  count = 0;
               }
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
            return count;
         }
      }
   }

   public CardLookupTask(StreamStore store, int viewId, StreamDescription params, int kind) {
      this.kind = kind;
      owner = store;
      this.viewId = viewId;
      tag = params;
   }

   public CardLookupTask(String streamId, int viewId, String serverStreamId, int kind) {
      this.kind = kind;
      owner = streamId;
      this.viewId = viewId;
      tag = serverStreamId;
   }
}
