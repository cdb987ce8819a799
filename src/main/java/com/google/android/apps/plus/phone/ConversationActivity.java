package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;

/**
 * The conversation of a row of the account's chat data ("conversation_row_id" in EsProvider's
 * conversations), shown by the chat's conversation screen (circles.realtimechat), which knows a
 * conversation by its server id: this screen looks the row up, starts the chat's screen with the
 * conversation's id, name and group flag, and closes. A row that is gone just closes it.
 */
public class ConversationActivity extends FragmentActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String[] PROJECTION = {
            "conversation_id", "name", "generated_name", "is_group" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        EsAccount account = (EsAccount) getIntent().getParcelableExtra("account");
        long rowId = getIntent().getLongExtra("conversation_row_id", -1L);
        return new EsCursorLoader(this,
                EsProvider.appendAccountParameter(EsProvider.CONVERSATIONS_URI, account),
                PROJECTION, "_id=?", new String[] { Long.toString(rowId) }, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A later change of the row reloads it; the chat's screen is started once.
        if (isFinishing()) {
            return;
        }
        if (cursor != null && cursor.moveToFirst()) {
            // The name that the user gave, else the one made from the participants, as the
            // conversation list shows it.
            String name = cursor.getString(1);
            if (TextUtils.isEmpty(name)) {
                name = cursor.getString(2);
            }
            startActivity(getChatIntent(
                    new Conversation(cursor.getString(0), name, cursor.getInt(3) != 0)));
        }
        finish();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /** The chat's screen for the conversation. */
    protected Intent getChatIntent(Conversation conversation) {
        return com.google.android.apps.circles.realtimechat.ConversationActivity.getIntent(this,
                conversation);
    }
}
