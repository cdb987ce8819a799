package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The account's store of streams and their cards, kept in SQLite. A stream (stream_id) has views
 * (stream_views) that hold their paging tokens; a view lists card ids by sort key (streams); the
 * cards themselves are stored once as bytes (stream_cards), with their children
 * (parent_child_cards), tags (card_tags), custom sort keys (custom_sort_keys) and cacheable data
 * (cacheable_data). The tasks of this package run these reads and writes on a StreamViewDao inside
 * one transaction each.
 */
public final class StreamStore {
    /** The flags of a write that names none. */
    public static final int DEFAULT_FLAGS = 0;

    /** The tables of the store, created with the database. */
    public static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS stream_views (stream_view_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " stream_id TEXT NOT NULL, stream_tag TEXT, continuation_token TEXT,"
            + " reverse_continuation_token TEXT, timestamp INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS streams (stream_view_id INTEGER NOT NULL, card_id TEXT NOT NULL,"
            + " sort_key INTEGER NOT NULL, UNIQUE (stream_view_id, card_id) ON CONFLICT REPLACE)",
        "CREATE TABLE IF NOT EXISTS stream_cards (card_id TEXT PRIMARY KEY, card BLOB NOT NULL,"
            + " timestamp INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS parent_child_cards (parent_card_id TEXT NOT NULL,"
            + " child_card_id TEXT NOT NULL, UNIQUE (parent_card_id, child_card_id) ON CONFLICT REPLACE)",
        "CREATE TABLE IF NOT EXISTS card_tags (card_id TEXT NOT NULL, card_tag TEXT NOT NULL,"
            + " UNIQUE (card_id, card_tag) ON CONFLICT REPLACE)",
        "CREATE TABLE IF NOT EXISTS custom_sort_keys (card_id TEXT NOT NULL, field_name TEXT NOT NULL,"
            + " custom_sort_key TEXT, UNIQUE (card_id, field_name) ON CONFLICT REPLACE)",
        "CREATE TABLE IF NOT EXISTS cacheable_data (cacheable_data_id TEXT PRIMARY KEY,"
            + " cacheable_data BLOB, parent_card_id TEXT)",
    };

    /** Sort keys of a view step by this much, so a card can be put between two others. */
    private static final int SORT_KEY_STEP = 100;

    /** The most ids one IN list binds, below SQLite's limit of host parameters. */
    private static final int IN_BATCH = 500;

    public final String databaseName;
    public final StreamDatabaseOpener eventDispatcher;
    public final Clock clock;
    public final ExtensionRegistry extensionRegistry;
    public final ListeningExecutor executor;
    /** Whether read cards carry a mark when their sort key pins them to the top or the bottom. */
    public final boolean flagExtremeSortKeys;
    public final Optional2 searchDatabase;
    public final CardCollector cardCollector;

    public StreamStore(String databaseName, StreamDatabaseOpener eventDispatcher, Clock clock,
            ExtensionRegistry extensionRegistry, ListeningExecutor executor, Set flagHolder,
            Optional2 searchDatabase, CardCollector cardCollector) {
        this.databaseName = databaseName;
        this.eventDispatcher = eventDispatcher;
        this.clock = clock;
        this.extensionRegistry = extensionRegistry;
        this.executor = executor;
        // The flag comes from the first element of the set; an empty set leaves it off.
        this.flagExtremeSortKeys = !flagHolder.isEmpty() && ((Boolean) flagHolder.iterator().next()).booleanValue();
        this.searchDatabase = searchDatabase;
        this.cardCollector = cardCollector;
    }

    // ---- stream views ----

    /** The newest views of a stream, at most limit of them, newest first. */
    public static Cursor queryStreamViews(StreamViewDao dao, String streamId, int limit) {
        DatabaseRequest request = new DatabaseRequest();
        request.append("SELECT stream_view_id, stream_id, stream_tag, continuation_token,"
            + " reverse_continuation_token, timestamp FROM stream_views WHERE stream_id = ?"
            + " ORDER BY timestamp DESC, stream_view_id DESC LIMIT ?");
        request.addArg(streamId);
        request.bindLong((long) limit);
        return dao.query(request.build());
    }

    /** The view with the given id; the cursor is empty when there is none. */
    public static Cursor queryStreamView(StreamViewDao dao, int streamViewId) {
        DatabaseRequest request = new DatabaseRequest();
        request.append("SELECT stream_view_id, stream_id, stream_tag, continuation_token,"
            + " reverse_continuation_token, timestamp FROM stream_views WHERE stream_view_id = ?");
        request.bindLong((long) streamViewId);
        return dao.query(request.build());
    }

    /** The stream_view_id of every row of the cursor, in a set that the caller may change. */
    public static Set readStreamViewIds(Cursor cursor) {
        Set ids = new LinkedHashSet();
        int column = cursor.getColumnIndexOrThrow("stream_view_id");
        while (cursor.moveToNext()) {
            ids.add(Integer.valueOf(cursor.getInt(column)));
        }
        return ids;
    }

    /** Adds a view of the stream and returns its id. */
    public static int insertStreamView(ContentValues values, String streamId, long timestamp,
            String continuationToken, String reverseContinuationToken, StreamViewDao dao) {
        values.clear();
        values.put("stream_id", streamId);
        values.put("timestamp", Long.valueOf(timestamp));
        values.put("continuation_token", continuationToken);
        values.put("reverse_continuation_token", reverseContinuationToken);
        return (int) dao.insert("stream_views", values);
    }

    /**
     * Puts a stored card into a view at a position: 0 is the first place, and a negative position
     * or one past the end appends it. With a negative position a card already in the view keeps
     * its place; otherwise it moves.
     */
    public static void updateStreamView(int streamViewId, int position, String cardId,
            StreamViewDao dao, ContentValues values) {
        DatabaseRequest request = new DatabaseRequest();
        request.append("SELECT card_id, sort_key FROM streams WHERE stream_view_id = ? ORDER BY sort_key");
        request.bindLong((long) streamViewId);
        List keys = new ArrayList();
        boolean present = false;
        Cursor cursor = dao.query(request.build());
        try {
            while (cursor.moveToNext()) {
                if (cardId.equals(cursor.getString(0))) {
                    present = true;
                } else {
                    keys.add(Integer.valueOf(cursor.getInt(1)));
                }
            }
        } finally {
            cursor.close();
        }
        if (present && position < 0) {
            return;
        }
        int size = keys.size();
        int sortKey;
        if (size == 0) {
            sortKey = SORT_KEY_STEP;
        } else if (position < 0 || position >= size) {
            sortKey = ((Integer) keys.get(size - 1)).intValue() + SORT_KEY_STEP;
        } else if (position == 0) {
            sortKey = ((Integer) keys.get(0)).intValue() - SORT_KEY_STEP;
        } else {
            int before = ((Integer) keys.get(position - 1)).intValue();
            int after = ((Integer) keys.get(position)).intValue();
            sortKey = before + (after - before) / 2;
        }
        values.clear();
        values.put("stream_view_id", Integer.valueOf(streamViewId));
        values.put("card_id", cardId);
        values.put("sort_key", Integer.valueOf(sortKey));
        dao.insert("streams", values);
    }

    /**
     * The first sort key of the next page of a view: past the largest key for a page that
     * continues forward, before the smallest one for a page that goes back.
     */
    public static int nextSortKey(StreamViewDao dao, int streamViewId, boolean continuation) {
        DatabaseRequest request = new DatabaseRequest();
        request.append(continuation
            ? "SELECT MAX(sort_key) FROM streams WHERE stream_view_id = ?"
            : "SELECT MIN(sort_key) FROM streams WHERE stream_view_id = ?");
        request.bindLong((long) streamViewId);
        Cursor cursor = dao.query(request.build());
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return SORT_KEY_STEP;
            }
            int edge = cursor.getInt(0);
            return continuation ? edge + SORT_KEY_STEP : edge - SORT_KEY_STEP;
        } finally {
            cursor.close();
        }
    }

    /** The id of the view when it is stored, else -1, which no row of streams holds. */
    public final int lookupStreamRowId(Integer streamViewId, StreamViewDao dao) {
        if (streamViewId == null) {
            return -1;
        }
        Cursor cursor = queryStreamView(dao, streamViewId.intValue());
        try {
            return cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndexOrThrow("stream_view_id")) : -1;
        } finally {
            cursor.close();
        }
    }

    /** Deletes the views, their card lists, and the cards that no view lists any more. */
    public final void deleteStreamViews(StreamViewDao dao, Set streamViewIds) {
        List ids = new ArrayList();
        for (Object id : streamViewIds) {
            ids.add(String.valueOf(id));
        }
        deleteWhereIn(dao, "streams", "stream_view_id", ids);
        deleteWhereIn(dao, "stream_views", "stream_view_id", ids);
        runStatement(dao, "DELETE FROM stream_cards WHERE card_id NOT IN (WITH RECURSIVE kept(id) AS"
            + " (SELECT card_id FROM streams UNION SELECT child_card_id FROM parent_child_cards"
            + " JOIN kept ON parent_card_id = kept.id) SELECT id FROM kept)");
        runStatement(dao, "DELETE FROM parent_child_cards WHERE parent_card_id NOT IN (SELECT card_id FROM stream_cards)");
        runStatement(dao, "DELETE FROM card_tags WHERE card_id NOT IN (SELECT card_id FROM stream_cards)");
        runStatement(dao, "DELETE FROM custom_sort_keys WHERE card_id NOT IN (SELECT card_id FROM stream_cards)");
        runStatement(dao, "DELETE FROM cacheable_data WHERE parent_card_id IS NOT NULL"
            + " AND parent_card_id NOT IN (SELECT card_id FROM stream_cards)");
    }

    private static void runStatement(StreamViewDao dao, String sql) {
        DatabaseRequest request = new DatabaseRequest();
        request.append(sql);
        dao.runStatement(request.build());
    }

    /**
     * Deletes the rows of the table whose column holds one of the values; gives how many went (the
     * callers map a count above zero to true: TaskFunction.CASE_19, ResultMapper.IS_POSITIVE).
     */
    public static Integer deleteWhereIn(StreamViewDao dao, String table, String column, Iterable values) {
        int deleted = 0;
        Iterator it = values.iterator();
        while (it.hasNext()) {
            DeleteStatement query = DeleteStatement.forTable(table);
            StringBuilder where = new StringBuilder(column).append(" IN (");
            for (int i = 0; i < IN_BATCH && it.hasNext(); i++) {
                where.append(i == 0 ? "?" : ", ?");
                query.addArg(String.valueOf(it.next()));
            }
            query.where(where.append(')').toString());
            deleted += dao.deleteRows(query.build());
        }
        return Integer.valueOf(deleted);
    }

    // ---- query text ----

    /**
     * Appends the clause that keeps the rows of the stream view, and of the description's
     * additional views.
     */
    public static void appendStreamFilter(DatabaseRequest request, StreamDescription description,
            String prefix, int streamRowId) {
        request.append(prefix);
        request.append("streams.stream_view_id IN (?");
        request.bindLong((long) streamRowId);
        if (description.additionalStreamViewIds != null) {
            for (Object id : description.additionalStreamViewIds) {
                request.append(", ?");
                request.bindLong(((Integer) id).longValue());
            }
        }
        request.append(")");
    }

    /** Appends prefix and an IN list that binds every value left in the iterator. */
    public static void appendInClause(DatabaseRequest request, Iterator values, String prefix) {
        request.append(prefix);
        request.append("(");
        boolean first = true;
        while (values.hasNext()) {
            request.append(first ? "?" : ", ?");
            request.bindString(String.valueOf(values.next()));
            first = false;
        }
        request.append(")");
    }

    /**
     * A query of prefix and an IN list of the next values of the iterator, at most IN_BATCH of
     * them; callers run it again while the iterator has more.
     */
    public final DatabaseRequest buildInQuery(Iterator values, String prefix) {
        DatabaseRequest request = new DatabaseRequest();
        request.append(prefix);
        request.append("(");
        for (int i = 0; i < IN_BATCH && values.hasNext(); i++) {
            request.append(i == 0 ? "?" : ", ?");
            request.bindString(String.valueOf(values.next()));
        }
        request.append(")");
        return request.build();
    }

    // ---- cards ----

    /**
     * Stores the cards, their parent-child links and cacheable data, stamped with now. The values
     * are reused for each row.
     */
    public final void writeCards(StreamViewDao dao, long now, List cards, List parentChildRelationships,
            List cacheableDataInfos, ContentValues values) {
        if (cards != null) {
            for (Object item : cards) {
                PageRequest card = (PageRequest) item;
                values.clear();
                values.put("card_id", card.title);
                values.put("card", card.toByteArray());
                values.put("timestamp", Long.valueOf(now));
                dao.insert("stream_cards", values);
            }
        }
        if (parentChildRelationships != null) {
            for (Object item : parentChildRelationships) {
                ParentChildRelationship link = (ParentChildRelationship) item;
                values.clear();
                values.put("parent_card_id", link.parentCardId);
                values.put("child_card_id", link.childCardId);
                dao.insert("parent_child_cards", values);
            }
        }
        if (cacheableDataInfos != null) {
            for (Object item : cacheableDataInfos) {
                CacheableDataInfo data = (CacheableDataInfo) item;
                values.clear();
                values.put("cacheable_data_id", data.cacheableDataId);
                values.put("cacheable_data", data.cacheableData);
                values.put("parent_card_id", data.parentCardId);
                dao.insert("cacheable_data", values);
            }
        }
    }

    /**
     * Stores a card with all that it brings, and puts it into the view at the position (see
     * updateStreamView); a view id of -1 only stores it.
     */
    public final Boolean writeCards(int streamViewId, int position, PageRequest card, List allCards,
            List parentChildRelationships, List cacheableDataInfos, List sortKeyInfos, List cardTagInfos,
            StreamViewDao dao) {
        ContentValues values = new ContentValues();
        List cards = new ArrayList();
        cards.add(card);
        if (allCards != null) {
            cards.addAll(allCards);
        }
        writeCards(dao, clock.wallTimeMillis(), cards, parentChildRelationships, cacheableDataInfos, values);
        if (sortKeyInfos != null) {
            writeSortKeys(dao, sortKeyInfos, values);
        }
        if (cardTagInfos != null) {
            writeCardTags(dao, cardTagInfos, values);
        }
        if (streamViewId != -1) {
            updateStreamView(streamViewId, position, card.title, dao, values);
        }
        return Boolean.TRUE;
    }

    /** Stores the custom sort keys of cards. */
    public static void writeSortKeys(StreamViewDao dao, List sortKeyInfos, ContentValues values) {
        for (Object item : sortKeyInfos) {
            CardSortKeyInfo info = (CardSortKeyInfo) item;
            values.clear();
            values.put("card_id", info.cardId);
            values.put("field_name", info.sortKeyFieldName);
            values.put("custom_sort_key", info.sortKeyValue);
            dao.insert("custom_sort_keys", values);
        }
    }

    /** Stores the tags of cards. */
    public static void writeCardTags(StreamViewDao dao, List cardTagInfos, ContentValues values) {
        for (Object item : cardTagInfos) {
            CardTagInfo info = (CardTagInfo) item;
            values.clear();
            values.put("card_id", info.cardId);
            values.put("card_tag", info.tag);
            dao.insert("card_tags", values);
        }
    }

    /** Stores one piece of cacheable data under its id; true when the row was written. */
    public static Boolean writeStreamBlob(StreamViewDao dao, String cacheableDataId, byte[] data,
            ContentValues values) {
        values.clear();
        values.put("cacheable_data_id", cacheableDataId);
        values.put("cacheable_data", data);
        return Boolean.valueOf(dao.insert("cacheable_data", values) != -1);
    }

    /** The cacheable data that the given cards carry. */
    public final List readCards(StreamViewDao dao, List cardIds) {
        List result = new ArrayList();
        Iterator it = cardIds.iterator();
        while (it.hasNext()) {
            Cursor cursor = dao.query(buildInQuery(it,
                "SELECT cacheable_data_id, cacheable_data FROM cacheable_data WHERE parent_card_id IN "));
            try {
                while (cursor.moveToNext()) {
                    result.add(new CacheableData(cursor.getString(0), cursor.getBlob(1)));
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /** The child cards in the order of their ids, with the cacheable data read for them. */
    public final CardsResult buildResult(List childCardIds, Map cardsById, List cacheableData) {
        List children = new ArrayList(childCardIds.size());
        for (Object id : childCardIds) {
            Object card = cardsById.get(id);
            if (card != null) {
                children.add(card);
            }
        }
        return new CardsResult(children, cacheableData);
    }
}
