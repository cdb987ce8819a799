/*
 * Builds the profile screen from an intent and checks which fragment fills the content area and
 * what its header shows. The second test puts a local server's address in a system property and
 * tells the server the signed-in user is 100, named "me". It passes profile options with label
 * "100" as a proto extra, then polls the header until a visible text equals "me". showsText is the
 * depth-first search behind that check.
 */
package com.google.android.apps.plus.profile.stream;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.ProfileOptions;
import unnamed.server.FrontendServer;

/**
 * A person's profile screen: without a profile it shows the stream that takes none; the signed-in
 * person's profile shows the name that the server holds in its header.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
  /** Opened with no profile named (no arguments extra), the screen shows the stream that takes none. */
  @Test
  public void withoutArgumentsTheStreamWithoutAProfileShows() {
    Context context = RuntimeEnvironment.getApplication();
    int id = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    // Only the account id is passed; there is no profile_stream_arguments extra.
    ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
        new Intent(context, ProfileActivity.class).putExtra("account_id", id)).setup().get();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
        instanceof unnamed.ProfileStreamFragment);
  }

  @Test
  public void theSignedInPersonsProfileShowsTheNameThatTheServerHolds() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int id = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "100").putString("gaia_id", "100").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.es().setMe(100, "me");
      // The options start from the default instance's builder. The label is set on the builder's
      // instance to 100, the same as the account's gaia id.
      MessageBuilder options = ProfileOptions.defaultInstance.createBuilder();
      ((ProfileOptions) options.instance).label = "100";
      Intent intent = new Intent(context, ProfileActivity.class).putExtra("account_id", id);
      // The options are stored as a proto under the extra key the screen reads its stream
      // arguments from.
      IntentUtils.putProto(intent, "profile_stream_arguments", options.build());

      ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
      View header = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView()
          .findViewById(com.google.android.apps.plus.R.id.header);
      // Up to 100 rounds of 50 ms, about five seconds, for the server's name to reach the header.
      for (int i = 0; i < 100 && !showsText(header, "me"); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      assertTrue(showsText(header, "me"));
    } finally {
      // The property is cleared even on failure, so the address does not leak into other tests.
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  private static boolean showsText(View view, String text) {
    // contentEquals compares the whole text, so "me" does not match a longer text that contains
    // it. Visibility is checked on the text view itself, not on its parents.
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (showsText(((ViewGroup) view).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }
}
