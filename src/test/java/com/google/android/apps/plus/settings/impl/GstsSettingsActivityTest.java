/*
 * Builds GstsSettingsActivity from an intent that carries an account id, a title resource and a
 * section id, then lets the main looper run queued work. It checks that the title is the
 * resource's string and that the fragment tagged "settings_fragment_tag" got the section id in its
 * arguments.
 */
package com.google.android.apps.plus.settings.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import com.google.android.apps.plus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The settings screen takes its title from its caller and shows the section that the caller names. */
@RunWith(RobolectricTestRunner.class)
public class GstsSettingsActivityTest {
  @Test
  public void showsTheCallersTitleAndSection() {
    Context context = RuntimeEnvironment.getApplication();
    // The store's commit returns the id that the intent carries as "account_id"; the gaia id is
    // stored as a string field as well.
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    Intent intent = new Intent(context, GstsSettingsActivity.class).putExtra("account_id", accountId)
        .putExtra("title_res_id", R.string.home_menu_settings).putExtra("section_id", "notifications");

    GstsSettingsActivity activity = Robolectric.buildActivity(GstsSettingsActivity.class, intent).setup().get();
    // Idling the main looper runs posted work such as fragment transactions, so the fragment can
    // be found by its tag afterwards.
    ShadowLooper.idleMainLooper();

    assertEquals(context.getString(R.string.home_menu_settings), activity.getTitle().toString());
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("settings_fragment_tag");
    assertNotNull(fragment);
    assertEquals("notifications", fragment.getArguments().getString("section_id"));
  }
}
