/*
 * Builds a ConversationActivity for one account, then gives a MessageListAdapter a single message
 * and two participants, renders row 0 and checks the name and text shown in it. The account name
 * appears in three places (the shadow AccountManager, the settings preferences and the intent's
 * extra), and the same name is used in all of them.
 */
package com.google.android.apps.circles.realtimechat;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A chat message shows its author's first name and its text. */
@RunWith(RobolectricTestRunner.class)
public class MessageListAdapterTest {

    @Test
    public void userMessageShowsAuthorAndText() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the account with the shadow AccountManager; the settings preference and the
        // intent extra below use the same name.
        Shadows.shadowOf(AccountManager.get(context))
                .addAccount(new Account("me@example.com", "com.google"));
        // The default account, as the account picker leaves it.
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2", 0)
                .edit().putString("accountName", "me@example.com").commit();
        // The activity is built fully through setup() so it can serve as both the context and the
        // second argument of the adapter.
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class,
                ConversationActivity.getIntent(context, new Conversation("conv1"))
                        .putExtra("com.google.android.apps.circles.accounts.ACCOUNT_NAME",
                                "me@example.com")).setup().get();
        Participant me = new Participant("g:100", "Me", "Me Myself");
        Participant ann = new Participant("g:200", "Ann", "Ann Example");
        MessageListAdapter adapter = new MessageListAdapter(activity, activity);
        // The message's author id "g:200" matches Ann's participant id, which is how row 0 is
        // expected to resolve the first name "Ann" rather than "Ann Example".
        adapter.setMessages(Collections.singletonList(
                new Message("m1", "g:200", 1000L, "hello", 0)), false);
        // The current user is passed apart from the list of others; the message's author is found
        // in that list.
        adapter.setParticipants(me, Collections.singletonList(ann));

        // With a null convertView the adapter has to build a fresh row under the FrameLayout
        // parent.
        View row = adapter.getView(0, null, new FrameLayout(activity));

        assertEquals("Ann", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("hello", ((TextView) row.findViewById(R.id.text)).getText().toString());
    }
}
