/*
 * Stores update activities in activity_streams. extractUpdate pulls the update event from a
 * reference whose request type is UPDATE, and getActivityId takes the id from that event or else
 * from the request options. writeCard forwards the event to ScopeConstants.insertUpdates,
 * getCardKey returns the id, and insertCard writes one stream row keyed by it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

public final class UpdateItemStoreExt implements CardStore {
    private static final String[] CONTEXT_COLUMNS = {"context_specific_data"};

    static {
        ContextKind kind = ContextKind.UNKNOWN;
    }

    private static Header2 extractUpdate(NestedMessageRef activityRef) {
        if (activityRef != null) {
            ActivityRequestType actionType = ActivityRequestType.forNumber(activityRef.requestType);
            // An unknown request type number counts as UNKNOWN, so only UPDATE references are
            // read. An absent event or an empty activityId gives null.
            if ((actionType == null ? ActivityRequestType.UNKNOWN : actionType) == ActivityRequestType.UPDATE) {
                Descriptor contextSpecificExtensionId = Header2.updateExtension;
                activityRef.verifyExtendedType(contextSpecificExtensionId);
                Object of = activityRef.extensions.getField((ContextKey) contextSpecificExtensionId.key);
                if (of == null) {
                    of = contextSpecificExtensionId.defaultValue;
                } else {
                    contextSpecificExtensionId.fromStoredValue(of);
                }
                Header2 updateEvent = (Header2) of;
                if (updateEvent == null || updateEvent.activityId.isEmpty()) {
                    return null;
                }
                return updateEvent;
            }
        }
        return null;
    }

    private static String getActivityId(NestedMessageRef activityId, Header2 updateEvent) {
        if (updateEvent == null) {
            RequestOptions options = activityId.options;
            // Without an event, the options' id is used only when presence bit 2 is set. Missing
            // options read as the default instance.
            if (((options == null ? RequestOptions.defaultInstance : options).presenceBits & 2) != 0) {
                RequestOptions contextSpecificId = activityId.options;
                return (contextSpecificId == null ? RequestOptions.defaultInstance : contextSpecificId).activityId;
            }
            return null;
        }
        return updateEvent.activityId;
    }

    @Override
    public final void writeCard(Context context, int account, SQLiteDatabase db, NestedMessageRef activityRef, int streamType) {
        Header2 updateEvent = extractUpdate(activityRef);
        if (updateEvent == null) {
            return;
        }
        ScopeConstants.insertUpdates(context, account, db, new Header2[]{updateEvent}, 3);
    }

    @Override
    public final Object getType() {
        return ActivityRequestType.UPDATE;
    }

    @Override
    public final String getCardKey(NestedMessageRef activity) {
        return getActivityId(activity, extractUpdate(activity));
    }

    @Override
    public final boolean insertCard(Context context, SQLiteDatabase db, NestedMessageRef activity, String streamKey, long fetchTimestamp, int typeKey, String activityId) {
        Header2 updateEvent = extractUpdate(activity);
        String uniqueActivityId = getActivityId(activity, updateEvent);
        if (TextUtils.isEmpty(uniqueActivityId)) {
            Log.e("UpdateItemStoreExt", "Missing activity ID");
            return false;
        }
        ContentValues cv = new ContentValues(4);
        cv.put("stream_key", streamKey);
        cv.put("unique_activity_id", uniqueActivityId);
        cv.put("sort_index", Integer.valueOf(typeKey));
        cv.put("stream_fetch_timestamp", Long.valueOf(fetchTimestamp));
        // An extracted event is serialized through CardData. Otherwise the blob is copied from a
        // row whose stream_key equals the activityId argument and whose unique id matches, and the
        // column is left out when no such row exists.
        if (updateEvent != null) {
            cv.put("context_specific_data", CardData.toBytes(new CardData(context, updateEvent)));
        } else {
            Cursor cursor = null;
            try {
                cursor = db.query("activity_streams", CONTEXT_COLUMNS, "stream_key =? AND unique_activity_id =? ", new String[]{activityId, uniqueActivityId}, null, null, null);
                if (cursor.moveToNext()) {
                    cv.put("context_specific_data", cursor.getBlob(0));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Conflict algorithm 3 is SQLiteDatabase.CONFLICT_FAIL, so a constraint violation throws
        // SQLiteConstraintException. That case is recorded with EventDataB(7), logged and returned
        // as false.
        try {
            db.insertWithOnConflict("activity_streams", "unique_activity_id", cv, 3);
            return true;
        } catch (SQLiteConstraintException e) {
            new EventDataB(7).record(context);
            Log.e("UpdateItemStoreExt", "Duplicate activity id : " + uniqueActivityId);
            return false;
        }
    }
}
