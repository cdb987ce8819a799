/*
 * Starts the people sheet activity under Robolectric with a viewer account and a person id in its
 * intent, then lets the main looper run what setup posted. It then searches the activity's
 * fragments for the sheet fragment. It checks that the header avatar's size equals the
 * people_sheet_avatar_size dimension in pixels.
 */
package com.google.android.libraries.user.peoplesheet.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.google.android.apps.plus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.PeopleSheetFragment;

/**
 * The people sheet's header builds its avatar at the size that the sheet's theme gives under the
 * attribute number 0x7f04029d (an "xml" entry of this table, keyed so in the theme).
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleSheetThemeTest {
  @Test
  public void headerAvatarTakesItsSizeFromTheSheetTheme() {
    // The viewer account and the person to show travel as extras under the sheet's own keys.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleSheetActivity.class)
        .putExtra("com.google.android.libraries.user.peoplesheet.VIEWER_ACCOUNT_NAME", "me@example.com")
        .putExtra("com.google.android.libraries.user.peoplesheet.QUALIFIED_ID", "e:someone@example.com");

    PeopleSheetActivity activity =
        Robolectric.buildActivity(PeopleSheetActivity.class, intent).setup().get();
    // Idling runs work that setup posted to the main looper, such as a fragment commit, before the
    // fragments are searched.
    ShadowLooper.idleMainLooper();

    PeopleSheetFragment sheet = null;
    // If several fragments match, the last one wins; if none does, sheet stays null and the first
    // assertion fails.
    for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof PeopleSheetFragment) {
        sheet = (PeopleSheetFragment) fragment;
      }
    }
    assertNotNull(sheet);
    assertNotNull(sheet.avatarView);
    // getDimensionPixelSize converts the dimension to whole pixels for the test's screen density,
    // so both sides are compared in pixels.
    assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.people_sheet_avatar_size),
        sheet.avatarView.views.avatarSize);
  }
}
