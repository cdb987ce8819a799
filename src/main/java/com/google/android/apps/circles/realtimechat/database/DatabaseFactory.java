/*
 * Opens a separate SQLite database per account and per backend, and creates the metadata,
 * participants, conversations and messages tables in it. The file name joins the backend prefix
 * and the account name. Any version change drops every table and recreates them empty, so stored
 * chat data does not survive an upgrade.
 */
package com.google.android.apps.circles.realtimechat.database;

import android.accounts.Account;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.apps.circles.realtimechat.RealTimeChat;

import java.io.File;

public class DatabaseFactory extends SQLiteOpenHelper {
    /**
     * Changing this value triggers onUpgrade on existing databases, which discards all of their
     * data.
     */
    private static final int DATABASE_VERSION = 17;

    public DatabaseFactory(Account account, Context context) {
        // For example, a backend setting of "xyz@abc" with account name "user1" gives the file
        // "xyz-user1.db".
        super(context, getDatabasePrefix(context) + "-" + account.name + ".db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        ClientMetadataTable.createTable(database);
        ParticipantsTable.createTable(database);
        ConversationsTable.createTable(database);
        MessagesTable.createTable(database);
    }

    /**
     * oldVersion and newVersion are ignored; every upgrade takes the same drop-and-recreate path.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Drop all the tables and recreate them.
        ParticipantsTable.dropTable(database);
        ConversationsTable.dropTable(database);
        MessagesTable.dropTable(database);
        ClientMetadataTable.dropTable(database);

        onCreate(database);
    }

    public static void deleteDatabase(SQLiteDatabase database, Context context) {
        // The path is taken before closing; only that single file is then deleted, and the result
        // of delete is not checked.
        String path = database.getPath();
        database.close();
        File databaseFile = new File(path);
        databaseFile.delete();
    }

    private static String getDatabasePrefix(Context context) {
        String backend = RealTimeChat.getBackendSetting(context);
        // Keeps the text before the first '@', or the whole setting when it contains no '@'.
        int index = backend.indexOf('@');
        return index < 0 ? backend : backend.substring(0, index);
    }
}
