/*
 * Opens a per-account SQLite file named after the account and creates all five cache tables. Any
 * version change, up or down, drops every table and recreates them empty, so cached data is thrown
 * away rather than migrated.
 */
package com.google.android.apps.circles.people.database;

import android.accounts.Account;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseFactory extends SQLiteOpenHelper {

    /**
     * Changing this makes the next open wipe all cached tables through onUpgrade.
     */
    private static final int DATABASE_VERSION = 6;

    public DatabaseFactory(Account account, Context context) {
        super(context, "people-" + account.name + ".db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        PeopleTable.createTable(db);
        ProfilesTable.createTable(db);
        CirclesTable.createTable(db);
        AvatarsTable.createTable(db);
        MetaDataTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        PeopleTable.dropTable(db);
        ProfilesTable.dropTable(db);
        CirclesTable.dropTable(db);
        AvatarsTable.dropTable(db);
        MetaDataTable.dropTable(db);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade uses the same drop-and-recreate path as an upgrade.
        onUpgrade(db, oldVersion, newVersion);
    }
}
