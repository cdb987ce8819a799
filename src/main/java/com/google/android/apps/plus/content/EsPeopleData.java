package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.GetCirclesOperation;
import com.google.android.apps.plus.api.GetContactOperation;
import com.google.android.apps.plus.api.GetContactsOperation;
import com.google.android.apps.plus.api.GetProfileDataOperation;
import com.google.android.apps.plus.api.GetSimpleProfileOperation;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.service.AndroidContactsSync;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.api.services.plusi.model.CommonConfig;
import com.google.api.services.plusi.model.DataCircleMemberId;
import com.google.api.services.plusi.model.DataCircleId;
import com.google.api.services.plusi.model.DataCirclePerson;
import com.google.api.services.plusi.model.DataMembership;
import com.google.api.services.plusi.model.DataSuggestedPerson;
import com.google.api.services.plusi.model.GetPeopleDataResponse;
import com.google.api.services.plusi.model.GetPeopleDataResponseJson;
import com.google.api.services.plusi.model.ListResponse;
import com.google.api.services.plusi.model.PeopleViewPerson;
import com.google.api.services.plusi.model.SharingRoster;
import com.google.api.services.plusi.model.SharingTargetId;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.SimpleProfileJson;
import com.google.api.services.plusi.model.SocialGraphData;
import com.google.api.services.plusi.model.thin.OzProfilesContacttag;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.contacts.proto.Contact;
import com.google.wireless.contacts.proto.Profile;
import com.google.wireless.tacotruck.proto.Data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The people of an account: the contacts table holds each person known by a person id ("g:" and
 * the gaia id, "e:" and an email or "p:" and a phone number); circle_contact links them to the
 * circles, suggested_people lists the people suggested to the user and favicons keeps the icons
 * of the web sites that people link to.
 */
public final class EsPeopleData {

    private static final String TAG = "EsPeopleData";

    /** The circle that holds the blocked people. */
    private static final String BLOCKED_CIRCLE_ID = "15";

    /** The main thread's handler, made by the first caller that posts to it. */
    public static Handler sHandler;

    private EsPeopleData() {
    }

    /** The gaia id of a person id, or null when the person is known by an email or phone. */
    public static String extractGaiaId(String personId) {
        return personId != null && personId.startsWith("g:") ? personId.substring(2) : null;
    }

    /** The stream volumes by number: 0 none, 1 fewer, 2 standard, 3 more, 4 all posts. */
    private static final String[] VOLUME_CONTROL_SETTINGS = {
            "NONE", "FEWER", "STANDARD", "MORE", "ALL"
    };

    /** The number of a stream volume setting; an unknown or missing setting is standard (2). */
    public static int getVolumeControlValue(String volumeSetting) {
        for (int i = 0; i < VOLUME_CONTROL_SETTINGS.length; i++) {
            if (VOLUME_CONTROL_SETTINGS[i].equals(volumeSetting)) {
                return i;
            }
        }
        return 2;
    }

    /** The stream volume setting of a number from 0 (none) to 4 (all posts). */
    public static String getVolumeControlSetting(int volume) {
        return VOLUME_CONTROL_SETTINGS[volume];
    }

    /**
     * The sharing roster of an audience: each circle by its id, then each person by gaia id, or
     * by email when the person has none.
     */
    public static SharingRoster convertAudienceToSharingRoster(AudienceData audience) {
        List<SharingTargetId> targets = new ArrayList<SharingTargetId>();
        for (CircleData circle : audience.getCircles()) {
            SharingTargetId target = new SharingTargetId();
            target.circleId = circle.getId();
            targets.add(target);
        }
        for (PersonData person : audience.getUsers()) {
            SharingTargetId target = new SharingTargetId();
            target.personId = new DataCircleMemberId();
            if (person.getObfuscatedId() != null) {
                target.personId.obfuscatedGaiaId = person.getObfuscatedId();
            } else {
                target.personId.email = person.getEmail();
            }
            targets.add(target);
        }
        SharingRoster roster = new SharingRoster();
        roster.sharingTargetId = targets;
        return roster;
    }

    /** The person id of a circle member: by gaia id, else by email, else by phone number. */
    public static String getPersonId(DataCircleMemberId memberId) {
        if (memberId == null) {
            return null;
        }
        if (memberId.obfuscatedGaiaId != null) {
            return "g:" + memberId.obfuscatedGaiaId;
        }
        if (memberId.email != null) {
            return "e:" + memberId.email;
        }
        return memberId.phone == null ? null : "p:" + memberId.phone;
    }

    /** The message shown while the person is added to circles, removed from them, or both. */
    public static int getMembershipChangeMessageId(List<String> circleIdsToAdd,
            List<String> circleIdsToRemove) {
        boolean add = circleIdsToAdd != null && !circleIdsToAdd.isEmpty();
        boolean remove = circleIdsToRemove != null && !circleIdsToRemove.isEmpty();
        if (add && !remove) {
            return R.string.add_to_circle_operation_pending;
        }
        if (remove && !add) {
            return R.string.remove_from_circle_operation_pending;
        }
        return R.string.set_circle_membership_operation_pending;
    }

    public static void insertFavicon(Context context, EsAccount account, String domain,
            byte[] icon) {
        ContentValues values = new ContentValues(2);
        values.put("domain", domain);
        values.put("icon", icon);
        getDatabase(context, account).insertWithOnConflict("favicons", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.FAVICONS_URI, account), null);
    }

    /** Stores the person as the contacts service gives it, with the circles that hold it. */
    public static void insertContact(Context context, EsAccount account,
            Contact.MobileContact contact) {
        if (contact == null || !contact.hasId()) {
            return;
        }
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            upsertContact(db, contact);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPeopleChanged(context, account);
    }

    /** The server's names of the name display formats 1 (default), 2 and 3, in that order. */
    private static final String[] NAME_DISPLAY_FORMATS = {
            "DEFAULT", "NICKNAME_IN_QUOTES", "NICKNAME_IN_PARENTHESES"};

    /** The display format (1 default, 2 quoted nickname, 3 nickname in parentheses) of a name. */
    public static int getNameDisplayOptionsFormat(String displayFormat) {
        for (int i = 0; i < NAME_DISPLAY_FORMATS.length; i++) {
            if (NAME_DISPLAY_FORMATS[i].equals(displayFormat)) {
                return i + 1;
            }
        }
        return 1;
    }

    /** The server's name of a display format; null for 0 (none chosen). */
    public static String nameDisplayOptionIntToString(int displayFormat) {
        return displayFormat >= 1 && displayFormat <= NAME_DISPLAY_FORMATS.length
                ? NAME_DISPLAY_FORMATS[displayFormat - 1] : null;
    }

    /**
     * A person's profile as the profile screens show it, with what is stored of the person besides:
     * the contact's name, circles and block, the viewer's +1 of the profile and the people data.
     */
    public static final class ProfileAndContactData {
        /** The account that the data is of. */
        public EsAccount account;
        /** The profile, or null when none is stored. */
        public SimpleProfile profile;
        /** The contact's profile state; 3 (loaded) for a stored profile of no contact, else 0. */
        public int profileState;
        public String displayName;
        /** When the profile was stored (ms), or 0. */
        public long profileUpdateTime;
        /** When the contact was stored (ms), or 0. */
        public long contactUpdateTime;
        /** Whether the person is a contact of the account (in its people). */
        public boolean isContact;
        public boolean blocked;
        /** The same as blocked, under the name that the other readers give it. */
        public boolean isBlocked;
        /** Whether the viewer muted the person's posts. */
        public boolean isMute;
        public String packedCircleIds;
        public Data.PlusOneData plusOneData;
        /** When the +1 was stored (ms), the profile's time. */
        public long plusOneUpdateTime;
        public GetPeopleDataResponse peopleData;
        /**
         * The person's contact details as their contact card gives them (the older profile
         * screen's contact section), or null when none are read.
         */
        public com.google.api.services.plusi.model.Contacts contactFields;
        /** Whether the contact's card is muted. */
        public boolean isContactMuted;
        /** Whether the contact's phone numbers take text messages. */
        public boolean canTextPhones;
        /** The rows that the contact details were read from, or null. */
        public android.database.Cursor cursor;
    }

    /** Keeps the person's profile as the profile screens show it. */
    public static void insertSimpleProfile(Context context, EsAccount account, String personId,
            SimpleProfile profile) {
        ContentValues values = new ContentValues(2);
        values.put("simple_profile",
                profile == null ? null : SimpleProfileJson.getInstance().toString(profile));
        values.put("profile_update_time", System.currentTimeMillis());
        SQLiteDatabase db = getDatabase(context, account);
        if (db.update("profiles", values, "profile_person_id=?", new String[] {personId}) == 0) {
            values.put("profile_person_id", personId);
            db.insert("profiles", null, values);
        }
        notifyPeopleChanged(context, account);
    }

    /** Keeps whether the viewer muted the person with the person's stored profile, if any. */
    public static void setProfileMuted(Context context, EsAccount account, String personId,
            boolean muted) {
        SimpleProfile profile = loadProfileAndContactData(context, account, personId).profile;
        if (profile == null) {
            return;
        }
        if (profile.config == null) {
            profile.config = new CommonConfig();
        }
        if (profile.config.socialGraphData == null) {
            profile.config.socialGraphData = new SocialGraphData();
        }
        profile.config.socialGraphData.muted = muted;
        ContentValues values = new ContentValues(1);
        values.put("simple_profile", SimpleProfileJson.getInstance().toString(profile));
        getDatabase(context, account).update("profiles", values, "profile_person_id=?",
                new String[] {personId});
        notifyPeopleChanged(context, account);
    }

    /** What is stored of the person (see {@link ProfileAndContactData}). */
    public static ProfileAndContactData loadProfileAndContactData(Context context,
            EsAccount account, String personId) {
        ProfileAndContactData data = new ProfileAndContactData();
        data.account = account;
        SQLiteDatabase db = getDatabase(context, account);
        Cursor profiles = db.query("profiles", new String[] {"simple_profile",
                "profile_update_time", "plus_one_data", "people_data"}, "profile_person_id=?",
                new String[] {personId}, null, null, null);
        try {
            if (profiles.moveToFirst()) {
                if (!profiles.isNull(0)) {
                    data.profile = SimpleProfileJson.getInstance().fromString(profiles.getString(0));
                }
                data.profileUpdateTime = profiles.getLong(1);
                data.plusOneUpdateTime = data.profileUpdateTime;
                if (!profiles.isNull(2)) {
                    data.plusOneData = Data.PlusOneData.parseFrom(profiles.getBlob(2));
                }
                if (!profiles.isNull(3)) {
                    data.peopleData = (GetPeopleDataResponse) GetPeopleDataResponseJson
                            .getInstance().fromByteArray(profiles.getBlob(3));
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            Log.w(TAG, "Cannot read the +1 of the profile of " + personId, e);
        } finally {
            profiles.close();
        }
        data.profileState = data.profile != null ? 3 : 0;
        if (data.profile != null) {
            data.displayName = data.profile.displayName;
            data.isMute = data.profile.config != null && data.profile.config.socialGraphData != null
                    && Boolean.TRUE.equals(data.profile.config.socialGraphData.muted);
        }
        Cursor contact = db.query("contacts", new String[] {"name", "last_updated_time",
                "profile_state", "blocked", "packed_circle_ids"}, "person_id=?",
                new String[] {personId}, null, null, null);
        try {
            if (contact.moveToFirst()) {
                data.isContact = true;
                if (contact.getString(0) != null) {
                    data.displayName = contact.getString(0);
                }
                data.contactUpdateTime = contact.getLong(1);
                if (contact.getInt(2) != 0) {
                    data.profileState = contact.getInt(2);
                }
                data.blocked = contact.getInt(3) != 0;
                data.isBlocked = data.blocked;
                data.packedCircleIds = contact.getString(4);
            }
        } finally {
            contact.close();
        }
        return data;
    }

    /** Keeps the person's profile as the contacts service gives it. */
    public static void insertProfile(Context context, EsAccount account, String personId,
            Profile.MobileProfile profile) {
        ContentValues values = new ContentValues(2);
        values.put("profile_proto", profile == null ? null : profile.toByteArray());
        values.put("profile_update_time", System.currentTimeMillis());
        SQLiteDatabase db = getDatabase(context, account);
        if (db.update("profiles", values, "profile_person_id=?", new String[] {personId}) == 0) {
            values.put("profile_person_id", personId);
            db.insert("profiles", null, values);
        }
        notifyPeopleChanged(context, account);
    }

    /**
     * Keeps the people data of the owner (its circles and which of them others see) with the
     * owner's profile.
     */
    public static void updatePeopleData(Context context, EsAccount account, String ownerId,
            GetPeopleDataResponse response) {
        ContentValues values = new ContentValues(1);
        values.put("people_data", GetPeopleDataResponseJson.getInstance().toByteArray(response));
        SQLiteDatabase db = getDatabase(context, account);
        if (db.update("profiles", values, "profile_person_id=?", new String[] {"g:" + ownerId})
                == 0) {
            values.put("profile_person_id", "g:" + ownerId);
            db.insert("profiles", null, values);
        }
        notifyPeopleChanged(context, account);
    }

    /**
     * Marks the profile of the gaia id as +1'd by the viewer or not, and counts the +1 in or out,
     * in the +1 kept with the profile.
     */
    public static void changePlusOneData(Context context, EsAccount account, String gaiaId,
            boolean isPlusOne) {
        if (EsPostsData.changePlusOne(getDatabase(context, account), "profiles",
                "profile_person_id", "g:" + gaiaId, isPlusOne)) {
            notifyPeopleChanged(context, account);
        }
    }

    /** Keeps the server's +1 of the profile of the gaia id. */
    public static void insertPlusOneData(Context context, EsAccount account, String gaiaId,
            Data.PlusOneData plusOneData) {
        ContentValues values = new ContentValues(1);
        values.put("plus_one_data", plusOneData == null ? null : plusOneData.toByteArray());
        if (getDatabase(context, account).update("profiles", values, "profile_person_id=?",
                new String[] {"g:" + gaiaId}) > 0) {
            notifyPeopleChanged(context, account);
        }
    }

    /** Whether the contact of the person id is stored. */
    public static boolean isContactDataAvailable(Context context, EsAccount account,
            String personId) {
        return EsDatabaseHelper.getRowsCount(getDatabase(context, account), "contacts",
                "person_id=?", new String[] {personId}) > 0;
    }

    /** Stores a person that the server doesn't know yet, under the given id and name. */
    public static void insertNewPerson(Context context, EsAccount account, String personId,
            String name) {
        ContentValues values = new ContentValues(4);
        values.put("person_id", personId);
        values.put("gaia_id", extractGaiaId(personId));
        values.put("name", name);
        values.put("last_updated_time", System.currentTimeMillis());
        if (getDatabase(context, account).insertWithOnConflict("contacts", null, values,
                SQLiteDatabase.CONFLICT_IGNORE) != -1) {
            notifyPeopleChanged(context, account);
        }
    }

    /** Keeps the names of the people that a response named, under their gaia ids. */
    public static void insertPersons(Context context, EsAccount account,
            List<Data.Person> persons) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            for (Data.Person person : persons) {
                if (!person.hasFocusObfuscatedId()) {
                    continue;
                }
                String gaiaId = person.getFocusObfuscatedId();
                ContentValues values = new ContentValues(4);
                values.put("name", person.getName());
                values.put("last_updated_time", System.currentTimeMillis());
                if (person.hasEmail()) {
                    values.put("email", person.getEmail());
                }
                if (db.update("contacts", values, "person_id=?",
                        new String[] {"g:" + gaiaId}) == 0) {
                    values.put("person_id", "g:" + gaiaId);
                    values.put("gaia_id", gaiaId);
                    db.insert("contacts", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPeopleChanged(context, account);
    }

    /** Replaces the people suggested to the user with the given ones, in their order. */
    public static void insertSuggestedPeople(Context context, EsAccount account,
            List<Contact.MobileContact> suggestions, Contact.SuggestionType.Type type) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            db.delete("suggested_people", null, null);
            ContentValues values = new ContentValues(3);
            int order = 0;
            for (Contact.MobileContact contact : suggestions) {
                if (!contact.hasId()) {
                    continue;
                }
                // A suggestion adds a person not stored yet; a stored one keeps its circles.
                if (DatabaseUtils.queryNumEntries(db, "contacts", "person_id=?",
                        new String[] {contact.getId()}) == 0) {
                    upsertContact(db, contact);
                }
                values.put("suggested_person_id", contact.getId());
                values.put("suggestion_type", type == null ? null : type.name());
                values.put("sort_order", order++);
                db.insert("suggested_people", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPeopleChanged(context, account);
    }

    /** Replaces the user's circles with the given ones and the circle of the blocked people. */
    public static void insertCircles(Context context, EsAccount account,
            List<Circles.MobileCircle> circles) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            db.delete("circles", null, null);
            ContentValues values = new ContentValues(5);
            for (Circles.MobileCircle circle : circles) {
                values.put("circle_id", circle.getId());
                values.put("circle_name", circle.getName());
                values.put("type", circle.getType().getNumber());
                values.put("contact_count", circle.getMemberCount());
                values.put("semantic_hints", circle.getProperties());
                db.insertWithOnConflict("circles", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            values.clear();
            values.put("circle_id", BLOCKED_CIRCLE_ID);
            values.put("circle_name", context.getString(R.string.label_person_blocked));
            values.put("type", 10);
            db.insert("circles", null, values);
            updateBlockedCount(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPeopleChanged(context, account);
    }

    /** Names the circle; a circle not stored yet is kept as a new personal circle. */
    public static void saveCircle(Context context, EsAccount account, String circleId,
            String name) {
        SQLiteDatabase db = getDatabase(context, account);
        ContentValues values = new ContentValues(3);
        values.put("circle_name", name);
        if (db.update("circles", values, "circle_id=?", new String[] {circleId}) == 0) {
            values.put("circle_id", circleId);
            values.put("type", Circles.MobileCircle.Type.PERSONAL.getNumber());
            db.insert("circles", null, values);
        }
        notifyPeopleChanged(context, account);
    }

    private static void upsertContact(SQLiteDatabase db, Contact.MobileContact contact) {
        String personId = contact.getId();
        StringBuilder packed = new StringBuilder();
        for (String circleId : contact.getCircleIdList()) {
            if (packed.length() > 0) {
                packed.append('|');
            }
            packed.append(circleId);
        }
        ContentValues values = new ContentValues();
        values.put("name", contact.getDisplayName());
        values.put("avatar", EsAvatarData.compressAvatarUrl(
                contact.hasPhotoUrl() ? contact.getPhotoUrl() : null));
        values.put("last_updated_time", System.currentTimeMillis());
        values.put("in_my_circles", (contact.getAttributes() & 1) != 0 ? 1 : 0);
        values.put("packed_circle_ids", packed.length() == 0 ? null : packed.toString());
        String[] args = {personId};
        if (db.update("contacts", values, "person_id=?", args) == 0) {
            values.put("person_id", personId);
            values.put("gaia_id", extractGaiaId(personId));
            db.insert("contacts", null, values);
        }
        db.delete("circle_contact", "link_person_id=?", args);
        values.clear();
        values.put("link_person_id", personId);
        for (String circleId : contact.getCircleIdList()) {
            values.put("link_circle_id", circleId);
            db.insertWithOnConflict("circle_contact", null, values,
                    SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    /**
     * Puts the person into the circles and takes them out of others, and counts the circles'
     * members anew; a person not stored yet is stored under the name.
     */
    public static void changeCircleMembership(Context context, EsAccount account,
            String personId, String name, String[] circlesToAdd, String[] circlesToRemove) {
        SQLiteDatabase db = getDatabase(context, account);
        String[] args = {personId};
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("link_person_id", personId);
            for (String circleId : circlesToAdd) {
                values.put("link_circle_id", circleId);
                db.insertWithOnConflict("circle_contact", null, values,
                        SQLiteDatabase.CONFLICT_IGNORE);
            }
            for (String circleId : circlesToRemove) {
                db.delete("circle_contact", "link_person_id=? AND link_circle_id=?",
                        new String[] {personId, circleId});
            }
            StringBuilder packed = new StringBuilder();
            Cursor cursor = db.query("circle_contact", new String[] {"link_circle_id"},
                    "link_person_id=?", args, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    if (packed.length() > 0) {
                        packed.append('|');
                    }
                    packed.append(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            values.clear();
            values.put("in_my_circles", packed.length() > 0 ? 1 : 0);
            values.put("packed_circle_ids", packed.length() == 0 ? null : packed.toString());
            if (db.update("contacts", values, "person_id=?", args) == 0) {
                values.put("person_id", personId);
                values.put("gaia_id", extractGaiaId(personId));
                values.put("name", name);
                db.insert("contacts", null, values);
            }
            db.execSQL("UPDATE circles SET contact_count=(SELECT COUNT(*) FROM circle_contact"
                    + " WHERE link_circle_id=circles.circle_id) WHERE circle_id<>?",
                    new Object[] {BLOCKED_CIRCLE_ID});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPeopleChanged(context, account);
    }

    /** Marks the person blocked or not; a blocked person leaves all of the user's circles. */
    public static void setPersonBlocked(Context context, EsAccount account, String personId,
            boolean blocked) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues(2);
            values.put("blocked", blocked ? 1 : 0);
            if (blocked) {
                values.put("in_my_circles", 0);
                values.putNull("packed_circle_ids");
            }
            db.update("contacts", values, "person_id=?", new String[] {personId});
            if (blocked) {
                db.delete("circle_contact", "link_person_id=?", new String[] {personId});
                db.execSQL("UPDATE circles SET contact_count=(SELECT COUNT(*) FROM circle_contact"
                        + " WHERE link_circle_id=circles.circle_id) WHERE circle_id<>?",
                        new Object[] {BLOCKED_CIRCLE_ID});
            }
            updateBlockedCount(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPeopleChanged(context, account);
    }

    /**
     * Stores the people that the user has blocked, as the server lists them: those who are no
     * longer listed are unblocked.
     */
    public static void insertBlockedPeople(Context context, EsAccount account,
            List<DataCirclePerson> people) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            Set<String> unblocked = new HashSet<String>();
            Cursor cursor = db.query("contacts", new String[] {"person_id"}, "blocked=1", null,
                    null, null, null);
            try {
                while (cursor.moveToNext()) {
                    unblocked.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }

            ContentValues values = new ContentValues();
            if (people != null) {
                for (DataCirclePerson person : people) {
                    String personId = person == null ? null : getPersonId(person.memberId);
                    if (personId == null) {
                        continue;
                    }
                    unblocked.remove(personId);
                    values.clear();
                    values.put("blocked", 1);
                    values.put("in_my_circles", 0);
                    values.putNull("packed_circle_ids");
                    values.put("last_updated_time", System.currentTimeMillis());
                    if (person.memberProperties != null) {
                        values.put("name", person.memberProperties.displayName);
                        values.put("avatar", EsAvatarData.compressAvatarUrl(
                                person.memberProperties.photoUrl));
                    }
                    String[] args = {personId};
                    if (db.update("contacts", values, "person_id=?", args) == 0) {
                        values.put("person_id", personId);
                        values.put("gaia_id", extractGaiaId(personId));
                        db.insert("contacts", null, values);
                    }
                    db.delete("circle_contact", "link_person_id=?", args);
                }
            }

            values.clear();
            values.put("blocked", 0);
            for (String personId : unblocked) {
                db.update("contacts", values, "person_id=?", new String[] {personId});
            }
            updateBlockedCount(db);

            values.clear();
            values.put("blocked_people_sync_time", System.currentTimeMillis());
            db.update("account_status", values, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPeopleChanged(context, account);
    }

    private static void updateBlockedCount(SQLiteDatabase db) {
        ContentValues values = new ContentValues(1);
        values.put("contact_count",
                EsDatabaseHelper.getRowsCount(db, "contacts", "blocked=1", null));
        db.update("circles", values, "circle_id=?", new String[] {BLOCKED_CIRCLE_ID});
    }

    /**
     * The people suggested to the user, in the server's order, less those in one of the user's
     * circles or blocked, with the given columns of the contacts and suggested_people tables. The
     * cursor is told of the changes of the people.
     */
    public static Cursor getSuggestedPeople(Context context, EsAccount account,
            String[] projection) {
        String[] columns = new String[projection.length];
        for (int i = 0; i < projection.length; i++) {
            columns[i] = "_id".equals(projection[i]) ? "contacts._id AS _id" : projection[i];
        }
        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase()
                .query("contacts JOIN suggested_people ON person_id=suggested_person_id",
                        columns, "in_my_circles=? AND blocked=?", new String[] {"0", "0"},
                        null, null, "sort_order ASC");
        cursor.setNotificationUri(context.getContentResolver(),
                EsProvider.appendAccountParameter(EsProvider.CONTACTS_URI, account));
        return cursor;
    }

    /**
     * The people of the contacts table with the given columns, those of the given circle only when
     * circleId is given and without those of excludedCircleId when that is given, narrowed by the
     * selection. The cursor is told of the changes of the people.
     */
    public static Cursor getPeople(Context context, EsAccount account, String circleId,
            String excludedCircleId, String[] projection, String selection,
            String[] selectionArgs) {
        return getPeople(context, account, circleId, excludedCircleId, projection, selection,
                selectionArgs, "name ASC");
    }

    /** The same, in the given order (an ORDER BY clause of the contacts table). */
    public static Cursor getPeople(Context context, EsAccount account, String circleId,
            String excludedCircleId, String[] projection, String selection,
            String[] selectionArgs, String orderBy) {
        StringBuilder where = new StringBuilder();
        ArrayList<String> args = new ArrayList<String>();
        if (circleId != null) {
            where.append("('|' || packed_circle_ids || '|') LIKE ?");
            args.add("%|" + circleId + "|%");
        }
        if (excludedCircleId != null) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append("(packed_circle_ids IS NULL OR ('|' || packed_circle_ids || '|') NOT LIKE ?)");
            args.add("%|" + excludedCircleId + "|%");
        }
        if (selection != null) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append('(').append(selection).append(')');
            if (selectionArgs != null) {
                for (String arg : selectionArgs) {
                    args.add(arg);
                }
            }
        }
        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase()
                .query("contacts", projection, where.length() == 0 ? null : where.toString(),
                        args.toArray(new String[0]), null, null, orderBy);
        cursor.setNotificationUri(context.getContentResolver(),
                EsProvider.appendAccountParameter(EsProvider.CONTACTS_URI, account));
        return cursor;
    }

    public static void deleteFromSuggestedPeople(Context context, EsAccount account,
            ArrayList<String> personIds) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            for (String personId : personIds) {
                db.delete("suggested_people", "suggested_person_id=?", new String[] {personId});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPeopleChanged(context, account);
    }

    /** The circles of each person in the user's circles, by gaia id, packed as the contacts keep them. */
    public static HashMap<String, String> getGaiaIdToPackedCircleIdsMap(Context context,
            EsAccount account) {
        HashMap<String, String> map = new HashMap<String, String>();
        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase()
                .query("contacts", new String[] {"gaia_id", "packed_circle_ids"},
                        "gaia_id IS NOT NULL AND in_my_circles!=0", null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return map;
    }

    /**
     * Gives each person the memberships of the user's circles that hold them, from a map of gaia
     * ids to packed circle ids ('|' between ids), as getGaiaIdToPackedCircleIdsMap reads it.
     */
    public static void createMembershipsInCirclePerson(List<DataCirclePerson> people,
            HashMap<String, String> gaiaIdToPackedCircleIds) {
        if (people == null) {
            return;
        }
        for (DataCirclePerson person : people) {
            String gaiaId = person.memberId == null ? null : person.memberId.obfuscatedGaiaId;
            String packed = gaiaId == null ? null : gaiaIdToPackedCircleIds.get(gaiaId);
            List<DataMembership> memberships = new ArrayList<DataMembership>();
            if (packed != null) {
                for (String circleId : packed.split("\\|")) {
                    if (circleId.length() > 0) {
                        DataMembership membership = new DataMembership();
                        membership.circleId = new DataCircleId();
                        membership.circleId.focusId = circleId;
                        memberships.add(membership);
                    }
                }
            }
            person.membership = memberships;
        }
    }

    /** Gives each suggested person the memberships of the user's circles that hold them. */
    public static void createMembershipsInSuggestedPerson(List<DataSuggestedPerson> people,
            HashMap<String, String> gaiaIdToPackedCircleIds) {
        if (people == null) {
            return;
        }
        List<DataCirclePerson> members = new ArrayList<DataCirclePerson>();
        for (DataSuggestedPerson person : people) {
            if (person.member != null) {
                members.add(person.member);
            }
        }
        createMembershipsInCirclePerson(members, gaiaIdToPackedCircleIds);
    }

    /** Gives the people of each list the memberships of the user's circles that hold them. */
    public static void createMembershipsInListResponse(List<ListResponse> lists,
            HashMap<String, String> gaiaIdToPackedCircleIds) {
        if (lists == null) {
            return;
        }
        for (ListResponse list : lists) {
            if (list.people == null) {
                continue;
            }
            List<DataCirclePerson> members = new ArrayList<DataCirclePerson>();
            for (PeopleViewPerson person : list.people) {
                if (person.member != null) {
                    members.add(person.member);
                }
            }
            createMembershipsInCirclePerson(members, gaiaIdToPackedCircleIds);
        }
    }

    /**
     * The user's circles (id, name, type and count of people), each followed by the gaia ids and
     * compressed avatar URLs of its first people, in pairs; pairs that no one fills are null. The
     * blocked people's circle (type 10) is left out: the people screen reaches it from its menu.
     */
    public static Cursor getCirclesWithTopPeople(Context context, EsAccount account,
            int maxTopCount) {
        String[] columns = new String[4 + maxTopCount * 2];
        columns[0] = "circle_id";
        columns[1] = "circle_name";
        columns[2] = "type";
        columns[3] = "contact_count";
        for (int i = 0; i < maxTopCount; i++) {
            columns[4 + i * 2] = "gaia_id_" + i;
            columns[5 + i * 2] = "avatar_" + i;
        }
        MatrixCursor result = new MatrixCursor(columns);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        Cursor circles = db.query("circles",
                new String[] {"circle_id", "circle_name", "type", "contact_count"}, "type<>?",
                new String[] {"10"}, null, null, "_id ASC");
        try {
            while (circles.moveToNext()) {
                Object[] row = new Object[columns.length];
                row[0] = circles.getString(0);
                row[1] = circles.getString(1);
                row[2] = circles.getInt(2);
                row[3] = circles.getInt(3);
                Cursor people = db.query("contacts JOIN circle_contact ON person_id=link_person_id",
                        new String[] {"gaia_id", "avatar"}, "link_circle_id=?",
                        new String[] {circles.getString(0)}, null, null, "name ASC",
                        Integer.toString(maxTopCount));
                try {
                    for (int i = 0; people.moveToNext(); i++) {
                        row[4 + i * 2] = people.getString(0);
                        row[5 + i * 2] = people.getString(1);
                    }
                } finally {
                    people.close();
                }
                result.addRow(row);
            }
        } finally {
            circles.close();
        }
        result.setNotificationUri(context.getContentResolver(),
                EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, account));
        return result;
    }

    /**
     * Fetches the person's profile and contact from the server and stores them; with useCache
     * a person whose profile is stored already is not fetched again. A failed fetch leaves the
     * stored data as it was.
     */
    public static void getProfileAndContactData(Context context, EsAccount account,
            String personId, boolean useCache) {
        if (useCache && EsDatabaseHelper.getRowsCount(getDatabase(context, account), "profiles",
                "profile_person_id=? AND profile_proto IS NOT NULL",
                new String[] {personId}) > 0) {
            return;
        }
        GetProfileDataOperation profile = new GetProfileDataOperation(context, account,
                personId, true, null, null);
        profile.start();
        try {
            checkOperation(profile, "profile");
        } catch (IOException e) {
            Log.w(TAG, "Cannot fetch the profile of " + personId, e);
            return;
        }
        // A person outside the user's contacts has no contact to fetch; that is no failure.
        new GetContactOperation(context, account, personId, true, null, null).start();
        String gaiaId = extractGaiaId(personId);
        if (gaiaId != null) {
            GetSimpleProfileOperation simpleProfile = new GetSimpleProfileOperation(context,
                    account, gaiaId, null, null);
            simpleProfile.start();
            if (simpleProfile.hasError()) {
                Log.w(TAG, "Cannot fetch the profile page of " + personId);
            }
        }
    }

    /** Fetches the person's profile and contact from the server again and stores them. */
    public static void refreshProfileAndContactData(Context context, EsAccount account,
            String personId) {
        getProfileAndContactData(context, account, personId, false);
    }

    /**
     * Fetches the user's circles and the people in them, a page of 500 at a time, and stores
     * them; without refresh nothing is fetched once people are stored. With syncDeviceContacts
     * the device's contacts are brought up to date afterwards.
     */
    public static void syncPeople(Context context, EsAccount account,
            EsSyncAdapterService.SyncState syncState, HttpOperation.OperationListener listener,
            boolean refresh, boolean syncDeviceContacts) throws IOException {
        if (!refresh && EsDatabaseHelper.getRowsCount(getDatabase(context, account), "contacts",
                null, null) > 0) {
            return;
        }
        GetCirclesOperation circles = new GetCirclesOperation(context, account, null, listener,
                syncState);
        circles.start(syncState, null);
        checkOperation(circles, "circles");
        int offset = 0;
        while (syncState == null || !syncState.isCanceled()) {
            GetContactsOperation contacts = new GetContactsOperation(context, account, null,
                    offset, 500, null, listener, syncState);
            contacts.start(syncState, null);
            checkOperation(contacts, "people");
            List<Contact.MobileContact> page = contacts.getResponse().getContactList();
            for (Contact.MobileContact contact : page) {
                insertContact(context, account, contact);
            }
            if (page.size() < 500) {
                break;
            }
            offset += page.size();
        }
        if (syncDeviceContacts) {
            AndroidContactsSync.syncContacts(context, account, syncState);
        }
    }

    private static void checkOperation(HttpOperation op, String what) throws IOException {
        if (op.getException() != null) {
            throw new IOException("Could not get " + what, op.getException());
        } else if (op.hasError()) {
            throw new IOException("Could not get " + what + ": " + op.getErrorCode());
        }
    }

    private static SQLiteDatabase getDatabase(Context context, EsAccount account) {
        return EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
    }

    private static void notifyPeopleChanged(Context context, EsAccount account) {
        Uri contacts = EsProvider.appendAccountParameter(EsProvider.CONTACTS_URI, account);
        context.getContentResolver().notifyChange(contacts, null);
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, account), null);
    }

    /**
     * The circle that a person is added to in one step, from a cursor of the account's circles
     * ("circle_id", "type", "semantic_hints"): the one circle of the user's own (type 1) whose
     * membership can be changed (and, for sharing, that can be shared to). Null when there is
     * none or more than one, so that the user picks.
     */
    public static String getDefaultCircleId(Context context, Cursor circles, boolean forSharing) {
        if (circles == null || circles.isClosed() || !circles.moveToFirst()) {
            return null;
        }
        int idColumn = circles.getColumnIndex("circle_id");
        int typeColumn = circles.getColumnIndex("type");
        int hintsColumn = circles.getColumnIndex("semantic_hints");
        String found = null;
        do {
            if (circles.getInt(typeColumn) != 1) {
                continue;
            }
            int hints = hintsColumn < 0 ? 0 : circles.getInt(hintsColumn);
            // Bit 0x2 bars membership changes, bit 0x8 sharing to the circle.
            if ((hints & 0x2) != 0 || (forSharing && (hints & 0x8) != 0)) {
                continue;
            }
            if (found != null) {
                return null;
            }
            found = circles.getString(idColumn);
        } while (circles.moveToNext());
        return found;
    }

    /**
     * The audience as a short line for a post's audience label: its circles' and people's names,
     * joined with ", ". A circle that comes without a name takes the name the account's circles
     * give it; a person without a name shows the email address.
     */
    public static String getShortAudienceDescription(Context context, EsAccount account,
            Data.Audience audience) {
        if (audience == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Data.Circle circle : audience.getCircleList()) {
            String name = circle.hasName() ? circle.getName() : null;
            if (name == null || name.length() == 0) {
                Cursor cursor = getDatabase(context, account).query("circles",
                        new String[] {"circle_name"}, "circle_id=?",
                        new String[] {circle.getId()}, null, null, null);
                try {
                    name = cursor.moveToFirst() ? cursor.getString(0) : circle.getId();
                } finally {
                    cursor.close();
                }
            }
            appendName(builder, name);
        }
        for (Data.Person person : audience.getUserList()) {
            appendName(builder, person.hasName() ? person.getName() : person.getEmail());
        }
        return builder.toString();
    }

    /** The label of an email's tag (home, work, a custom label), or null for none. */
    public static String getStringForEmailType(Context context, OzProfilesContacttag tag) {
        return getStringForHomeWorkTag(context, tag);
    }

    /** The label of an address's tag (home, work, a custom label), or null for none. */
    public static String getStringForAddress(Context context, OzProfilesContacttag tag) {
        return getStringForHomeWorkTag(context, tag);
    }

    /** The label of a person's phone by its tag (home, work, mobile, fax...), or null. */
    public static String getStringForPhoneType(Context context, OzProfilesContacttag tag) {
        String label = getStringForHomeWorkTag(context, tag);
        return label != null ? label : getStringForPlusPagePhoneType(context, tag);
    }

    /** The label of a page's phone (mobile, fax, pager, a custom label), or null. */
    public static String getStringForPlusPagePhoneType(Context context,
            OzProfilesContacttag tag) {
        if (tag == null || tag.tag == null) {
            return null;
        } else if ("CUSTOM".equals(tag.tag)) {
            return tag.customTag;
        } else if (tag.tag.endsWith("MOBILE")) {
            return context.getString(R.string.profile_item_phone_mobile);
        } else if (tag.tag.endsWith("FAX")) {
            return context.getString(R.string.profile_item_phone_fax);
        } else if (tag.tag.endsWith("PAGER")) {
            return context.getString(R.string.profile_item_phone_pager);
        }
        return null;
    }

    private static String getStringForHomeWorkTag(Context context, OzProfilesContacttag tag) {
        if (tag == null || tag.tag == null) {
            return null;
        } else if ("HOME".equals(tag.tag)) {
            return context.getString(R.string.profile_home);
        } else if ("WORK".equals(tag.tag)) {
            return context.getString(R.string.profile_work);
        } else if ("CUSTOM".equals(tag.tag)) {
            return tag.customTag;
        }
        return null;
    }

    private static void appendName(StringBuilder builder, String name) {
        if (name == null || name.length() == 0) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(", ");
        }
        builder.append(name);
    }
}
