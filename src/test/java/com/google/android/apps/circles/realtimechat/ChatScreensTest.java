package com.google.android.apps.circles.realtimechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.compatibility.FragmentListActivity;
import com.google.android.apps.circles.people.AddToCirclesActivity;
import com.google.android.apps.circles.people.Person;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.server.ChatServer;

/**
 * The chat screens of the circles-era app, for the signed-in account (its chat connection goes to
 * the stand-in chat server on this machine): the participants of a conversation, a new
 * conversation with a person and a message sent in it, an invitation to a conversation, and the
 * boot broadcast that starts the chat's connection service.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /** An account of its own: the chat keeps one connection per account for the whole run. */
    private final Account account = new Account("chat@example.com", "com.google");
    private ChatServer chatServer;

    @Before
    public void setUp() throws IOException {
        // A fresh process: no chat of the account that an earlier test left connected to its own
        // server, with that server's user and ids in its database.
        com.google.android.apps.circles.accounts.Singletons.clear(account);
        signIn(account);
        chatServer = ChatServer.start();
        ShadowSystemProperties.override("debug.plus.xmpp.host", chatServer.getHost());
        ShadowSystemProperties.override("debug.plus.xmpp.port", "" + chatServer.getPort());
    }

    /** Makes the account the device's and the app's, with a fresh chat sign-in token. */
    private void signIn(Account account) {
        shadowOf(AccountManager.get(context)).addAccount(account);
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", account.name).commit();
        // The chat's sign-in token: a fresh one, as the invalidation time on record says.
        AccountManager manager = AccountManager.get(context);
        manager.setAuthToken(account, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(account, context,
                "webupdates");
        manager.setAuthToken(account, "webupdates", account.name);
    }

    @After
    public void tearDown() throws IOException {
        chatServer.close();
    }

    private Database database() {
        return RealTimeChat.getInstanceForAccount(account, context).getDatabase();
    }

    @Test
    public void participantListShowsThePeopleAndOffersToCircleThem() {
        Participant[] people = {new Participant("g:1", "Ann", "Ann Lee"),
                new Participant("g:2", "Bo", "Bo Park")};
        FragmentListActivity activity = Robolectric.buildActivity(ParticipantListActivity.class,
                ParticipantListActivity.getIntent(context, people, null)).setup().get();
        ListView list = activity.getListView();
        assertEquals(2, list.getAdapter().getCount());

        ((ParticipantListActivity) activity).onAddToCircleButtonClicked(null);
        assertEquals(AddToCirclesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewConversationOpensWithTheFirstMessage() {
        database().setCurrentUser(new Participant("g:100", "Me", "Me Myself"));
        Intent intent = new Person("g:200", "Ann").addToIntent(
                new Intent(context, NewConversationActivity.class));
        NewConversationActivity activity = Robolectric.buildActivity(
                NewConversationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        activity.onSendTextMessage("Hello");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * The chat settings (of a build that is not debuggable) offer who may chat with the user: the
     * choice goes to the server and is kept.
     */
    @Test
    public void chatSettingsSendTheChosenAudienceToTheServer() throws Exception {
        // An account of its own, whose chat connects to this test's server.
        Account settings = new Account("chatsettings@example.com", "com.google");
        signIn(settings);
        for (int i = 0; i < 3000 && RealTimeChat.getInstanceForAccount(settings, context)
                .getDatabase().getCurrentUser() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        android.preference.PreferenceActivity activity =
                Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The backend choice is for debuggable builds only.
        assertEquals(null, activity.findPreference(activity.getString(R.string.realtimechat_backend_key)));
        String key = activity.getString(R.string.realtimechat_acl_key);
        android.preference.ListPreference acl =
                (android.preference.ListPreference) activity.findPreference(key);
        android.widget.ListAdapter rows = activity.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) == acl) {
                activity.getPreferenceScreen().onItemClick(activity.getListView(), null, i, i);
            }
        }
        android.app.AlertDialog dialog = (android.app.AlertDialog) acl.getDialog();
        assertEquals("My circles", dialog.getListView().getAdapter().getItem(2).toString());
        shadowOf(dialog).clickOnItem(2);
        // The list closes its dialog through the dialog's window, which Robolectric never draws.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();

        assertEquals("ACL_SETTING_MY_CIRCLES",
                PreferenceManager.getDefaultSharedPreferences(context).getString(key, null));
        for (int i = 0; i < 3000 && chatServer.getAcl(settings.name) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl.MY_CIRCLES,
                chatServer.getAcl(settings.name));
    }

    /** Types the text into the screen's compose box and taps send. */
    public static void typeAndSend(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.message_text)).setText(text);
        screen.findViewById(R.id.realtimechat_send_button).performClick();
    }

    /**
     * Waits until the conversation's list shows the text as sent (with its time, which a message
     * still sending lacks), and says whether it does.
     */
    public static boolean showsMessage(Activity screen, String text) throws InterruptedException {
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        for (int i = 0; i < 3000; i++) {
            for (int position = 0; list.getAdapter() != null
                    && position < list.getAdapter().getCount(); position++) {
                View row = list.getAdapter().getView(position, null, list);
                TextView shown = (TextView) row.findViewById(R.id.text);
                TextView time = (TextView) row.findViewById(R.id.timestamp);
                if (shown != null && text.equals(shown.getText().toString())
                        && time != null && time.getText().length() > 0) {
                    return true;
                }
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return false;
    }

    @Test
    public void aMessageSentInTheConversationReachesTheServerAndShows() throws Exception {
        for (int i = 0; i < 3000 && database().getCurrentUser() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Intent intent = new Person("g:200", "Ann").addToIntent(
                new Intent(context, NewConversationActivity.class));
        NewConversationActivity start = Robolectric.buildActivity(
                NewConversationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        typeAndSend(start, "Hello");
        Activity screen = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        assertTrue(showsMessage(screen, "Hello"));

        typeAndSend(screen, "How are you?");
        assertTrue(showsMessage(screen, "How are you?"));
        for (int i = 0; i < 3000 && chatServer.getMessageTexts().size() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(java.util.Arrays.asList("Hello", "How are you?"),
                chatServer.getMessageTexts());
    }

    @Test
    public void invitationShowsTheInviterInItsTray() throws Exception {
        Participant inviter = new Participant("g:300", "Cy", "Cy Young");
        Conversation conversation = new ConversationBuilder().setId("c1")
                .addActiveParticipant(inviter).setInviter(inviter).setPendingAccept(true)
                .build();
        database().addConversation(conversation);
        Activity activity = Robolectric.buildActivity(InvitationActivity.class,
                InvitationActivity.getIntent(context, conversation)).setup().get();
        // The stored conversation loads off the main thread; its inviter then fills the tray.
        ViewGroup tray = (ViewGroup) activity.findViewById(R.id.participant_tray_avatars);
        for (int i = 0; i < 200 && tray.getChildCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, tray.getChildCount());
        assertTrue(tray.getChildAt(0) instanceof OverlayedAvatarView);
    }

    @Test
    public void aGroupConversationOpensItsParticipantList() throws Exception {
        Conversation conversation = new ConversationBuilder().setId("c2")
                .addActiveParticipant(new Participant("g:1", "Ann", "Ann Lee"))
                .addActiveParticipant(new Participant("g:2", "Bo", "Bo Park")).build();
        database().addConversation(conversation);
        Activity activity = Robolectric.buildActivity(ConversationActivity.class,
                ConversationActivity.getIntent(context, conversation)).setup().get();
        View button = activity.findViewById(R.id.show_participant_list_button);
        // The stored conversation loads off the main thread; the tray then offers its list.
        for (int i = 0; i < 200 && button.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        button.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParticipantListActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void bootStartsTheConnectionService() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(
                context.getString(R.string.realtimechat_account_enabled_key_prefix) + account.name,
                true).commit();
        new SystemEventReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ConnectionService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());
    }
}
