/*
 * Opens the collexions help tour from the intent that CollexionIntents builds for a new account
 * and lets the main looper settle. It then checks that the tour has three fragment pages, and that
 * pressing the banner button starts featured collexions for the same account and finishes the
 * tour. Each binding is made only when the registry has none, so one that is already present is
 * kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.collexions.lists.featured.FeaturedCollexionsActivity;
import com.google.android.libraries.social.help.impl.LearnMoreTourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The collexions help tour shows its three pages; its banner button opens featured collexions. */
@RunWith(RobolectricTestRunner.class)
public class CollexionTourTest {
  @Test
  public void tourEndsInFeaturedCollexions() {
    Context app = RuntimeEnvironment.getApplication();
    // As the help and collexions modules bind them, where the manifest's modules do not.
    if (ComponentRegistry.getOptional(app, EventSource.class) == null) {
      ComponentRegistry.getRegistry(app).bind(EventSource.class, new HelpClientProvider(app));
    }
    if (ComponentRegistry.getOptional(app, CollexionIntents.class) == null) {
      ComponentRegistry.getRegistry(app).bind(CollexionIntents.class, new CollexionsIntentFactory(app));
    }
    // The account gets a gaia id, and the id returned by commit goes into the help intent and must
    // come back as the account_id extra.
    int accountId = ComponentRegistry.get(app, AccountStore.class)
        .addAccount("me@example.com", null).putString("gaia_id", "1234").commit();

    Intent help = ComponentRegistry.get(app, CollexionIntents.class).createHelpIntent(accountId);
    LearnMoreTourActivity tour =
        Robolectric.buildActivity(LearnMoreTourActivity.class, help).setup().get();
    // Runs posted main-thread work so the tour's pages are attached before they are counted.
    ShadowLooper.idleMainLooper();

    assertEquals(3, tour.getSupportFragmentManager().getFragments().size());
    tour.findViewById(R.id.button_create_banner).performClick();
    Intent next = Shadows.shadowOf(tour).getNextStartedActivity();
    assertEquals(FeaturedCollexionsActivity.class.getName(), next.getComponent().getClassName());
    // The -1 default makes a missing extra fail the check instead of matching.
    assertEquals(accountId, next.getIntExtra("account_id", -1));
    assertTrue(tour.isFinishing());
  }
}
