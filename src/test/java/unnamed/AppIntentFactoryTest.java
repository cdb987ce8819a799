/*
 * Builds a profile intent for account 3 and person "g:1234". It checks that the intent targets
 * ProfileActivity, carries the account id, and holds a ProfileOptions proto under
 * "profile_stream_arguments" whose label is "1234".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import com.google.android.apps.plus.profile.stream.ProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A person link opens that person's profile screen for the account, through the app's bound intents. */
@RunWith(RobolectricTestRunner.class)
public class AppIntentFactoryTest {
  @Test
  public void profileLinkOpensTheProfileScreen() {
    Application app = RuntimeEnvironment.getApplication();

    Intent intent = IntentFactory.createProfileIntent(app, 3, "g:1234");

    assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
    // The default of -1 makes a missing extra fail the comparison.
    assertEquals(3, intent.getIntExtra("account_id", -1));
    // The stored proto is read back against the default instance and the extension registry.
    ProfileOptions options = (ProfileOptions) IntentUtils.getProto(intent.getExtras(),
        "profile_stream_arguments", ProfileOptions.defaultInstance, ExtensionRegistry.getInstance());
    assertEquals("1234", options.label);
  }
}
