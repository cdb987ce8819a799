/*
 * Builds a notification key with a link and hands it to the intent factory as a single
 * notification. It checks the started activity: the gateway activity, with the link as data, the
 * account id as an extra and the new-task flag. With account -1 nothing starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.libraries.social.gateway.GatewayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped notification with no settings opens its link through the gateway, for its account. */
@RunWith(RobolectricTestRunner.class)
public class NotificationIntentFactoryTest {
  private static NotificationKey key(String uri) {
    MessageBuilder builder = NotificationKey.DEFAULT_INSTANCE.createBuilder();
    // The builder may start on a frozen instance. copyOnWrite runs only in that case, so the uri
    // is written to a copy rather than to the frozen one.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ((NotificationKey) builder.instance).uri = uri;
    return (NotificationKey) builder.build();
  }

  @Test
  public void singleNotificationOpensItsLinkInTheGateway() {
    Application app = RuntimeEnvironment.getApplication();

    new NotificationIntentFactory(app).handleSingle(3, key("https://plus.google.com/12345/posts/abc"));

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(GatewayActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("https://plus.google.com/12345/posts/abc", started.getDataString());
    // The default of -1 given to getIntExtra would show up here if the extra were missing.
    assertEquals(3, started.getIntExtra("account_id", -1));
    // Masking tests only that bit, so any other flags on the intent do not matter.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  @Test
  public void noAccountOpensNothing() {
    Application app = RuntimeEnvironment.getApplication();

    new NotificationIntentFactory(app).handleSingle(-1, key("https://plus.google.com/12345/posts/abc"));

    // getNextStartedActivity returns null when nothing was started.
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
