/*
 * Stores circles, turns rows back into Circle objects, and keeps their member counts. setCircles
 * replaces the whole table, addCircle upserts one row, and two methods adjust counts in place;
 * each write runs in its own transaction. The circle type is stored as its enum ordinal and read
 * back by index, so reordering Circle.Type changes the meaning of stored rows.
 */
package com.google.android.apps.circles.people.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.apps.circles.people.Circle;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CirclesTable {

    /**
     * Column positions follow the CREATE TABLE order; they are valid for the SELECT * cursors
     * returned by query.
     */
    private static class Columns {
        public static final int ID = 0;
        public static final int TYPE = 1;
        public static final int NAME = 2;
        public static final int MEMBER_COUNT = 3;
        public static final int SEMANTIC_HINTS = 4;
    }

    public static void createTable(SQLiteDatabase db) {
        // Because id is UNIQUE ON CONFLICT REPLACE, inserting an existing id overwrites that row,
        // so addCircle acts as an upsert.
        db.execSQL("CREATE TABLE circles (id TEXT UNIQUE ON CONFLICT REPLACE, "
                + "type INTEGER NOT NULL, "
                + "name TEXT NOT NULL, "
                + "member_count INTEGER NOT NULL, "
                + "semantic_hints INTEGER NOT NULL)");
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS circles");
    }

    public static Circle getCircleFromCursor(Cursor cursor) {
        // The type column holds an ordinal; a value outside Circle.Type's range throws
        // ArrayIndexOutOfBoundsException.
        return new Circle(cursor.getString(Columns.ID),
                Circle.Type.values()[cursor.getInt(Columns.TYPE)],
                cursor.getString(Columns.NAME),
                cursor.getInt(Columns.MEMBER_COUNT),
                cursor.getInt(Columns.SEMANTIC_HINTS));
    }

    private final SQLiteDatabase mDatabase;

    public CirclesTable(SQLiteDatabase database) {
        mDatabase = database;
    }

    public Cursor query() {
        // Only type order is requested, so the order among circles of the same type is left to
        // SQLite.
        return mDatabase.rawQuery("SELECT * FROM circles ORDER BY type ASC", null);
    }

    public Cursor query(String constraint) {
        // Prefix match, so "Fam" becomes "Fam%". SQLite's LIKE ignores ASCII case, and any % or _
        // in the constraint acts as a wildcard.
        return mDatabase.rawQuery(
                "SELECT * FROM circles WHERE name LIKE ? ORDER BY name COLLATE NOCASE ASC",
                new String[] { constraint + "%" });
    }

    public void setCircles(Collection<Circle> circles) {
        try {
            mDatabase.beginTransaction();
            // Delete and inserts share one transaction. If an insert throws, endTransaction runs
            // without success and the old circles come back.
            mDatabase.execSQL("DELETE FROM circles");

            // One ContentValues is reused; every key is overwritten on each pass, so no field
            // carries over between circles.
            final ContentValues values = new ContentValues();
            for (Circle circle : circles) {
                values.put("id", circle.getId());
                values.put("name", circle.getName());
                values.put("member_count", circle.getMemberCount());
                values.put("type", circle.getType().ordinal());
                values.put("semantic_hints", circle.getProperties());
                mDatabase.insert("circles", null, values);
            }
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    public void addCircle(Circle circle) {
        try {
            mDatabase.beginTransaction();
            final ContentValues values = new ContentValues();
            values.put("id", circle.getId());
            values.put("name", circle.getName());
            values.put("member_count", circle.getMemberCount());
            values.put("type", circle.getType().ordinal());
            values.put("semantic_hints", circle.getProperties());
            mDatabase.insert("circles", null, values);
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    /**
     * Adds each map value to the count of the circle with that id; ids with no row change nothing.
     * The delta is bound as text, and SQLite turns it into a number for the addition. A null value
     * throws NullPointerException.
     */
    public void incrementMemberCounts(Map<String, Integer> memberCounts) {
        mDatabase.beginTransaction();
        try {
            final SQLiteStatement update = mDatabase.compileStatement(
                    "UPDATE circles SET member_count = member_count + ? WHERE id = ?");
            for (String circle : memberCounts.keySet()) {
                update.bindString(1, memberCounts.get(circle).toString());
                update.bindString(2, circle);
                update.execute();
            }
            update.close();
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    /**
     * Applies the difference between two membership lists. Example: old {a, b} and new {b, c} give
     * c +1; b is removed from oldSet and left alone, and the remaining a gets −1.
     */
    public void updateMemberCounts(String[] oldCircles, String[] newCircles) {
        Set<String> oldSet = new HashSet<String>();
        for (String circle : oldCircles) {
            oldSet.add(circle);
        }

        mDatabase.beginTransaction();
        try {
            final SQLiteStatement add = mDatabase.compileStatement(
                    "UPDATE circles SET member_count = member_count + 1 WHERE id = ?");
            for (String circle : newCircles) {
                // remove both tests and consumes, so afterwards oldSet holds exactly the circles
                // that were left. A new id repeated in newCircles that is not in old is counted
                // once per occurrence.
                if (!oldSet.remove(circle)) {
                    add.bindString(1, circle);
                    add.execute();
                }
            }
            add.close();
            final SQLiteStatement sub = mDatabase.compileStatement(
                    "UPDATE circles SET member_count = member_count - 1 WHERE id = ?");
            for (String circle : oldSet) {
                sub.bindString(1, circle);
                sub.execute();
            }
            sub.close();

            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }
}
