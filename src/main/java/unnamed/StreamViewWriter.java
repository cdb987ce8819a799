/*
 * Writes one page of cards into a stream view and returns the view id, or null when an append
 * finds no single view row to update. In append mode it extends an existing view:
 * StreamStore.nextSortKey gives the next sort key, and the view's timestamp and its forward or
 * reverse token are updated. Otherwise a new view row is inserted for the stream id. Then the
 * pending card adds, removes and tags are written, and each card id gets a streams row with a
 * spaced sort key. Optional sort keys, card tags and search text entries follow. One ContentValues
 * object is reused across all these writes.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Iterator;
import java.util.List;

public final class StreamViewWriter implements CursorTask {
    public final boolean append;
    public final List cardIds;
    public final boolean continuation;
    public final List labelIds;
    public final List labels;
    public final List pendingAdds;
    public final List pendingRemoves;
    public final List pendingTags;
    public final List searchIds;
    public final List searchTexts;
    public final String streamId;
    public final StreamStore store;
    public final String token;
    public final String reverseToken;
    public final int viewId;

    @Override
    public final Object execute(StreamViewDao dao) {
        StreamStore store = this.store;
        boolean append = this.append;
        String streamId = this.streamId;
        int viewId = this.viewId;
        boolean continuation = this.continuation;
        String token = this.token;
        String reverseToken = this.reverseToken;
        List pendingAdds = this.pendingAdds;
        List pendingRemoves = this.pendingRemoves;
        List pendingTags = this.pendingTags;
        List cardIds = this.cardIds;
        List labels = this.labels;
        List labelIds = this.labelIds;
        List searchTexts = this.searchTexts;
        List searchIds = this.searchIds;
        ContentValues values = new ContentValues();
        long now = store.clock.wallTimeMillis();
        int sortKey;
        if (append) {
            boolean streamIdMissing = streamId == null;
            // An append targets an existing view by viewId, so the stream id must be absent.
            Preconditions.checkArgument(streamIdMissing, "StreamId must be null for append");
            sortKey = StreamStore.nextSortKey(dao, viewId, continuation);
            values.clear();
            values.put("timestamp", now);
            if (continuation) {
                boolean hasToken = token != null;
                Preconditions.checkArgument(hasToken, "Continuation token null");
                values.put("continuation_token", token);
            } else {
                values.put("reverse_continuation_token", reverseToken);
            }
            // Exactly one row must change; if zero or several rows match, the call returns null
            // before any card is written.
            int updatedRows = dao.updateStreamViews(values, "stream_view_id= ?", String.valueOf(viewId));
            boolean updatedOne = true;
            if (updatedRows != 1) {
                updatedOne = false;
            }
            if (!updatedOne) {
                return null;
            }
        } else {
            if (streamId != null) {
                // The inserted row's id becomes the view id, and a new view's keys start at 100.
                sortKey = StreamStore.insertStreamView(values, streamId, now, token, reverseToken, dao);
                viewId = sortKey;
                sortKey = 100;
            } else {
                throw null;
            }
        }
        store.writeCards(dao, now, pendingAdds, pendingRemoves, pendingTags, values);
        // Cleared because writeCards received the same ContentValues; stream_view_id is then set
        // once and kept for every row.
        values.clear();
        values.put("stream_view_id", viewId);
        // Continuation pages walk the ids forward with keys rising by 100, and other pages walk
        // them backward with keys falling by 100. Example for a new view with ids [a, b, c] and no
        // continuation: c gets 100, b gets 0 and a gets -100, so ascending sort_key still lists a,
        // b, c.
        int i = true != continuation ? -1 : 1;
        int size = cardIds.size();
        for (int i2 = 0; i2 < size; ++i2) {
            String cardId;
            if (continuation) {
                cardId = (String) cardIds.get(i2);
            } else {
                int lastIndex = size - 1;
                cardId = (String) cardIds.get(lastIndex - i2);
            }
            values.put("sort_key", sortKey);
            values.put("card_id", cardId);
            sortKey += i * 100;
            dao.insert("streams", values);
        }
        if (labels != null) {
            StreamStore.writeSortKeys(dao, labels, values);
        }
        if (labelIds != null) {
            StreamStore.writeCardTags(dao, labelIds, values);
        }
        if (searchTexts != null && !searchTexts.isEmpty()) {
            boolean hasSearchDatabase = store.searchDatabase.isPresent();
            Preconditions.checkState(hasSearchDatabase, "Found search text list, but missing search database impl");
            SearchDatabase searchDatabase = (SearchDatabase) store.searchDatabase.get();
            Iterator it = searchTexts.iterator();
            while (it.hasNext()) {
                CardSearchText cardSearchText = (CardSearchText) it.next();
                String cardId = cardSearchText.cardId;
                String searchText = cardSearchText.searchText;
                // Each id returned by the search database is added to the caller's searchIds list.
                searchIds.add(searchDatabase.insert(cardId, searchText));
            }
        }
        return viewId;
    }

    public StreamViewWriter(StreamStore store, boolean append, String streamId, int viewId, boolean continuation, String token, String reverseToken, List pendingAdds, List pendingRemoves, List pendingTags, List cardIds, List labels, List labelIds, List searchTexts, List searchIds) {
        this.store = store;
        this.append = append;
        this.streamId = streamId;
        this.viewId = viewId;
        this.continuation = continuation;
        this.token = token;
        this.reverseToken = reverseToken;
        this.pendingAdds = pendingAdds;
        this.pendingRemoves = pendingRemoves;
        this.pendingTags = pendingTags;
        this.cardIds = cardIds;
        this.labels = labels;
        this.labelIds = labelIds;
        this.searchTexts = searchTexts;
        this.searchIds = searchIds;
    }
}
