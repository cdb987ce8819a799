/*
 * Starts HangoutActivity for a newly inserted and activated account. It then checks that, once
 * laid out, the video group is visible, has a nonzero width, and is as wide as the
 * hangout_video_view container.
 */
package com.google.android.apps.plus.hangout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meeting screen lays out its video full screen, in the place its video group gives it. */
@RunWith(RobolectricTestRunner.class)
public class HangoutActivityTest {
  @Test
  public void theMeetingsVideoFillsTheScreen() {
    EsAccount account = EsAccountsData.insertAccount(
        RuntimeEnvironment.getApplication(), "100", "me@example.com", "Me", false);
    EsAccountsData.activateAccount(RuntimeEnvironment.getApplication(), account);
    // The activity gets the account through the "account" extra.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HangoutActivity.class)
        .putExtra("account", account);

    // setup() takes the activity through create, start, resume and visible, so its views have been
    // measured by the time the widths are read.
    HangoutActivity activity = Robolectric.buildActivity(HangoutActivity.class, intent).setup().get();

    View screen = activity.findViewById(R.id.hangout_video_view);
    View video = activity.findViewById(R.id.video_view_group);
    assertEquals(View.VISIBLE, video.getVisibility());
    // Checking for a positive width first keeps the equality below from passing when both views
    // measure 0.
    assertTrue(video.getMeasuredWidth() > 0);
    assertEquals(screen.getMeasuredWidth(), video.getMeasuredWidth());
  }
}
