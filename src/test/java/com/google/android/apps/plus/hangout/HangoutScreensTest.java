/*
 * Starts two hangout screens from the intents that the Intents helpers build. One is the
 * participant list, made from proto Participant records, checked through its adapter and a tap.
 * The other is the launch screen, checked through the dialog it shows, which ShadowDialog reports.
 */
package com.google.android.apps.plus.hangout;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Application;
import android.widget.ListView;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.Intents;
import com.google.wireless.realtimechat.proto.Data;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The hangout's participant list, and the launch screen on this machine, which has no hangout
 * engine.
 */
@RunWith(RobolectricTestRunner.class)
public class HangoutScreensTest {
    /** The participants are listed by name, nameless ones by a placeholder; a tap opens the person. */
    @Test
    public void participantListNamesThePeopleAndOpensThem() {
        Application app = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        // The second participant has an id but no full name, so its row should show the
        // realtimechat_participant_without_name_text string instead.
        ArrayList<Data.Participant> people = new ArrayList<>(Arrays.asList(
                Data.Participant.newBuilder().setParticipantId("200").setFullName("Ann").build(),
                Data.Participant.newBuilder().setParticipantId("300").build()));
        HangoutParticipantListActivity activity = Robolectric.buildActivity(HangoutParticipantListActivity.class,
                Intents.getHangoutParticipantListActivityIntent(app, account, people)).setup().get();

        ListView list = activity.getListView();
        assertEquals(2, list.getAdapter().getCount());
        // The adapter's items are the display strings themselves, so they can be compared with the
        // names directly.
        assertEquals("Ann", list.getAdapter().getItem(0));
        assertEquals(app.getString(com.google.android.apps.plus.R.string.realtimechat_participant_without_name_text),
                list.getAdapter().getItem(1));

        // Taps position 1, the nameless participant; person_id "300" in the started intent shows
        // that the tap uses the participant's id and not the shown text.
        list.performItemClick(null, 1, 1);
        assertEquals("300", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("person_id"));
    }

    /** Without the engine, a new hangout tells the user that hangouts are not supported. */
    @Test
    public void newHangoutTellsTheUserItIsNotSupported() {
        Application app = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        Robolectric.buildActivity(HangoutLaunchActivity.class,
                Intents.getNewHangoutActivityIntent(app, account, false, null)).setup();

        // getLatestDialog returns the last dialog shown while setup ran; the cast requires it to
        // be an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(com.google.android.apps.plus.R.string.hangout_not_supported_type),
                Shadows.shadowOf(dialog).getMessage());
    }
}
