/*
 * Drives the conversation list and the chat's screens under Robolectric. The @Before method
 * creates and activates an account and registers the same address with the account manager and
 * with the chat's settings. conversationRow writes a row straight into the account's conversations
 * table. tapRow opens the list, waits for its loader and clicks the row whose id matches.
 * chatScreen checks that the list's target activity finishes at once and hands over to a chat
 * screen. The last test instead runs a local ChatServer and checks that both typed messages reach
 * it in order.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.AudienceView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.realtimechat.ChatScreensTest;
import com.google.android.apps.circles.realtimechat.InvitationActivity;
import com.google.android.apps.circles.realtimechat.NewConversationActivity;
import com.google.android.apps.circles.realtimechat.RealTimeChat;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.realtimechat.RealTimeChatService;
import com.google.wireless.realtimechat.proto.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Arrays;

import unnamed.server.ChatServer;

/**
 * The conversation list's rows open the chat's screens: a conversation by its row, an invitation,
 * and a suggested person's new conversation; a conversation that the chat server holds shows in the
 * list and takes a message.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreensTest {
    private Context app;
    /**
     * The account activated in accounts(); conversationRow writes into its database and the list
     * intents name it.
     */
    private EsAccount account;

    @Before
    public void accounts() {
        app = RuntimeEnvironment.getApplication();
        // The address matches the one given to the account manager and the chat settings below, so
        // the list's account and the chat's account are the same.
        account = EsAccountsData.insertAccount(app, "1234", "talk@example.com", "Me", false);
        EsAccountsData.activateAccount(app, account);
        // The chat's own account, as its account picker leaves it.
        Shadows.shadowOf(AccountManager.get(app))
                .addAccount(new Account("talk@example.com", "com.google"));
        // Stores the chosen account's name in the chat's settings file under "accountName", the
        // key the preference edit writes; commit writes it synchronously before any screen reads
        // it.
        app.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2", 0)
                .edit().putString("accountName", "talk@example.com").commit();
    }

    /**
     * Inserts one row and returns its SQLite row id (-1 if the insert fails), which tapRow matches
     * against the list's item ids; isGroup is stored as given, 1 for the group row in these tests.
     */
    private long conversationRow(String id, String name, String generatedName, int isGroup) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", id);
        values.put("name", name);
        values.put("generated_name", generatedName);
        values.put("is_group", isGroup);
        return EsDatabaseHelper.getDatabaseHelper(app, account).getWritableDatabase()
                .insert("conversations", null, values);
    }

    /** Taps the row in the conversation list and returns the intent that the list starts. */
    private Intent tapRow(long row) throws InterruptedException {
        // setup() runs the list through create, start and resume, so its loader is already started
        // when this returns.
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class,
                Intents.getConversationListActivityIntent(app, account)).setup().get();
        ShadowLooper.idleMainLooper();
        ListView listView = (ListView) list.findViewById(android.R.id.list);
        // The list's loader reads the rows off the main thread.
        long end = System.currentTimeMillis() + 10000;
        // Polls every 10 ms for up to 10 s (about 1000 rounds), idling the main looper each round
        // so the loader's result reaches the adapter; if nothing arrives the loop ends with an
        // empty list and no click happens.
        while (listView.getCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Clicks each position whose item id equals the inserted row id; AdapterView still calls
        // its item click listener with a null view, passing that position and id.
        for (int position = 0; position < listView.getCount(); position++) {
            if (listView.getItemIdAtPosition(position) == row) {
                listView.performItemClick(null, position, row);
            }
        }
        // Reads the intent the click started from Robolectric's record of started activities; this
        // is null if the click started none.
        return Shadows.shadowOf(list).getNextStartedActivity();
    }

    /** Starts the host of the intent and returns the chat's screen that it hands over to. */
    private <T extends Activity> T chatScreen(Class<? extends ConversationActivity> host,
            Intent intent, Class<T> chat) {
        // The intent must target the expected host activity before it is started.
        assertEquals(host.getName(), intent.getComponent().getClassName());
        ConversationActivity activity = Robolectric.buildActivity(host, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The host only relays: it must already be finishing after starting the chat screen.
        assertTrue(activity.isFinishing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // The relayed intent must name the chat's screen class; that screen is then built from it,
        // extras included.
        assertEquals(chat.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(chat, next).setup().get();
    }

    @Test
    public void conversationRowOpensTheChatsConversation() throws Exception {
        // A group row with an explicit name "Lunch", so the chat screen must show that name and
        // not the generated "Ann, Bo".
        long row = conversationRow("g:conv1", "Lunch", "Ann, Bo", 1);

        Activity screen = chatScreen(ConversationActivity.class, tapRow(row),
                com.google.android.apps.circles.realtimechat.ConversationActivity.class);

        assertEquals("Lunch", ((TextView) screen.findViewById(R.id.group_conversation_name))
                .getText().toString());
    }

    @Test
    public void invitationRowOpensTheChatsInvitationUnderTheMadeUpName() throws Exception {
        // No name, only a generated one, so the invitation screen has to show "Ann Lee".
        long row = conversationRow("conv2", null, "Ann Lee", 0);
        // The UPDATE has no WHERE clause, so it marks every row, which here is only the one just
        // inserted; with pending accept set, the row is expected to open the invitation host
        // rather than the conversation host.
        EsDatabaseHelper.getDatabaseHelper(app, account).getWritableDatabase().execSQL(
                "UPDATE conversations SET is_pending_accept = 1, inviter_id = 'g:555'");

        Activity screen = chatScreen(ConversationInvitationActivity.class, tapRow(row),
                InvitationActivity.class);

        assertEquals("Ann Lee", ((TextView) screen.findViewById(
                R.id.one_to_one_conversation_name)).getText().toString());
    }

    @Test
    public void suggestedPersonOpensANewConversationWithThem() {
        Data.Participant participant = Data.Participant.newBuilder().setParticipantId("g:555")
                .setFullName("Ann Lee").setFirstName("Ann").build();
        // The intent carries the participant built above; the new-conversation screen is expected
        // to seed its audience from it.
        Intent intent = Intents.getFakeConversationActivityIntent(app, account, participant, false);

        NewConversationActivity screen =
                Robolectric.buildActivity(NewConversationActivity.class, intent).setup().get();

        // Takes the first person in the audience view; the asserts below check that it is the
        // participant.
        Person person = ((AudienceView) screen.findViewById(R.id.people_audience_view))
                .getAudience().getPeople().iterator().next();
        assertEquals("g:555", person.getId());
        assertEquals("Ann Lee", person.getName());
    }

    @Test
    public void aConversationOnTheChatServerShowsInTheListAndTakesAMessage() throws Exception {
        // An account of its own: the chat keeps one connection per account for the whole run.
        Account chatAccount = new Account("talk@example.com", "com.google");
        // The token is set, invalidated through the chat's own Accounts helper, and only then set
        // to the account name, so the last value the account manager holds for "webupdates" is the
        // account name.
        AccountManager manager = AccountManager.get(app);
        manager.setAuthToken(chatAccount, "webupdates", "stale");
        Accounts.invalidateServiceToken(chatAccount, app, "webupdates");
        manager.setAuthToken(chatAccount, "webupdates", chatAccount.name);
        // try-with-resources closes the server when the test ends, even when an assertion fails.
        try (ChatServer server = ChatServer.start()) {
            // The overrides must be in place before the chat connects, which happens once the
            // new-conversation screen is built below.
            ShadowSystemProperties.override("debug.plus.xmpp.host", server.getHost());
            ShadowSystemProperties.override("debug.plus.xmpp.port", "" + server.getPort());
            // A suggested person's new conversation, with its first message, goes to the server.
            Data.Participant ann = Data.Participant.newBuilder().setParticipantId("g:555")
                    .setFullName("Ann Lee").setFirstName("Ann").build();
            NewConversationActivity start = Robolectric.buildActivity(
                    NewConversationActivity.class,
                    Intents.getFakeConversationActivityIntent(app, account, ann, false))
                    .setup().get();
            // Waits up to 3000 × 10 ms = 30 s for the account's chat instance to report a current
            // user before typing.
            for (int i = 0; i < 3000 && RealTimeChat.getInstanceForAccount(chatAccount, app)
                    .getDatabase().getCurrentUser() == null; i++) {
                Thread.sleep(10);
            }
            ChatScreensTest.typeAndSend(start, "Hello");
            assertTrue(start.isFinishing());
            // Takes the activity that sending started off Robolectric's shared record, so the
            // later read after the list tap returns the tap's intent instead.
            Shadows.shadowOf(start).getNextStartedActivity();
            // Waits up to 30 s until the server holds at least one message text, the "Hello" just
            // sent.
            for (int i = 0; i < 3000 && server.getMessageTexts().isEmpty(); i++) {
                Thread.sleep(10);
            }

            // The list connects through the chat service and shows what the server holds.
            ConversationListActivity list = Robolectric.buildActivity(
                    ConversationListActivity.class,
                    Intents.getConversationListActivityIntent(app, account)).setup().get();
            Intent service;
            // Discards started services until one targets RealTimeChatService; the loop body is
            // empty because the condition both reads and tests.
            while (!RealTimeChatService.class.getName().equals((service = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedService()).getComponent().getClassName())) {
            }
            // Robolectric records started services without running them, so the chat service is
            // created and given its start command here by hand.
            Robolectric.buildService(RealTimeChatService.class, service).create()
                    .startCommand(0, 1);
            ListView listView = (ListView) list.findViewById(android.R.id.list);
            // Up to 30 s of 10 ms rounds, idling the main looper so the list receives the server's
            // conversation.
            for (int i = 0; i < 3000 && listView.getCount() == 0; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            // Position 0 is the only conversation, the one created through the server above.
            listView.performItemClick(null, 0, listView.getItemIdAtPosition(0));
            Activity screen = chatScreen(ConversationActivity.class,
                    Shadows.shadowOf(list).getNextStartedActivity(),
                    com.google.android.apps.circles.realtimechat.ConversationActivity.class);

            ChatScreensTest.typeAndSend(screen, "See you at noon");
            // The sent message must show on the screen as well as reach the server.
            assertTrue(ChatScreensTest.showsMessage(screen, "See you at noon"));
            // Waits up to 30 s until the server holds both texts.
            for (int i = 0; i < 3000 && server.getMessageTexts().size() < 2; i++) {
                Thread.sleep(10);
            }
            // Order matters: the first message from the new conversation, then the one sent from
            // the list's screen.
            assertEquals(Arrays.asList("Hello", "See you at noon"), server.getMessageTexts());
        }
    }
}
