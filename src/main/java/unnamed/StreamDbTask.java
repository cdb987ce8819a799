/*
 * Performs one of six stream-database operations, chosen by the kind given to the constructor:
 * read a tagged stream view, remove a card from a stream's views, store a blob, load a card with
 * all its descendants, delete streams rows by card id, or write a CardInfo's cards. The two
 * operand fields hold whatever the chosen constructor stored, and execute casts them according to
 * the kind, so each constructor must be paired with a matching kind. Each cursor opened here is
 * closed before execute returns or rethrows, and close failures are attached as suppressed errors.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class StreamDbTask implements CursorTask {
    public final Object first;
    public final Object second;
    private final int kind;

    public StreamDbTask(String f, String s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    public StreamDbTask(String f, byte[] s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    public StreamDbTask(StreamStore f, String s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    public StreamDbTask(StreamStore f, Collection s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    /**
     * The StreamStore goes into second and the CardInfo into first, matching how the default
     * branch reads them.
     */
    public StreamDbTask(StreamStore f, CardInfo s, int k) {
        this.kind = k;
        this.second = f;
        this.first = s;
    }

    @Override
    public final Object execute(StreamViewDao streamViewDao) {
        int taskKind = this.kind;
        Object result = null;
        // Kinds 0 to 4 have their own case; any other kind, such as 5, runs the default branch.
        switch (taskKind) {
            case 0: {
                String streamId = (String) this.first;
                String streamTag = (String) this.second;
                DatabaseRequest request = new DatabaseRequest();
                request.append("SELECT stream_view_id, stream_tag, continuation_token, reverse_continuation_token, timestamp FROM stream_views WHERE stream_id= ? AND stream_tag = ?");
                request.addArg(streamId);
                request.addArg(streamTag);
                Cursor cursor = streamViewDao.query(request.build());
                try {
                    // Only the first matching row is used; with no match, the result stays null.
                    if (cursor.moveToFirst()) {
                        long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
                        int viewId = cursor.getInt(cursor.getColumnIndexOrThrow("stream_view_id"));
                        String continuationToken = cursor.getString(cursor.getColumnIndexOrThrow("continuation_token"));
                        String reverseToken = cursor.getString(cursor.getColumnIndexOrThrow("reverse_continuation_token"));
                        String tag = cursor.getString(cursor.getColumnIndexOrThrow("stream_tag"));
                        // The stream id comes from the request, while the tag, tokens, id and
                        // timestamp are read back from the row.
                        StreamViewInfoBuilder2 builder = StreamViewInfo.newBuilder();
                        builder.setStreamId(streamId);
                        builder.tag = tag;
                        builder.setStreamViewId(viewId);
                        builder.setTimestamp(timestamp);
                        builder.setForwardContinuationToken(continuationToken);
                        builder.reverseContinuationToken = reverseToken;
                        result = builder.build();
                    }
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
                return result;
            }
            case 1: {
                String streamId = (String) this.first;
                String cardId = (String) this.second;
                Cursor cursor = StreamStore.queryStreamViews(streamViewDao, streamId, 3);
                Set viewIds;
                try {
                    viewIds = StreamStore.readStreamViewIds(cursor);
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
                // Deletes run once per view id and their counts are summed; for example, if the
                // card appears in two of three views, deleted is 2 and the result is TRUE.
                int deleted = 0;
                for (Object viewId : viewIds) {
                    int intValue = ((Integer) viewId).intValue();
                    DeleteStatement deleteQuery = DeleteStatement.forTable("streams");
                    deleteQuery.where("card_id =? AND stream_view_id =?");
                    deleteQuery.addArg(String.valueOf(cardId));
                    deleteQuery.addArg(String.valueOf(intValue));
                    deleted += streamViewDao.deleteRows(deleteQuery.build());
                }
                // The result is FALSE when the stream has no views or none of them held the card.
                return Boolean.valueOf(deleted > 0);
            }
            case 2: {
                String key = (String) this.first;
                byte[] data = (byte[]) this.second;
                ContentValues contentValues = new ContentValues();
                // A fresh ContentValues is passed to writeStreamBlob, and its return value becomes
                // the task's result.
                return StreamStore.writeStreamBlob(streamViewDao, key, data, contentValues);
            }
            case 3: {
                StreamStore streamStore = (StreamStore) this.first;
                String cardId = (String) this.second;
                DatabaseRequest request = new DatabaseRequest();
                request.append("SELECT card FROM stream_cards WHERE card_id= ?");
                request.addArg(String.valueOf(cardId));
                Cursor cursor = streamViewDao.query(request.build());
                CardWithChildren cardWithChildren;
                try {
                    // A card id with no stored row gives a null result rather than an error.
                    if (cursor.getCount() == 0) {
                        cardWithChildren = null;
                    } else {
                        cursor.moveToFirst();
                        byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("card"));
                        // The stored blob is parsed into a PageRequest with the store's extension
                        // registry, and the parsed card's title serves as the root id of the walk.
                        PageRequest pageRequest = (PageRequest) GeneratedMessage.parseFrom(PageRequest.defaultInstance, blob, 0, blob.length, streamStore.extensionRegistry);
                        GeneratedMessage.checkInitialized(pageRequest);
                        LruMap lruMap = new LruMap();
                        ArrayList pending = new ArrayList();
                        ArrayList allCardIds = new ArrayList();
                        ArrayList childCardIds = new ArrayList();
                        pending.add(pageRequest.title);
                        allCardIds.add(pageRequest.title);
                        // Loads child cards level by level until no new ones turn up.
                        while (!pending.isEmpty()) {
                            // For example, root A with child B and grandchild C takes three
                            // passes: the first finds B, the second finds C, and the third finds
                            // nothing and ends the loop.
                            ArrayList nextPending = new ArrayList();
                            Iterator it = pending.iterator();
                            while (it.hasNext()) {
                                // The same iterator is handed to each buildInQuery call, and the
                                // loop runs while ids remain, so one level's pending ids may be
                                // spread over several queries.
                                DatabaseRequest sql = streamStore.buildInQuery(it, "SELECT card_id, card FROM stream_cards JOIN parent_child_cards ON stream_cards.card_id == parent_child_cards.child_card_id WHERE parent_card_id IN ");
                                Cursor query = streamViewDao.query(sql);
                                try {
                                    lruMap.ensureCapacity(lruMap.size() + query.getCount());
                                    int cardIdColumn = query.getColumnIndexOrThrow("card_id");
                                    int cardColumn = query.getColumnIndexOrThrow("card");
                                    while (query.moveToNext()) {
                                        String childId = query.getString(cardIdColumn);
                                        // The map check keeps a child that is reached through more
                                        // than one parent, or that was already seen at an earlier
                                        // level, from being parsed or queued twice, which also
                                        // keeps a cycle from looping forever.
                                        if (!lruMap.containsKey(childId)) {
                                            byte[] childBlob = query.getBlob(cardColumn);
                                            PageRequest childCard = (PageRequest) GeneratedMessage.parseFrom(PageRequest.defaultInstance, childBlob, 0, childBlob.length, streamStore.extensionRegistry);
                                            GeneratedMessage.checkInitialized(childCard);
                                            nextPending.add(childId);
                                            lruMap.put(childId, childCard);
                                        }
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
                            }
                            pending = nextPending;
                            // Each level's new ids go into both lists, so allCardIds ends as the
                            // root plus all descendants, and childCardIds holds the descendants
                            // alone.
                            allCardIds.addAll(nextPending);
                            childCardIds.addAll(nextPending);
                        }
                        // Pairs the root card with what buildResult makes from the descendant ids,
                        // the parsed children and the rows readCards returns for every collected
                        // id.
                        cardWithChildren = new CardWithChildren(pageRequest, streamStore.buildResult(childCardIds, lruMap, streamStore.readCards(streamViewDao, allCardIds)));
                    }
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
                return cardWithChildren;
            }
            case 4:
                // Deletes rows of the streams table whose card_id is in the given collection and
                // returns whatever deleteWhereIn returns.
                return StreamStore.deleteWhereIn(streamViewDao, "streams", "card_id", (Iterable) this.second);
            default: {
                Object store = this.second;
                CardInfo cardInfo = (CardInfo) this.first;
                StreamStore streamStore = (StreamStore) store;
                // Writes every part of the CardInfo in one writeCards call on the StreamStore,
                // with the DAO passed last.
                return streamStore.writeCards(cardInfo.streamViewId, cardInfo.position, cardInfo.card, cardInfo.allCardsList, cardInfo.parentChildRelationships, cardInfo.cacheableDataInfoList, cardInfo.sortKeyInfoList, cardInfo.cardTagInfoList, streamViewDao);
            }
        }
    }
}
