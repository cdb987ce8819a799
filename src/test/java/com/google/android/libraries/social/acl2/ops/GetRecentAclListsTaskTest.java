/*
 * Runs two sharebox launches against in-process servers and checks what the recent-audience store
 * holds afterwards. First the same user is registered in both account stores and a notification's
 * say-hello action is built. The sharebox intent it would start is launched, Hello is typed and
 * posted, and the test waits until the server holds the new activity. A second sharebox is then
 * opened from a plain text share. The test waits until the stored recent lists hold one entry and
 * checks that entry's single target in both columns.
 */
package com.google.android.libraries.social.acl2.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.StandInServers;
import com.google.android.apps.plus.sharebox.tiktok.ShareboxActivity;
import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokComposedContentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.AclPickerUtils;
import unnamed.ComponentRegistry;
import unnamed.Contact;
import unnamed.EntryDetails;
import unnamed.EnvelopeMessage;
import unnamed.ListOwner;
import unnamed.MessageBuilder;
import unnamed.NotificationActionProvider;
import unnamed.RecentAclListsStore;
import unnamed.ResponseMessage;
import unnamed.SayHelloDetails;
import unnamed.SettingsMessage2;
import unnamed.ShareboxFragment;

/**
 * The sharebox asks the server for the account's recent audiences when it opens: after a post
 * shared to a person, the person is the recent audience, in the public and the non-public lists.
 */
@RunWith(RobolectricTestRunner.class)
public class GetRecentAclListsTaskTest {
    @Test
    public void theSharedToAudienceIsTheRecentOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The account is registered twice, in EsAccountsData (activated, gaia id 100) and in
        // AccountStore; the AccountStore id is the one passed to the notification actions, the
        // intents and the recent-list queries.
        EsAccountsData.activateAccount(context, EsAccountsData.insertAccount(context, "100", "me@example.com", "Me", false));
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        // The servers are AutoCloseable, so they are shut down when the block ends, even if an
        // assertion fails.
        try (StandInServers servers = new StandInServers()) {
            // The notification's "say hello" action opens the sharebox to the person; Hello is posted.
            MessageBuilder contact = Contact.DEFAULT_INSTANCE.createBuilder();
            ((Contact) contact.instance).gaiaId = "7";
            ((Contact) contact.instance).authorId = "a7";
            MessageBuilder hello = SayHelloDetails.DEFAULT.createBuilder();
            ((SayHelloDetails) hello.instance).contact = (Contact) contact.build();
            MessageBuilder details = EntryDetails.DEFAULT_INSTANCE.createBuilder();
            ((EntryDetails) details.instance).sayHello = (SayHelloDetails) hello.build();
            // getSavedIntents returns the intent stack behind the first action's PendingIntent;
            // the last intent in that stack is the one launched as the sharebox.
            Intent[] stack = Shadows.shadowOf(new NotificationActionProvider(context, 2)
                    .buildActions(id, "s1", (EntryDetails) details.build()).get(0).intent).getSavedIntents();
            ShareboxActivity sharebox = Robolectric.buildActivity(ShareboxActivity.class, stack[stack.length - 1]).setup().get();
            // Idling the main looper lets posted fragment work run before the fragments are looked
            // up.
            ShadowLooper.idleMainLooper();
            ShareboxFragment fragment = (ShareboxFragment) sharebox.getSupportFragmentManager().findFragmentById(android.R.id.content);
            ((TiktokComposedContentFragment) fragment.getChildFragmentManager().findFragmentById(R.id.sharebox_composed_content))
                    .getPeer().composeBoxFragment.getPeer().editText.setText("Hello");
            // clickMenuItem returns true only when the post menu item was handled.
            assertTrue(Shadows.shadowOf(sharebox).clickMenuItem(R.id.post_button));
            // runUntil keeps the servers working until the condition holds and returns false if it
            // never does, so a missing post fails here.
            assertTrue(servers.runUntil(() -> servers.server.es().getActivity("sa1") != null));

            // The next sharebox (text shared from another app) fetches them again.
            Robolectric.buildActivity(ShareboxActivity.class, new Intent(context, ShareboxActivity.class)
                    .setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Hi").putExtra("account_id", id)).setup();
            // Waits on column 2 only; column 0 is read right after without waiting.
            assertTrue(servers.runUntil(() -> recent(context, id, 2).items.size() == 1));
            for (int column : new int[] {0, 2}) {
                EnvelopeMessage audience = ((SettingsMessage2) recent(context, id, column).items.get(0)).type;
                assertEquals(1, audience.targets.size());
                // The target's profile id is the gaia id "7" set on the contact in the say-hello
                // details, showing the posted-to person became the recent audience.
                assertEquals("7", ((ResponseMessage) audience.targets.get(0)).sharingTargetId.user.profileId);
            }
        }
    }

    /** The stored recent audiences of the column (0 public, 2 non-public), as the sharebox loads them. */
    private static ListOwner recent(Context context, int id, int column) {
        try (Cursor row = RecentAclListsStore.query(context, id)) {
            // Only the first row is read; with no row yet the default instance is returned instead
            // of reading a blob from an empty cursor.
            return row.moveToFirst() ? AclPickerUtils.deserializeAclList(row.getBlob(column)) : ListOwner.DEFAULT_INSTANCE;
        }
    }
}
