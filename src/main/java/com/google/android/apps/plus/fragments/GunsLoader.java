/*
 * Loads GUNS rows for one account from the content provider, split by read state and ordered by
 * display_index. For the read set it also attaches a fetch parameter, queried from
 * EsNotificationData, to the cursor's extras under next_fetch_param.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsNotificationData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursor;
import com.google.android.apps.plus.phone.EsCursorLoader;

public final class GunsLoader extends EsCursorLoader {

    private final EsAccount mAccount;
    private final boolean mRead;

    public GunsLoader(Context context, EsAccount account, boolean read) {
        // Read mode selects read_state=1; otherwise the format yields "read_state=0 OR
        // read_state=2".
        super(context, EsProvider.appendAccountParameter(EsProvider.GUNS_URI, account),
                EsNotificationData.GunsQuery.PROJECTION,
                read ? "read_state=1"
                        : String.format("%s=%d OR %s=%d", "read_state",
                                Integer.valueOf(0), "read_state",
                                Integer.valueOf(2)),
                null, "display_index ASC");
        mAccount = account;
        mRead = read;
    }

    @Override
    public final Cursor esLoadInBackground() {
        Cursor cursor = super.esLoadInBackground();
        Bundle extras = null;
        // Only read mode builds extras; for the unread set, the cursor's extras are set to null.
        if (mRead) {
            byte[] param = EsNotificationData.queryNextNotificationFetchParam(getContext(), mAccount);
            extras = new Bundle();
            extras.putByteArray("next_fetch_param", param);
        }
        EsCursor returnCursor = null;
        // A null cursor from the base loader is returned as null, with no wrapping.
        if (cursor != null) {
            returnCursor = new EsCursor(cursor);
            returnCursor.setExtras(extras);
        }
        return returnCursor;
    }
}
