/*
 * Models one people-suggestion event as a Parcelable value and stores such events in the
 * per-account "people_suggestion_events" table. Events go into the table one at a time through
 * insert or in a single transaction through bulkInsert, and both turn the person and suggestion id
 * lists into blobs with DbSerializer. removeAll reads every row back into event objects and then
 * deletes the whole table in one transaction, draining what the inserts added. The Parcel
 * constructor and writeToParcel must read and write the fields in the same order.
 */
package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.apps.plus.util.EsLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A People Suggestion Event has this data: Action Type, Person Id, Suggestion Id, Suggestion UI and Timestamp.
 */
public class PeopleSuggestionEvent implements Parcelable {
    /**
     * removeAll reads the cursor by position, so 0 to 4 must stay in this order: action type,
     * person ids, suggestion ids, suggestion UI, timestamp.
     */
    private static final String[] EVENT_COLUMNS = new String[] {
        "action_type", "person_id", "suggestion_id", "suggestion_ui", "timestamp"
    };
    /**
     * Android's Parcelable machinery uses this creator to rebuild events from a Parcel through the
     * Parcel constructor and to allocate typed arrays.
     */
    public static final Parcelable.Creator<PeopleSuggestionEvent> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new PeopleSuggestionEvent(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PeopleSuggestionEvent[size];
        }
    };
    private String mActionType;
    private ArrayList<String> mPersonIds;
    private ArrayList<String> mSuggestionIds;
    private String mSuggestionUi;
    private long mTimestamp;

    /**
     * The lists are stored by reference without copying, and the getters hand back those same
     * lists, so later changes to them by the caller show up in this event.
     */
    public PeopleSuggestionEvent(String actionType, ArrayList<String> personIds, ArrayList<String> suggestionIds,
            String suggestionUi, long timestamp) {
        mActionType = actionType;
        mPersonIds = personIds;
        mSuggestionIds = suggestionIds;
        mSuggestionUi = suggestionUi;
        mTimestamp = timestamp;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them (string, list, list, string,
     * long). readStringList fills the list it is given, so each list is created first.
     */
    public PeopleSuggestionEvent(Parcel in) {
        mActionType = in.readString();
        mPersonIds = new ArrayList<String>();
        in.readStringList(mPersonIds);
        mSuggestionIds = new ArrayList<String>();
        in.readStringList(mSuggestionIds);
        mSuggestionUi = in.readString();
        mTimestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be matched in the Parcel constructor, or fields will be
        // read back into the wrong members.
        dest.writeString(mActionType);
        dest.writeStringList(mPersonIds);
        dest.writeStringList(mSuggestionIds);
        dest.writeString(mSuggestionUi);
        dest.writeLong(mTimestamp);
    }

    /**
     * Returns the action type.
     */
    public final String getActionType() {
        return mActionType;
    }

    /**
     * Returns the person ids.
     */
    public final ArrayList<String> getPersonIds() {
        return mPersonIds;
    }

    /**
     * Returns suggestion ids.
     */
    public final ArrayList<String> getSuggestionIds() {
        return mSuggestionIds;
    }

    /**
     * Returns the suggestion UI.
     */
    public final String getSuggestionUi() {
        return mSuggestionUi;
    }

    /**
     * Writes the given PeopleSuggestionEventData to the database.
     *
     * @param context application's context.
     * @param account user's account.
     * @param data the people suggestion event data.
     */
    public static void insert(Context context, EsAccount account, PeopleSuggestionEvent data) {
        // A null event is ignored and no row is written.
        if (data != null) {
            String actionType = data.mActionType;
            ArrayList<String> personIds = data.mPersonIds;
            ArrayList<String> suggestionIds = data.mSuggestionIds;
            String suggestionUi = data.mSuggestionUi;
            long timestamp = data.mTimestamp;
            // The check skips building the long debug string when debug logging is off.
            if (EsLog.isLoggable("PeopleSuggestionEvent", Log.DEBUG)) {
                Log.d("PeopleSuggestionEvent", "Insert PeopleSuggestionEventData actionType: " + actionType
                        + " personIds: " + toString(personIds) + " suggestionIds: " + toString(suggestionIds) +
                        " suggestionUi: " + suggestionUi + " timestamp: " + timestamp);
            }

            SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
            ContentValues eventValues = new ContentValues();

            // If either id list cannot be serialized, the error is logged, the event is dropped
            // and no row is inserted.
            try {
                eventValues.put("person_id", DbSerializer.serializeShortStringList(personIds));
                eventValues.put("suggestion_id", DbSerializer.serializeShortStringList(suggestionIds));
                eventValues.put("action_type", actionType);
                eventValues.put("suggestion_ui", suggestionUi);
                eventValues.put("timestamp", Long.valueOf(timestamp));
                db.insert("people_suggestion_events", null, eventValues);
            } catch (IOException e) {
                Log.e("PeopleSuggestionEvent", "Failed to serialize the people suggestion event. " + e);
            }
        }
    }

    /**
     * Stores a list of PeopleSuggestionEventData to the database.
     *
     * @param context application's context.
     * @param account user's account.
     * @param data the list of people suggestion event.
     */
    public static void bulkInsert(Context context, EsAccount account, List<PeopleSuggestionEvent> data) {
        // Both the list and every element in it must be non-null, because size() and the fields of
        // each element are read without checks.
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            // One ContentValues is reused for every row. This is safe because each pass puts all
            // five keys again, so no value from one event carries over into the next.
            ContentValues eventValues = new ContentValues();
            for (int i = 0; i < data.size(); i++) {
                PeopleSuggestionEvent eventData = data.get(i);
                // The catch is inside the loop, so a serialization failure skips only that event
                // and the other events are still committed.
                try {
                    eventValues.put("person_id", DbSerializer.serializeShortStringList(eventData.mPersonIds));
                    eventValues.put("suggestion_id", DbSerializer.serializeShortStringList(eventData.mSuggestionIds));
                    eventValues.put("action_type", eventData.mActionType);
                    eventValues.put("suggestion_ui", eventData.mSuggestionUi);
                    eventValues.put("timestamp", Long.valueOf(eventData.mTimestamp));
                    db.insert("people_suggestion_events", null, eventValues);
                } catch (IOException e) {
                    Log.e("PeopleSuggestionEvent", "Failed to serialize the people suggestion event. " + e);
                }
            }
            // This line is reached only if no runtime exception escaped. Otherwise endTransaction
            // rolls back every row inserted in this call.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Formats a list for debug logs. For example, ["a","b"] gives "{a, b}", an empty list gives
     * "{}" and null gives "null".
     */
    private static String toString(List<String> data) {
        StringBuilder sb = new StringBuilder();
        if (data == null) {
            sb.append("null");
        } else {
            sb.append("{");
            int size = data.size();
            for (int i = 0; i < size; i++) {
                sb.append(data.get(i));
                // The separator goes only between items, so the last item has no trailing comma.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append("}");
        }
        return sb.toString();
    }

    /**
     * Removes all stored people suggestion events from the database and return them.
     *
     * @param context application's context.
     * @param account user's account.
     * @return an ArrayList of all the events removed.
     */
    public static ArrayList<PeopleSuggestionEvent> removeAll(Context context, EsAccount account) {
        ArrayList<PeopleSuggestionEvent> events = new ArrayList<PeopleSuggestionEvent>();

        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        if (EsLog.isLoggable("PeopleSuggestionEvent", Log.DEBUG)) {
          Log.d("PeopleSuggestionEvent", "Remove all people suggestion events");
        }
        // Reading and deleting share one transaction. If an exception escapes before
        // setTransactionSuccessful, the delete is rolled back and the rows stay for a later call.
        db.beginTransaction();
        try {
            Cursor cursor = db.query("people_suggestion_events", EVENT_COLUMNS, null, null, null, null, null);
            // On a null cursor an empty list is returned. The finally block still ends the
            // transaction without marking it successful, so nothing is deleted.
            if (cursor == null) {
                return events;
            }
            try {
                String actionType;
                ArrayList<String> personIds;
                ArrayList<String> suggestionIds;
                String suggestionUi;
                long timestamp;
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    // Indexes 1 and 2 are the person and suggestion id blobs, following the order
                    // of EVENT_COLUMNS.
                    byte[] personIdBytes = cursor.getBlob(1);
                    byte[] suggestionIdBytes = cursor.getBlob(2);
                    // A row where either blob is null adds no event, but it is still removed by
                    // the delete that follows.
                    if (personIdBytes != null && suggestionIdBytes != null) {
                        // The cast expects the deserializer to return an ArrayList; any other List
                        // type would raise a ClassCastException.
                        personIds = (ArrayList<String>) DbSerializer.deserializeShortStringList(personIdBytes);
                        suggestionIds = (ArrayList<String>) DbSerializer.deserializeShortStringList(suggestionIdBytes);
                        actionType = cursor.getString(0);
                        suggestionUi = cursor.getString(3);
                        timestamp = cursor.getLong(4);
                        events.add(new PeopleSuggestionEvent(actionType, personIds, suggestionIds, suggestionUi, timestamp));
                        if (EsLog.isLoggable("PeopleSuggestionEvent", Log.DEBUG)) {
                            Log.d("PeopleSuggestionEvent", "> Remove event actionType: " + actionType + " personIds: " +
                                  toString(personIds) + " suggestionIds: " + toString(suggestionIds) + " suggestionUi: " +
                                  suggestionUi + " timestamp: " + timestamp);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
            // The delete has no where clause, so it removes every row in the table, including rows
            // that were skipped above.
            db.delete("people_suggestion_events", null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return events;
    }
}
