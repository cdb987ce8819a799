package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.google.android.apps.circles.accounts.SelectAccountActivity;
import com.google.android.apps.circles.accounts.SelectAccountActivityTest;
import com.google.android.apps.circles.people.AudienceView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.realtimechat.NewConversationActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.wireless.tacotruck.proto.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * "Start a conversation" opens the chat's new conversation screen: it asks for the chat's account
 * first, and once the account is picked in the chat's sign-in (whose sign-in step is the photos
 * app's, under its application), shows the audience's person picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.plusone.app.PlusOneApplication.class)
public class NewConversationIntentTest {
    @Test
    public void theAudiencesPersonIsPickedOnTheChatsNewConversationScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(app, "1234", "me@example.com", "Me", false);
        Data.Audience audience = Data.Audience.newBuilder()
                .addUser(Data.Person.newBuilder().setName("Ann Lee").setFocusObfuscatedId("555"))
                .build();
        Intent intent = Intents.getNewConversationActivityIntent(app, account, audience);
        assertEquals(NewConversationActivity.class.getName(), intent.getComponent().getClassName());

        SelectAccountActivityTest.addDeviceAccount(app, "me@example.com");
        NewConversationActivity first =
                Robolectric.buildActivity(NewConversationActivity.class, intent).setup().get();
        Intent select = shadowOf(first).getNextStartedActivity();
        assertEquals(SelectAccountActivity.class.getName(), select.getComponent().getClassName());

        // The chat's sign-in lists the device's account; a tap on it signs in and goes back to
        // the screen asked for.
        SelectAccountActivity picker =
                Robolectric.buildActivity(SelectAccountActivity.class, select).setup().get();
        ListView accounts = picker.getListView();
        assertEquals("me@example.com", ((Account) accounts.getItemAtPosition(0)).name);
        try (StandInServers servers = StandInServers.start()) {
            SelectAccountActivityTest.signIn(picker, 0);
        }
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(NewConversationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(picker.isFinishing());
        NewConversationActivity screen =
                Robolectric.buildActivity(NewConversationActivity.class, next).setup().get();

        assertFalse(screen.isFinishing());
        AudienceView audienceView = (AudienceView) screen.findViewById(R.id.people_audience_view);
        Person person = audienceView.getAudience().getPeople().iterator().next();
        assertEquals("g:555", person.getId());
    }
}
