/*
 * Has two tests under Robolectric. The first hands the upgrade message to the upgrade listener and
 * inspects the started activity, the static flag and the logged names. The second sends an urgent
 * notice and reads the latest toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The upgrade prompt's and the notice sender's jobs: what the user is shown or sent to. */
@RunWith(RobolectricTestRunner.class)
public class MarketUpgradeListenerTest {
  @Test
  public void upgradeOpensTheStoreEntryOfThisAppAndEndsThePrompt() {
    Application app = RuntimeEnvironment.getApplication();
    final List<String> logged = new ArrayList<>();
    // Only names passed to log(String) are recorded; the event overload ignores its arguments.
    EventLogger logger = new EventLogger() {
      @Override
      public void log(Context context, LoggableEvent event) {
      }

      @Override
      public void log(String name) {
        logged.add(name);
      }
    };
    // The flag is static and shared, so it is set here; that way its cleared value afterwards can
    // only come from the listener.
    UpdateFlags.active = true;

    new MarketUpgradeListener(logger, app).onMessageExtras(new Bundle(), "upgrade");

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    // The store URI is built from the app's own package name.
    assertEquals("market://details?id=" + app.getPackageName(), started.getData().toString());
    assertFalse(UpdateFlags.active);
    // The upgrade must log one name through the string overload.
    assertEquals(1, logged.size());
  }

  @Test
  public void urgentNoticeShowsItsTextAsALongToast() {
    new NotificationSender().showUrgentNotice(7, "Post saved", RuntimeEnvironment.getApplication());
    // Idling the main looper runs anything posted there before the toast is read.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Post saved", ShadowToast.getTextOfLatestToast());
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
  }
}
