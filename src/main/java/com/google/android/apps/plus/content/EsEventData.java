package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.apps.plus.json.GsonFactory;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.Theme;
import com.google.api.services.plusi.model.ThemeImage;
import com.google.api.services.plusi.model.thin.EmbedsInvitee;
import com.google.api.services.plusi.model.thin.EmbedsInviteesummary;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.api.services.plusi.model.thin.EventsTheme;
import com.google.api.services.plusi.model.thin.EventsThemeimage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The events of the account: the events table keeps each event as its JSON with the times that
 * sort and split it, event_activities keeps the photos, comments and RSVP frames of an event as
 * typed JSON rows, and event_themes keeps the themes an event can be given.
 */
public final class EsEventData {

    private static final String TAG = "EsEventData";

    public static final String RSVP_INVITED = "INVITED";
    public static final String RSVP_ATTENDING = "ATTENDING";
    public static final String RSVP_NOT_ATTENDING = "NOT_ATTENDING";
    public static final String RSVP_CHECKIN = "CHECKIN";

    /** An event without an end time is taken to last this long. */
    private static final long DEFAULT_DURATION_MS = 2 * 60 * 60 * 1000L;

    /** A theme image is this many times as wide as it is high. */
    private static final float THEME_ASPECT_RATIO = 3.36f;

    private static final JsonFactory sJsonFactory = new GsonFactory();

    private EsEventData() {
    }

    /** One row of event_activities: its type, author and time, and the JSON of its content. */
    public static class EventActivity {
        public int activityType;
        public long timestamp;
        public String ownerGaiaId;
        public String ownerName;
        public byte[] data;
    }

    public static class EventPhoto extends GenericJson {
        @Key public String id;
        @Key public String ownerId;
        @Key public String description;
        @Key public String title;
        @Key public long timestamp;
        @Key public int totalComments;
        @Key public int totalPlusOnes;
        @Key public String url;
        @Key public int width;
        @Key public int height;
        @Key public boolean viewerCanComment;
        @Key public boolean viewerCanTag;
        @Key public byte[] albumData;
        @Key public byte[] plusoneData;
    }

    public static class EventPhotoAlbum extends GenericJson {
        @Key public String id;
        @Key public String ownerId;
        @Key public int photoCount;
        @Key public long timestamp;
        @Key public String title;
    }

    public static class EventPhotoPlusOne extends GenericJson {
        @Key public String id;
        @Key public int count;
        @Key public boolean plusoneByMe;
    }

    public static class EventComment extends GenericJson {
        @Key public String commentId;
        @Key public String text;
        @Key public boolean ownedByViewer;
        @Key public int totalPlusOnes;
    }

    public static class EventPerson extends GenericJson {
        @Key public String gaiaId;
        @Key public String name;
    }

    public static class EventCoalescedFrame extends GenericJson {
        @Key public ArrayList<EventPerson> people;
    }

    public static byte[] toJson(EmbedsPlusevent event) {
        return sJsonFactory.toByteArray(event);
    }

    /**
     * The event as the API's create and update requests carry it: the stored form keeps its times
     * as plain milliseconds, the requests as event times.
     */
    public static PlusEvent toPlusEvent(EmbedsPlusevent event) {
        PlusEvent plusEvent = new PlusEvent();
        plusEvent.id = event.id;
        plusEvent.name = event.name;
        plusEvent.description = event.description;
        plusEvent.creatorObfuscatedId = event.creatorObfuscatedId;
        if (event.startTime != null) {
            plusEvent.startTime = new com.google.api.services.plusi.model.EventTime();
            plusEvent.startTime.timeMs = event.startTime;
        }
        if (event.endTime != null) {
            plusEvent.endTime = new com.google.api.services.plusi.model.EventTime();
            plusEvent.endTime.timeMs = event.endTime;
        }
        if (event.location != null) {
            plusEvent.location = new com.google.api.services.plusi.model.Place();
            plusEvent.location.name = event.location.name;
            plusEvent.location.description = event.location.description;
        }
        if (event.theme != null) {
            plusEvent.theme = new Theme();
            plusEvent.theme.themeId = event.theme.themeId;
        }
        return plusEvent;
    }

    /** The object that the JSON bytes hold, or null when there are none or they don't parse. */
    public static <T> T parseJson(byte[] data, Class<T> type) {
        if (data == null) {
            return null;
        }
        try {
            return sJsonFactory.fromInputStream(new ByteArrayInputStream(data), type);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot parse " + type.getSimpleName(), e);
            return null;
        }
    }

    /** Stores the event under its id, with the activity that shares it and its owner. */
    public static void insertEvent(Context context, EsAccount account, String eventId,
            String ownerId, String activityId, EmbedsPlusevent event) {
        if (event == null) {
            return;
        }
        if (eventId == null) {
            eventId = event.id;
        }
        long start = event.startTime != null ? event.startTime : 0;
        long end = event.endTime != null ? event.endTime : start + DEFAULT_DURATION_MS;
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("owner_id", ownerId != null ? ownerId : event.creatorObfuscatedId);
        if (activityId != null) {
            values.put("activity_id", activityId);
        }
        values.put("name", event.name);
        values.put("start_time", start);
        values.put("end_time", end);
        values.put("can_invite_people", canInvitePeople(event) ? 1 : 0);
        values.put("event_data", toJson(event));
        values.put("refresh_timestamp", System.currentTimeMillis());
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        if (db.update("events", values, "event_id=?", new String[] {eventId}) == 0) {
            db.insert("events", null, values);
        }
        context.getContentResolver().notifyChange(EsProvider.EVENTS_ALL_URI, null);
    }

    /**
     * Writes the fields of an edited event over the stored copy (or a new one), keeping what the
     * edit does not carry.
     */
    public static void insertEvent(Context context, EsAccount account, String ownerId,
            PlusEvent plusEvent, String activityId) {
        if (plusEvent == null || plusEvent.id == null) {
            return;
        }
        EmbedsPlusevent event = null;
        Cursor cursor = getEvent(context, account, plusEvent.id, new String[] {"event_data"});
        try {
            if (cursor.moveToFirst()) {
                event = parseJson(cursor.getBlob(0), EmbedsPlusevent.class);
            }
        } finally {
            cursor.close();
        }
        if (event == null) {
            event = new EmbedsPlusevent();
            event.id = plusEvent.id;
        }
        event.name = plusEvent.name;
        event.description = plusEvent.description;
        if (plusEvent.creatorObfuscatedId != null) {
            event.creatorObfuscatedId = plusEvent.creatorObfuscatedId;
        }
        if (plusEvent.displayContent != null) {
            event.displayContent = plusEvent.displayContent;
        }
        event.location = null;
        if (plusEvent.location != null) {
            event.location = new com.google.api.services.plusi.model.thin.EmbedsPlace();
            event.location.name = plusEvent.location.name;
            event.location.description = plusEvent.location.description;
        }
        event.startTime = plusEvent.startTime != null ? plusEvent.startTime.timeMs : null;
        event.endTime = plusEvent.endTime != null ? plusEvent.endTime.timeMs : null;
        if (plusEvent.theme != null) {
            EventsTheme theme = new EventsTheme();
            theme.themeId = plusEvent.theme.themeId;
            if (plusEvent.theme.image != null) {
                EventsThemeimage image = new EventsThemeimage();
                image.url = plusEvent.theme.image.url;
                image.format = plusEvent.theme.image.format;
                image.aspectRatio = plusEvent.theme.image.aspectRatio;
                theme.image = new ArrayList<EventsThemeimage>();
                theme.image.add(image);
            }
            event.theme = theme;
        }
        insertEvent(context, account, plusEvent.id, ownerId, activityId, event);
    }

    /**
     * Reads the event's landing page from the server on the calling thread (not the UI thread)
     * and stores it: the event with its photos, comments and frames, as EsService's activities
     * read does. The landing page comes whole, so the polling, resume and invitation tokens and
     * the two flags of the stream reads are not sent.
     */
    public static void readEventFromServer(Context context, EsAccount account, String eventId,
            String pollingToken, String resumeToken, String authKey, String invitationToken,
            boolean fetchNewer, boolean resolveTokens,
            com.google.android.apps.plus.service.EsSyncAdapterService.SyncState syncState,
            com.google.android.apps.plus.network.HttpTransactionMetrics metrics) {
        new com.google.android.apps.plus.api.EventLandingOperation(context, account, eventId,
                authKey, null, null).start(syncState, metrics);
    }

    public static Cursor getEvent(Context context, EsAccount account, String eventId,
            String[] projection) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        return db.query("events", projection, "event_id=?", new String[] {eventId}, null, null,
                null);
    }

    /** Events that have not ended by now, soonest first. */
    public static Cursor getMyCurrentEvents(Context context, EsAccount account, long now,
            String[] projection) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        return db.query("events", projection, "end_time>=?",
                new String[] {String.valueOf(now)}, null, null, "start_time ASC");
    }

    /** Events that have ended by now, latest first. */
    public static Cursor getMyPastEvents(Context context, EsAccount account, long now,
            String[] projection) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        return db.query("events", projection, "end_time<?",
                new String[] {String.valueOf(now)}, null, null, "start_time DESC");
    }

    /** Removes the event and its activities. */
    public static void deleteEvent(Context context, EsAccount account, String eventId) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        int deleted;
        db.beginTransaction();
        try {
            deleted = db.delete("event_activities", "event_id=?", new String[] {eventId})
                    + db.delete("events", "event_id=?", new String[] {eventId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (deleted > 0) {
            context.getContentResolver().notifyChange(EsProvider.EVENTS_ALL_URI, null);
        }
    }

    /**
     * Stores the viewer's new RSVP in the event and returns the one it had, or null when the
     * event is not stored.
     */
    public static String setRsvpType(Context context, EsAccount account, String eventId,
            String rsvpType) {
        EmbedsPlusevent event = null;
        Cursor cursor = getEvent(context, account, eventId, new String[] {"event_data"});
        try {
            if (cursor.moveToFirst()) {
                event = parseJson(cursor.getBlob(0), EmbedsPlusevent.class);
            }
        } finally {
            cursor.close();
        }
        if (event == null) {
            return null;
        }
        String lastRsvpType = getRsvpType(event);
        if (event.viewerInfo == null) {
            event.viewerInfo = new EmbedsInvitee();
        }
        event.viewerInfo.rsvpType = rsvpType;
        ContentValues values = new ContentValues();
        values.put("event_data", toJson(event));
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .update("events", values, "event_id=?", new String[] {eventId});
        context.getContentResolver().notifyChange(EsProvider.EVENTS_ALL_URI, null);
        return lastRsvpType;
    }

    /** The viewer's RSVP; an invitee who has not answered is invited. */
    public static String getRsvpType(EmbedsPlusevent event) {
        if (event == null || event.viewerInfo == null || event.viewerInfo.rsvpType == null) {
            return RSVP_INVITED;
        }
        return event.viewerInfo.rsvpType;
    }

    /** 0: invited, 1: attending (or checked in), 2: not attending, -1: anything else. */
    public static int getRsvpStatus(EmbedsPlusevent event) {
        String rsvpType = getRsvpType(event);
        if (RSVP_INVITED.equals(rsvpType)) {
            return 0;
        } else if (RSVP_ATTENDING.equals(rsvpType) || RSVP_CHECKIN.equals(rsvpType)) {
            return 1;
        } else if (RSVP_NOT_ATTENDING.equals(rsvpType)) {
            return 2;
        }
        return -1;
    }

    /**
     * The invitee summary the face pile shows: the checked-in guests once there are any, else
     * those attending, else those invited; null when none has anyone.
     */
    public static EmbedsInviteesummary getInviteeSumaryForDisplay(EmbedsPlusevent event) {
        if (event == null || event.inviteeSummary == null) {
            return null;
        }
        String[] order = {RSVP_CHECKIN, RSVP_ATTENDING, RSVP_INVITED};
        for (String rsvpType : order) {
            for (EmbedsInviteesummary summary : event.inviteeSummary) {
                if (rsvpType.equals(summary.rsvpType) && summary.count != null
                        && summary.count > 0) {
                    return summary;
                }
            }
        }
        return null;
    }

    private static boolean canInvitePeople(EmbedsPlusevent event) {
        return event.viewerInfo != null
                && (RSVP_ATTENDING.equals(event.viewerInfo.rsvpType)
                        || RSVP_CHECKIN.equals(event.viewerInfo.rsvpType));
    }

    public static boolean isEventHangout(PlusEvent event) {
        return event != null && event.hangoutInfo != null;
    }

    /** The first theme image with an address, or null. */
    public static EventsThemeimage getThemeImage(EventsTheme theme) {
        if (theme != null && theme.image != null) {
            for (EventsThemeimage image : theme.image) {
                if (image.url != null) {
                    return image;
                }
            }
        }
        return null;
    }

    public static ThemeImage getThemeImage(Theme theme) {
        return theme != null ? theme.image : null;
    }

    /** The bytes of the theme image, from the media cache or the server; or null. */
    public static byte[] loadEventThemeImageBytes(Context context,
            EventThemeImageRequest request) {
        return request.isEmpty() ? null : EsPhotosData.loadUrlBytes(context, request.getUrl());
    }

    /** Theme images span the narrower side of the screen. */
    public static int getThemeMediaWidth(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getThemeMediaHeight(int width) {
        return (int) (width / THEME_ASPECT_RATIO);
    }

    /** Replaces the stored activities of the event with the list, and keeps the polling token. */
    public static void insertEventActivities(Context context, EsAccount account, String eventId,
            String pollingToken, List<EventActivity> activities) {
        writeEventActivities(context, account, eventId, pollingToken, activities, true);
    }

    /** Adds the activities that the event does not hold yet, and keeps the polling token. */
    public static void updateEventActivities(Context context, EsAccount account, String eventId,
            String pollingToken, List<EventActivity> activities) {
        writeEventActivities(context, account, eventId, pollingToken, activities, false);
    }

    private static void writeEventActivities(Context context, EsAccount account, String eventId,
            String pollingToken, List<EventActivity> activities, boolean replace) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        db.beginTransaction();
        try {
            if (replace) {
                db.delete("event_activities", "event_id=?", new String[] {eventId});
            }
            for (EventActivity activity : activities) {
                ContentValues values = new ContentValues();
                values.put("event_id", eventId);
                values.put("type", activity.activityType);
                values.put("owner_gaia_id", activity.ownerGaiaId);
                values.put("owner_name", activity.ownerName);
                values.put("timestamp", activity.timestamp);
                values.put("data", activity.data);
                db.insertWithOnConflict("event_activities", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            ContentValues values = new ContentValues();
            values.put("polling_token", pollingToken);
            values.put("activity_refresh_timestamp", System.currentTimeMillis());
            db.update("events", values, "event_id=?", new String[] {eventId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        context.getContentResolver().notifyChange(EsProvider.EVENTS_ALL_URI, null);
    }

    /** The activities of the event, newest first. */
    public static Cursor getEventActivities(Context context, EsAccount account, String eventId,
            String ownerId, String[] projection) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        return db.query("event_activities", projection, "event_id=?", new String[] {eventId},
                null, null, "timestamp DESC");
    }

    /** Replaces the stored themes; featured ones are marked so filter 0 lists them. */
    public static void insertEventThemes(Context context, EsAccount account, List<Theme> themes) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("event_themes", null, null);
            int sortOrder = 0;
            for (Theme theme : themes) {
                if (theme.themeId == null || theme.image == null || theme.image.url == null) {
                    continue;
                }
                boolean featured = false;
                if (theme.category != null) {
                    for (int i = 0; i < theme.category.size(); i++) {
                        featured |= "FEATURED".equals(theme.category.get(i).category);
                    }
                }
                ContentValues values = new ContentValues();
                values.put("theme_id", theme.themeId);
                values.put("is_featured", featured ? 1 : 0);
                values.put("image_url", theme.image.url);
                values.put("sort_order", sortOrder++);
                db.insertWithOnConflict("event_themes", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Filter 0: the featured themes; any other: the rest. */
    public static Cursor getEventThemes(Context context, EsAccount account, int filter,
            String[] projection) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        return db.query("event_themes", projection, "is_featured=?",
                new String[] {filter == 0 ? "1" : "0"}, null, null, "sort_order ASC");
    }
}
