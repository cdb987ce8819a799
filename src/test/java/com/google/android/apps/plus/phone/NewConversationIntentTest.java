package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.accounts.SelectAccountActivity;
import com.google.android.apps.circles.people.AudienceView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.realtimechat.NewConversationActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.wireless.tacotruck.proto.Data;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Start a conversation" opens the chat's new conversation screen: it asks for the chat's account
 * first, then shows the audience's person picked.
 */
@RunWith(RobolectricTestRunner.class)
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

        NewConversationActivity first =
                Robolectric.buildActivity(NewConversationActivity.class, intent).setup().get();
        assertEquals(SelectAccountActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // What the chat's sign-in (SelectAccountActivity) keeps once the account is picked.
        Method setDefault = Accounts.class.getDeclaredMethod("setDefaultAccount", Context.class, Account.class);
        setDefault.setAccessible(true);
        setDefault.invoke(null, app, Accounts.getAccountByName("me@example.com", app));
        NewConversationActivity screen =
                Robolectric.buildActivity(NewConversationActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        AudienceView audienceView = (AudienceView) screen.findViewById(R.id.people_audience_view);
        Person person = audienceView.getAudience().getPeople().iterator().next();
        assertEquals("g:555", person.getId());
    }
}
