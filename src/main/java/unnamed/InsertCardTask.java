/*
 * Writes a card's stream data only when the card is already stored. It first checks stream_cards
 * for a row whose card_id is the card's title and returns FALSE without writing when there is
 * none. Otherwise it reads the newest stream_views row, then writes cards, sort keys and tags
 * through StreamStore with one shared ContentValues, and returns TRUE.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

public final class InsertCardTask implements CursorTask {
    public final StreamStore store;
    public final PageRequest card;
    public final List viewIds;
    public final List continuationTokens;
    public final List reverseTokens;
    public final List extraItems;
    public final List extraRecords;

    public InsertCardTask(StreamStore streamStore, PageRequest pageRequest, List list, List list2, List list3, List list4, List list5) {
        this.store = streamStore;
        this.card = pageRequest;
        this.viewIds = list;
        this.continuationTokens = list2;
        this.reverseTokens = list3;
        this.extraItems = list4;
        this.extraRecords = list5;
    }

    @Override
    public final Object execute(StreamViewDao streamViewDao) {
        StreamStore streamStore = this.store;
        PageRequest pageRequest = this.card;
        List list = this.viewIds;
        List list2 = this.continuationTokens;
        List list3 = this.reverseTokens;
        List list4 = this.extraItems;
        List list5 = this.extraRecords;
        DatabaseRequest request = new DatabaseRequest();
        request.append("SELECT card FROM stream_cards WHERE card_id= ?");
        request.addArg(pageRequest.title);
        Cursor cursor = streamViewDao.query(request.build());
        boolean isMissing;
        try {
            // A zero row count means no stored card has this id, which ends the task early with
            // FALSE.
            isMissing = cursor.getCount() == 0;
        } catch (Throwable error) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    Utils.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (cursor != null) {
            cursor.close();
        }
        // Nothing has been written at this point, and the lookup cursor is already closed, so
        // returning here leaves no cursor open.
        if (isMissing) {
            return Boolean.FALSE;
        }
        ContentValues contentValues = new ContentValues();
        // Wall-clock time is read once, before any writes, and handed to writeCards.
        long now = streamStore.clock.wallTimeMillis();
        DatabaseRequest request2 = new DatabaseRequest();
        request2.append("SELECT stream_view_id, continuation_token, timestamp FROM stream_views ORDER BY stream_view_id DESC LIMIT 1");
        Cursor query = streamViewDao.query(request2.build());
        try {
            // The id read here is thrown away. An empty stream_views table skips this read.
            if (query.moveToFirst()) {
                query.getInt(query.getColumnIndexOrThrow("stream_view_id"));
            }
        } catch (Throwable error) {
            if (query != null) {
                try {
                    query.close();
                } catch (Throwable closeError) {
                    Utils.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (query != null) {
            query.close();
        }
        // The same ContentValues instance is passed to writeCards, writeSortKeys and writeCardTags
        // in turn.
        streamStore.writeCards(streamViewDao, now, list, list2, list3, contentValues);
        // The sort-key and tag lists are optional; a null list skips its write, and the result is
        // still TRUE.
        if (list4 != null) {
            StreamStore.writeSortKeys(streamViewDao, list4, contentValues);
        }
        if (list5 != null) {
            StreamStore.writeCardTags(streamViewDao, list5, contentValues);
        }
        return Boolean.TRUE;
    }
}
