/*
 * Caches Person rows: id, name, identity hint, attribute bits, and the circle ids packed into one
 * TEXT column with StringPacker. The query methods return raw cursors sorted by name
 * case-insensitively, and the static helpers turn rows back into Person objects. Bulk writes run
 * in one transaction each. Membership by circle is found by matching the packed circle text with
 * LIKE.
 */
package com.google.android.apps.circles.people.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.Person;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PeopleTable {

    /**
     * Positions follow the CREATE TABLE order; valid for the SELECT * cursors this class returns.
     */
    private static class Columns {
        public static final int ID = 0;
        public static final int NAME = 1;
        public static final int IDENTITY_HINT = 2;
        public static final int ATTRIBUTES = 3;
        public static final int PACKED_CIRCLE_IDS = 4;
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE people (_id TEXT UNIQUE ON CONFLICT REPLACE, name TEXT, " +
                "identity_hint TEXT, attributes INTEGER, circle_ids TEXT)");
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS people");
    }

    public static Person getPersonFromCursor(Cursor cursor) {
        // Column 0 is the id column, the same position as Columns.ID.
        return Person.fromContacts(cursor.getString(0), cursor.getString(Columns.NAME),
                cursor.getString(Columns.IDENTITY_HINT), cursor.getInt(Columns.ATTRIBUTES),
                StringPacker.unpack(cursor.getString(Columns.PACKED_CIRCLE_IDS)));
    }

    /**
     * Always closes the cursor, even on an exception, so the caller must not reuse it. An empty
     * cursor gives an empty list.
     */
    public static Collection<Person> getPeopleFromCursor(Cursor cursor) {
        try {
            Collection<Person> people = new ArrayList<Person>(cursor.getCount());
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    people.add(getPersonFromCursor(cursor));
                    cursor.moveToNext();
                }
            }
            return people;
        } finally {
            cursor.close();
        }
    }

    /**
     * The cursor must already be positioned on a row.
     */
    public static String getId(Cursor c) {
        return c.getString(Columns.ID);
    }

    private final SQLiteDatabase mDatabase;

    public PeopleTable(SQLiteDatabase database) {
        mDatabase = database;
    }

    public Cursor query() {
        return mDatabase.rawQuery("SELECT * FROM people ORDER BY name COLLATE NOCASE ASC", null);
    }

    public Cursor query(String filter) {
        // Three patterns: the name starts with the filter, a later space-separated word of the
        // name starts with it, or the identity hint starts with it. For filter "sm", "Smith Jo"
        // matches the first and "Jo Smith" matches "% sm%".
        final String constraint = filter + '%';
        return mDatabase.rawQuery(
                "SELECT * FROM people WHERE name LIKE ? OR name like ? OR identity_hint LIKE ? "
                + "ORDER BY name COLLATE NOCASE ASC", new String[] {
                constraint, "% " + constraint, constraint});
    }

    public Cursor query(Circle circle) {
        // Matches rows whose packed circle_ids text contains the packed form of this single id as
        // a substring.
        String circleFilter = "%" + StringPacker.pack(new String[] { circle.getId() }) + "%";
        return mDatabase.rawQuery(
                "SELECT * FROM people WHERE circle_ids LIKE ? ORDER BY name COLLATE NOCASE ASC",
                new String[] { circleFilter });
    }

    /**
     * Returns null when no row has this id.
     */
    public Person getPerson(String id) {
        final Cursor cursor = mDatabase.rawQuery("SELECT * FROM people WHERE _id = ?",
                new String[] { id });
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return getPersonFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * All inserts commit together, or roll back together if one throws.
     */
    public void insert(Collection<Person> people) {
        try {
            mDatabase.beginTransaction();
            for (Person person : people) {
                insert(person);
            }
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    /**
     * _id is UNIQUE ON CONFLICT REPLACE, so inserting an existing person overwrites the whole row.
     * Called directly, outside the bulk method, each insert commits on its own.
     */
    public void insert(Person person) {
        final ContentValues values = new ContentValues();
        values.put("_id", person.getId());
        values.put("name", person.getName());
        values.put("identity_hint", person.getIdentityHint());
        values.put("attributes", person.getAttributes());
        values.put("circle_ids", StringPacker.pack(person.getCircleIds()));
        mDatabase.insert("people", null, values);
    }

    /**
     * Rewrites every listed person's circle list inside one transaction; people not in the map are
     * untouched.
     */
    public void setCircleMemberships(Map<Person, Set<String>> memberships) {
        mDatabase.beginTransaction();
        try {
            for (Person p : memberships.keySet()) {
                Set<String> set = memberships.get(p);
                String[] circles = set.toArray(new String[set.size()]);
                setCircleMembership(p, circles);
            }
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    /**
     * Updates only circle_ids. A person with no row matches nothing, and no row is created.
     */
    public void setCircleMembership(Person person, String[] circles) {
        final ContentValues values = new ContentValues();
        values.put("circle_ids", StringPacker.pack(circles));
        mDatabase.update("people", values, "_id = ?", new String[] { person.getId() });
    }

}
