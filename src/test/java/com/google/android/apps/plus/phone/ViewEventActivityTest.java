/*
 * Drives the event screen under Robolectric. Each test stores and activates an account, opens the
 * screen through the view-event intent for event "event-1", and then inspects its views. One test
 * clicks the activity tab and checks that the message field sits inside that tab's fragment. The
 * other first writes an event row into the local event store so the details pane has something to
 * load. It then polls until the name appears and checks the creator's avatar.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.views.AvatarView;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** An event's page shows its details; its activity tab shows the event's activity list with the box to write a message. */
@RunWith(RobolectricTestRunner.class)
public class ViewEventActivityTest {

    @Test
    public void activityTabShowsTheMessageBox() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        // The account is inserted and activated before the activity is built, so it exists when
        // the screen starts for it.
        EsAccountsData.activateAccount(context, account);
        ViewEventActivity activity = Robolectric.buildActivity(ViewEventActivity.class,
                Intents.getViewEventActivityIntent(context, account, "event-1", "100")).setup().get();

        activity.findViewById(R.id.event_activity_tab_button).performClick();
        // The click's effects are posted to the main looper. Idling runs them, so the tab's
        // fragment is in the layout before it is looked up.
        ShadowLooper.idleMainLooper();

        View tab = activity.findViewById(R.id.event_activity_fragment);
        assertNotNull(tab.findViewById(R.id.message_text));
    }

    @Test
    public void detailsShowTheStoredEventAndItsCreator() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        EsAccountsData.activateAccount(context, account);
        EmbedsPlusevent event = new EmbedsPlusevent();
        event.id = "event-1";
        event.name = "Picnic";
        event.creatorObfuscatedId = "100";
        event.startTime = System.currentTimeMillis();
        // The row is keyed by the same event id and owner id ("event-1", "100") that the intent
        // below names, so the screen can find it.
        EsEventData.insertEvent(context, account, "event-1", "100", null, event);
        ViewEventActivity activity = Robolectric.buildActivity(ViewEventActivity.class,
                Intents.getViewEventActivityIntent(context, account, "event-1", "100")).setup().get();

        TextView name = (TextView) activity.findViewById(R.id.event_name);
        // The event's row loads off the main thread.
        for (int i = 0; i < 100 && !"Picnic".equals(String.valueOf(name.getText())); i++) {
            // The loop runs at most 100 rounds, 20 ms apart, or about two seconds. Sleeping lets
            // the background load finish, and idling delivers its result to the view.
            // String.valueOf turns a null text into a string that never matches.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // If the loop times out, this assertion reports the name that was actually shown.
        assertEquals("Picnic", name.getText().toString());
        // The avatar must be bound to the creator id stored with the event, "100".
        assertEquals("100", ((AvatarView) activity.findViewById(R.id.avatar)).getGaiaId());
    }
}
