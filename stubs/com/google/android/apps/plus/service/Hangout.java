// Stand-in for the hangout video engine, a native engine that this machine doesn't have; it is
// not rebuilt. It reports everywhere that hangouts are not supported, with the message that the
// hangout screens give for a hangout they cannot enter (hangout_not_supported_type), so the
// project's code shows that message instead of a join button, and no hangout is ever entered.
// No native code is called. SupportStatus holds the value that the code names (SUPPORTED) and
// the not-supported one that it answers (TYPE_NOT_SUPPORTED); RoomType holds only the value that
// the code names (UNKNOWN).
package com.google.android.apps.plus.service;

import android.content.Context;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbEmbedHangout;
import com.google.android.apps.plus.content.EsAccount;
import com.google.apps.tacotown.proto.A2a;

public final class Hangout {

    private Hangout() {
    }

    public enum SupportStatus {
        SUPPORTED,
        TYPE_NOT_SUPPORTED;

        public String getErrorMessage(Context context) {
            return context.getString(R.string.hangout_not_supported_type);
        }
    }

    public enum RoomType {
        UNKNOWN;

        /** The type of the given ordinal, or UNKNOWN for one that no type has. */
        public static RoomType fromOrdinal(int ordinal) {
            RoomType[] values = values();
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : UNKNOWN;
        }
    }

    public static SupportStatus getSupportedStatus(Context context, EsAccount account) {
        return SupportStatus.TYPE_NOT_SUPPORTED;
    }

    public static SupportStatus getSupportedStatus(Context context, EsAccount account,
            A2a.HangoutData hangoutData) {
        return SupportStatus.TYPE_NOT_SUPPORTED;
    }

    /** A hangout is in progress while someone is in it. */
    public static boolean isInProgress(A2a.HangoutData hangoutData) {
        return hangoutData != null && hangoutData.getOccupantCount() > 0;
    }

    /** A hangout that is broadcast live can only be watched. */
    public static boolean isViewOnlyHangout(A2a.HangoutData hangoutData) {
        return hangoutData != null && hangoutData.hasBroadcastDetails();
    }

    /** Enters nothing: there is no engine to enter a hangout with. */
    public static void enterGreenRoomFromStream(EsAccount account, Context context,
            String authorGaiaId, String authorName, A2a.HangoutData hangoutData) {
    }

    /** Enters nothing: there is no engine to enter a hangout with. */
    public static void enterGreenRoom(EsAccount account, Context context, String authorGaiaId,
            String authorName, DbEmbedHangout hangout) {
    }

    /** The full name up to its first space, or all of it when it has none. */
    public static String getFirstNameFromFullName(String fullName) {
        if (fullName == null) {
            return null;
        }
        String name = fullName.trim();
        int space = name.indexOf(' ');
        return space < 0 ? name : name.substring(0, space);
    }
}
