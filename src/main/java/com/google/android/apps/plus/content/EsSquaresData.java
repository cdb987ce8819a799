package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.api.services.plusi.model.MemberList;
import com.google.api.services.plusi.model.SquareMember;

import java.util.List;

/**
 * The members of the account's squares, as ReadSquareMembersOperation reads them: one row a
 * member of each list (moderators, members, pending, banned, invited), each list's continuation
 * token and total, and when the square's members were last read as a whole.
 */
public final class EsSquaresData {
    /** The squares, with their last full member read (ms); EsProvider serves them by square_id. */
    public static final String CREATE_SQUARES = "CREATE TABLE squares ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "square_id TEXT UNIQUE NOT NULL,"
            + "membership_status INTEGER NOT NULL DEFAULT 0,"
            + "joinability INTEGER NOT NULL DEFAULT 0,"
            + "members_sync_time INTEGER NOT NULL DEFAULT 0)";
    /** The members, in the order read, under the status of the list that they came in. */
    public static final String CREATE_SQUARE_MEMBERS = "CREATE TABLE square_members ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "square_id TEXT NOT NULL,"
            + "list_status TEXT NOT NULL,"
            + "gaia_id TEXT,"
            + "name TEXT,"
            + "avatar TEXT,"
            + "membership_status INTEGER NOT NULL DEFAULT 0)";
    /** Each list's token for its next page and its number of members. */
    public static final String CREATE_SQUARE_MEMBER_LISTS = "CREATE TABLE square_member_lists ("
            + "square_id TEXT NOT NULL,"
            + "list_status TEXT NOT NULL,"
            + "continuation_token TEXT,"
            + "total_members INTEGER NOT NULL DEFAULT 0,"
            + "PRIMARY KEY (square_id, list_status))";

    /** The statuses of the numbered member lists: 1 all, 2 members, ..., any other the public ones. */
    private static final String[] ALL_LISTS = {"MODERATOR", "MEMBER", "PENDING", "BANNED", "INVITED"};
    private static final String[] PUBLIC_LISTS = {"MODERATOR", "MEMBER"};

    private EsSquaresData() {
    }

    /**
     * The number of a membership status: 1 owner, 2 moderator, 3 member, 4 requesting to join,
     * 5 invited, 6 banned; 0 for none of them.
     */
    public static int getMembershipStatus(String status) {
        if ("OWNER".equals(status)) {
            return 1;
        } else if ("MODERATOR".equals(status)) {
            return 2;
        } else if ("MEMBER".equals(status)) {
            return 3;
        } else if ("PENDING".equals(status)) {
            return 4;
        } else if ("INVITED".equals(status)) {
            return 5;
        } else if ("BANNED".equals(status)) {
            return 6;
        }
        return 0;
    }

    /**
     * The number of who may join a square: 1 when a request must be approved, 2 when only the
     * invited may join, 0 for anyone (and for a value that is none of these).
     */
    public static int getJoinability(String joinability) {
        if ("REQUIRES_APPROVAL".equals(joinability)) {
            return 1;
        } else if ("REQUIRES_INVITE".equals(joinability)) {
            return 2;
        }
        return 0;
    }

    /** Stores the viewer's membership of the square and who may join it, as a read returns them. */
    public static void insertSquare(Context context, EsAccount account,
            com.google.api.services.plusi.model.ViewerSquare viewerSquare) {
        if (viewerSquare.square == null || viewerSquare.square.obfuscatedGaiaId == null) {
            return;
        }
        String squareId = viewerSquare.square.obfuscatedGaiaId;
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("square_id", squareId);
        db.insertWithOnConflict("squares", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        values.clear();
        values.put("membership_status", getMembershipStatus(viewerSquare.viewerMembershipStatus));
        values.put("joinability", getJoinability(viewerSquare.square.joinability));
        db.update("squares", values, "square_id=?", new String[] {squareId});
        notifyChange(context, squareId);
    }

    /** Puts the lists read from the first pages in place of all of the square's stored members. */
    public static void replaceSquareMembers(Context context, EsAccount account, String squareId,
            List<MemberList> memberLists) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            String[] args = {squareId};
            db.delete("square_members", "square_id=?", args);
            db.delete("square_member_lists", "square_id=?", args);
            storeLists(db, squareId, memberLists);
            ContentValues values = new ContentValues();
            values.put("square_id", squareId);
            db.insertWithOnConflict("squares", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            values.clear();
            values.put("members_sync_time", System.currentTimeMillis());
            db.update("squares", values, "square_id=?", args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(context, squareId);
    }

    /** Adds the next pages of the lists after the members already stored. */
    public static void addSquareMembers(Context context, EsAccount account, String squareId,
            List<MemberList> memberLists) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            storeLists(db, squareId, memberLists);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(context, squareId);
    }

    private static void storeLists(SQLiteDatabase db, String squareId, List<MemberList> memberLists) {
        ContentValues values = new ContentValues();
        for (MemberList list : memberLists) {
            if (list.membershipStatus == null) {
                continue;
            }
            values.clear();
            values.put("square_id", squareId);
            values.put("list_status", list.membershipStatus);
            values.put("continuation_token", list.continuationToken);
            values.put("total_members", list.totalMembers == null ? 0 : list.totalMembers);
            db.insertWithOnConflict("square_member_lists", null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            if (list.member == null) {
                continue;
            }
            for (SquareMember member : list.member) {
                values.clear();
                values.put("square_id", squareId);
                values.put("list_status", list.membershipStatus);
                values.put("gaia_id", member.obfuscatedGaiaId);
                values.put("name", member.displayName);
                values.put("avatar", EsAvatarData.compressAvatarUrl(member.photoUrl));
                values.put("membership_status", getMembershipStatus(member.membershipStatus));
                db.insert("square_members", null, values);
            }
        }
    }

    /** When the square's members were last read from their first pages (ms); 0 if never. */
    public static long queryLastSquareMemberSyncTimestamp(Context context, EsAccount account,
            String squareId) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase();
        Cursor cursor = db.query("squares", new String[] {"members_sync_time"}, "square_id=?",
                new String[] {squareId}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * The stored members of the numbered list (see ReadSquareMembersOperation), in the order read
     * unless sortOrder says otherwise; the cursor is told when they change.
     */
    public static Cursor getSquareMembers(Context context, EsAccount account, String squareId,
            int memberListType, String[] projection, String sortOrder) {
        String[] statuses = listStatuses(memberListType);
        StringBuilder selection = new StringBuilder("square_id=? AND list_status IN (");
        String[] args = new String[statuses.length + 1];
        args[0] = squareId;
        for (int i = 0; i < statuses.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
            args[i + 1] = statuses[i];
        }
        selection.append(')');
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase();
        Cursor cursor = db.query("square_members", projection, selection.toString(), args, null, null,
                sortOrder != null ? sortOrder : "_id");
        cursor.setNotificationUri(context.getContentResolver(), getSquareUri(squareId));
        return cursor;
    }

    /**
     * One row of the numbered list's token for its next page and its number of members; a list of
     * several statuses has no token and the sum of their numbers. No row if none was read.
     */
    public static Cursor getSquareMemberCountAndToken(Context context, EsAccount account,
            String squareId, int memberListType) {
        String[] statuses = listStatuses(memberListType);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase();
        if (statuses.length == 1) {
            return db.query("square_member_lists", new String[] {"continuation_token", "total_members"},
                    "square_id=? AND list_status=?", new String[] {squareId, statuses[0]}, null, null,
                    null);
        }
        StringBuilder selection = new StringBuilder("square_id=? AND list_status IN (");
        String[] args = new String[statuses.length + 1];
        args[0] = squareId;
        for (int i = 0; i < statuses.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
            args[i + 1] = statuses[i];
        }
        selection.append(')');
        return db.query("square_member_lists", new String[] {"NULL", "SUM(total_members)"},
                selection.toString(), args, "square_id", null, null);
    }

    private static String[] listStatuses(int memberListType) {
        switch (memberListType) {
            case 1:
                return ALL_LISTS;
            case 2:
                return new String[] {"MEMBER"};
            case 3:
                return new String[] {"MODERATOR"};
            case 4:
                return new String[] {"PENDING"};
            case 5:
                return new String[] {"BANNED"};
            case 6:
                return new String[] {"INVITED"};
            default:
                return PUBLIC_LISTS;
        }
    }

    private static Uri getSquareUri(String squareId) {
        return EsProvider.SQUARES_URI.buildUpon().appendPath(squareId).build();
    }

    private static void notifyChange(Context context, String squareId) {
        context.getContentResolver().notifyChange(getSquareUri(squareId), null);
    }
}
