package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsPeopleData;

/**
 * The account's default circle: the one circle of the user's own whose membership can be changed
 * (EsPeopleData.getDefaultCircleId); circleId is null when there is none or more than one.
 */
public final class DefaultCircleStore {
    public final String circleId;

    private DefaultCircleStore(String circleId) {
        this.circleId = circleId;
    }

    /** From the given cursor of the account's circles, or, when it is null, from the account's database. */
    public static DefaultCircleStore load(Context context, int accountId, Cursor circles) {
        if (circles != null) {
            return new DefaultCircleStore(EsPeopleData.getDefaultCircleId(context, circles, false));
        }
        Cursor cursor = AccountDatabase.getInstance(context, accountId).getReadableDatabase().query("circles",
                new String[] {"circle_id", "type", "semantic_hints"}, null, null, null, null, null);
        try {
            return new DefaultCircleStore(EsPeopleData.getDefaultCircleId(context, cursor, false));
        } finally {
            cursor.close();
        }
    }
}
