/*
 * Finds the chat instance for this activity, then fills a two-line list from a loader: each load
 * replaces the adapter's whole contents, and a tap starts the conversation screen with the chat's
 * account added to its intent. The adapter and loader are made only when there is a chat instance,
 * so without one no list content is set.
 */
package com.google.android.apps.circles.realtimechat;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.compatibility.FragmentListActivity;
import com.google.android.apps.circles.realtimechat.loaders.ConversationListLoader;

import java.util.Collection;

/**
 * The account's visible conversations, each with its most recent message; a tap opens the
 * conversation.
 */
public class ConversationListActivity extends FragmentListActivity
        implements LoaderManager.LoaderCallbacks<Collection<Conversation>> {
    /**
     * The only loader id; initLoader finds the same loader again by it after the activity is
     * recreated.
     */
    private static final int CONVERSATION_LIST_LOADER_ID = 0;

    private RealTimeChat mRealTimeChat;
    private ArrayAdapter<Conversation> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRealTimeChat = RealTimeChat.getInstanceForActivity(this);
        // As in the conversation screen, no chat instance leaves the screen empty.
        if (mRealTimeChat == null) {
            return;
        }
        // simple_list_item_2 holds the views text1 and text2; the adapter writes each item's text
        // into text1, and getView then replaces it with the conversation's name and fills text2.
        mAdapter = new ArrayAdapter<Conversation>(this, android.R.layout.simple_list_item_2,
                android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Conversation conversation = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1))
                        .setText(conversation.getName(getContext()));
                // With no loaded message, the stored snippet text is shown instead.
                Message message = conversation.getMostRecentMessage();
                ((TextView) view.findViewById(android.R.id.text2))
                        .setText(message != null ? message.getText()
                                : conversation.getLastMessageSnippetText());
                return view;
            }
        };
        // Builds a plain ListView as the content when none was set, which also hooks up taps
        // through onContentChanged.
        setListAdapter(mAdapter);
        getSupportLoaderManager().initLoader(CONVERSATION_LIST_LOADER_ID, Bundle.EMPTY, this);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Conversation conversation = mAdapter.getItem(position);
        startActivity(Accounts.addAccountToIntent(mRealTimeChat.getAccount(),
                ConversationActivity.getIntent(this, conversation)));
    }

    @Override
    public Loader<Collection<Conversation>> onCreateLoader(int id, Bundle args) {
        return new ConversationListLoader(null, mRealTimeChat, this);
    }

    @Override
    public void onLoadFinished(Loader<Collection<Conversation>> loader,
            Collection<Conversation> conversations) {
        // Clearing first makes each load replace the list rather than add to it; a null result
        // leaves it empty.
        mAdapter.clear();
        if (conversations != null) {
            mAdapter.addAll(conversations);
        }
    }

    @Override
    public void onLoaderReset(Loader<Collection<Conversation>> loader) {
        mAdapter.clear();
    }
}
