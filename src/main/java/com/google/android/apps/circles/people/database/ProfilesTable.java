/*
 * Stores at most one Profile per person id. Phones, emails and links are packed as JSON text,
 * schools and employers with StringPacker, and the block state and gender as enum ordinals.
 * getProfile reads the row by id and rebuilds the Profile through getPersonFromCursor. insert
 * packs every field and replaces any earlier row, setBlocked changes a single column, and clear
 * empties the table.
 */
package com.google.android.apps.circles.people.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.circles.people.Email;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.people.Phone;
import com.google.android.apps.circles.people.Profile;
import com.google.android.apps.circles.people.ProfileLink;

public class ProfilesTable {

    /**
     * Positions follow the CREATE TABLE order and are read from the SELECT * cursor in getProfile.
     */
    private static interface Columns {
        public static final int PERSON_ID = 0;
        public static final int PHONES = 1;
        public static final int EMAILS = 2;
        public static final int INTRODUCTION = 3;
        public static final int SCHOOLS = 4;
        public static final int EMPLOYERS = 5;
        public static final int PLACES_MAP_URL = 6;
        public static final int BLOCKED = 7;
        public static final int BIRTHDAY = 8;
        public static final int GENDER = 9;
        public static final int PROFILE_LINKS = 10;
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE profiles "
                + "(person_id TEXT UNIQUE ON CONFLICT REPLACE, "
                + "phones TEXT, "
                + "emails TEXT, "
                + "introduction TEXT, "
                + "schools TEXT, "
                + "employers TEXT, "
                + "places_map_url TEXT, "
                + "blocked INTEGER, "
                + "birthday TEXT, "
                + "gender INTEGER, "
                + "profile_links TEXT)");
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS profiles");
    }

    public static Profile getPersonFromCursor(Cursor cursor) {
        // The packers turn unparsable text into empty arrays, so a corrupt list column reads as
        // empty instead of throwing.
        Phone[] phones = PhonePacker.unpack(cursor.getString(Columns.PHONES));
        Email[] emails = EmailPacker.unpack(cursor.getString(Columns.EMAILS));
        String introduction = cursor.getString(Columns.INTRODUCTION);
        String[] schools = StringPacker.unpack(cursor.getString(Columns.SCHOOLS));
        String[] employers = StringPacker.unpack(cursor.getString(Columns.EMPLOYERS));
        String placesMapUrl = cursor.getString(Columns.PLACES_MAP_URL);
        // Both enums are stored as ordinals by insert. Reordering either enum changes the meaning
        // of stored rows, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        Profile.BlockState blocked = Profile.BlockState.values()[cursor.getInt(Columns.BLOCKED)];
        String birthday = cursor.getString(Columns.BIRTHDAY);
        Profile.Gender gender = Profile.Gender.values()[cursor.getInt(Columns.GENDER)];
        ProfileLink[] links = ProfileLinkPacker.unpack(cursor.getString(Columns.PROFILE_LINKS));
        return new Profile(phones, emails, introduction, schools, employers, placesMapUrl,
                blocked, birthday, gender, links);
    }

    public static String getPersonId(Cursor c) {
        return c.getString(Columns.PERSON_ID);
    }

    private final SQLiteDatabase mDatabase;

    public ProfilesTable(SQLiteDatabase database) {
        mDatabase = database;
    }

    /**
     * Returns null when no profile is cached for this person.
     */
    public Profile getProfile(Person person) {
        final Cursor cursor = mDatabase.rawQuery("SELECT * FROM profiles WHERE person_id = ?",
                new String[] { person.getId() });
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return getPersonFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public void insert(Person person, Profile profile) {
        final ContentValues values = new ContentValues();
        values.put("person_id", person.getId());
        values.put("phones", PhonePacker.pack(profile.getPhones()));
        values.put("emails", EmailPacker.pack(profile.getEmails()));
        values.put("introduction", profile.getIntroduction());
        values.put("schools", StringPacker.pack(profile.getSchools()));
        values.put("employers", StringPacker.pack(profile.getEmployers()));
        values.put("places_map_url", profile.getPlacesMapUrl());
        values.put("blocked", profile.getBlockState().ordinal());
        values.put("birthday", profile.getBirthday());
        values.put("gender", profile.getGender().ordinal());
        values.put("profile_links", ProfileLinkPacker.pack(profile.getLinks()));
        mDatabase.insert("profiles", null, values);
    }

    /**
     * Changes only the blocked column of an existing row; with no row for the person nothing
     * happens.
     */
    public void setBlocked(Person person, Profile.BlockState blocked) {
        final ContentValues values = new ContentValues();
        values.put("blocked", blocked.ordinal());
        mDatabase.update("profiles", values, "person_id = ?", new String[] { person.getId() });
    }

    /**
     * Clears the profiles table.
     */
    public void clear() {
        // Removes every row but keeps the table. The people, circles, avatars and metadata tables
        // are left unchanged.
        mDatabase.delete("profiles", null, null);
    }
}
