/*
 * Loads a page of a stream view's cards together with all cards reachable from them through
 * parent_child_cards. execute first runs the same filtered, ordered and paged query used for plain
 * card lists, but selects only card ids. It then walks the child links one level at a time and
 * parses each child card as it is found. StreamStore.readCards gets the top-level ids followed by
 * the child ids. buildResult combines those cards with the child id list and the map of parsed
 * children into a CardsResult. Parsing runs inside a trace span named Parsing cards, which is
 * closed whether or not the work throws.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CardsWithChildrenQuery implements CursorTask {
    public final StreamDescription params;
    public final StreamStore store;

    @Override
    public final Object execute(StreamViewDao dao) {
        StreamStore store = this.store;
        StreamDescription params = this.params;
        int viewId = params.streamViewId;
        int limit = params.numberOfCardsRequested;
        String sortKeyName = params.sortKeyFieldName;

        DatabaseRequest request = new DatabaseRequest();
        request.append("SELECT stream_cards.card_id");
        request.append(", sort_key");

        // An empty or null sort field name means ordering by the stream's own sort_key.
        boolean sortKeyNonempty = !TextUtils.isEmpty(sortKeyName);
        List disallowedCardTags = params.disallowedCardTags;
        boolean hasDisallowed = disallowedCardTags != null && !disallowedCardTags.isEmpty();
        List whitelistedCardTags = params.whitelistedCardTags;
        boolean hasWhitelisted = whitelistedCardTags != null && !whitelistedCardTags.isEmpty();

        int streamRowId = store.lookupStreamRowId(viewId, dao);
        if (sortKeyNonempty) {
            request.append(", custom_sort_key");
            request.append(" FROM streams JOIN stream_cards ON streams.card_id == stream_cards.card_id");
            request.append(" JOIN custom_sort_keys ON streams.card_id == custom_sort_keys.card_id");
            StreamStore.appendStreamFilter(request, params, " WHERE ", streamRowId);
            request.append(" AND field_name= ?");
            request.bindString(params.sortKeyFieldName);
        } else {
            request.append(" FROM streams JOIN stream_cards ON streams.card_id == stream_cards.card_id");
            StreamStore.appendStreamFilter(request, params, " WHERE ", streamRowId);
        }

        if (hasDisallowed) {
            request.append(" AND ");
            request.append("streams.card_id NOT IN (SELECT DISTINCT card_tags.card_id FROM card_tags JOIN streams ON streams.card_id = card_tags.card_id WHERE ");
            StreamStore.appendInClause(request, params.disallowedCardTags.iterator(), "card_tag IN ");
            request.append(")");
        }

        if (hasWhitelisted) {
            request.append(" AND ");
            request.append("streams.card_id IN (SELECT card_id FROM card_tags WHERE ");
            StreamStore.appendInClause(request, params.whitelistedCardTags.iterator(), "card_tag IN ");
            request.append(" GROUP BY card_id HAVING COUNT(distinct card_tag) = ?)");
            // The bound value is the whitelist size, so only cards carrying every listed tag pass;
            // it is bound right after the clause that holds its ?.
            request.bindLong((long) params.whitelistedCardTags.size());
        }

        if (sortKeyNonempty) {
            request.append(" ORDER BY custom_sort_key");
        } else {
            request.append(" ORDER BY sort_key");
        }

        if (params.direction == 2) {
            request.append(" DESC ");
        }

        // Unlike CardsQuery, any nonzero limit, negative included, adds the LIMIT clause.
        if (limit != 0) {
            request.append(" LIMIT ? OFFSET ?");
            request.bindString(String.valueOf(params.numberOfCardsRequested));
            request.bindString(String.valueOf(params.offset));
        }

        List<String> linearCardIds = new ArrayList<String>();
        Cursor cursor = dao.query(request.build());

        try {
            // Only card_id is read here; the top-level card blobs are loaded later by readCards.
            int cardIdIndex = cursor.getColumnIndexOrThrow("card_id");
            while (cursor.moveToNext()) {
                linearCardIds.add(cursor.getString(cardIdIndex));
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

        // pendingIds holds the parents of the next level, childCards collects every parsed child
        // by id, and levels maps each depth to the child ids kept there.
        CompactSet pendingIds = new CompactSet(linearCardIds);
        CompactMap childCards = new CompactMap(pendingIds.size);
        Map levels = new CompactMap();
        TraceSpan span = TraceSection.begin("Parsing cards");
        CardsResult result;
        try {
            // Walk the parent/child links level by level; a child is kept only at its deepest level.
            int depth = 0;
            while (!pendingIds.isEmpty()) {
                Map levelCards = new CompactMap();
                Iterator iterator = pendingIds.iterator();
                while (iterator.hasNext()) {
                    // Each buildInQuery call takes ids from the shared iterator, so the inner loop
                    // depends on it advancing and ends once every pending id has been queried.
                    Cursor childCursor = dao.query(store.buildInQuery(iterator,
                            "SELECT card_id, card FROM stream_cards JOIN parent_child_cards ON stream_cards.card_id == parent_child_cards.child_card_id WHERE parent_card_id IN "));
                    try {
                        int cardIdColumn = childCursor.getColumnIndexOrThrow("card_id");
                        int cardColumn = childCursor.getColumnIndexOrThrow("card");
                        while (childCursor.moveToNext()) {
                            String cardId = childCursor.getString(cardIdColumn);
                            byte[] blob = childCursor.getBlob(cardColumn);
                            // A child found under several parents in the same level is parsed each
                            // time, and the last put is kept.
                            GeneratedMessage parsed = GeneratedMessage.parsePartialFrom(PageRequest.defaultInstance, blob, 0, blob.length, store.extensionRegistry);
                            GeneratedMessage.checkInitialized(parsed);
                            levelCards.put(cardId, (PageRequest) parsed);
                        }
                    } catch (Throwable t) {
                        if (childCursor != null) {
                            try {
                                childCursor.close();
                            } catch (Throwable t2) {
                                Utils.addSuppressed(t, t2);
                            }
                        }
                        throw t;
                    }
                    if (childCursor != null) {
                        childCursor.close();
                    }
                }
                // A level that finds no children ends the walk.
                if (levelCards.isEmpty()) {
                    break;
                }
                childCards.putAll(levelCards);
                Set levelIds = levelCards.keySet();
                pendingIds = new CompactSet(levelIds);
                // Ids seen at an earlier level are not queried again, and an id found again at
                // this depth is dropped from the earlier level. Example: top-level A has children
                // B and C, and B has child C. Level 0 finds {B, C} and level 1 finds {C}. That
                // removes C from level 0 and leaves pendingIds empty, so the levels end as {B} and
                // {C}.
                for (int i = 0; i < depth; i++) {
                    Set earlierIds = (Set) levels.get(i);
                    pendingIds.removeAll(earlierIds);
                    earlierIds.removeAll(levelIds);
                }
                levels.put(depth, levelIds);
                depth++;
            }
            // Child ids follow the top-level ids, in level order.
            List childIds = CollectionUtils.emptyList();
            for (int i = 0; i < depth; i++) {
                Set ids = (Set) levels.get(i);
                // Child ids are appended to linearCardIds so readCards loads top-level and child
                // cards in one call, while childIds keeps only the children.
                linearCardIds.addAll(ids);
                childIds.addAll(ids);
            }
            result = store.buildResult(childIds, childCards, store.readCards(dao, linearCardIds));
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        span.close();
        return result;
    }

    public CardsWithChildrenQuery(StreamStore store, StreamDescription params) {
        this.store = store;
        this.params = params;
    }
}
