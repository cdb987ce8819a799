/*
 * Starts a local frontend server, points the app's client at it through a system property, creates
 * two communities with the app's own create task, then opens the recommended-communities screen
 * and checks that both names appear. The screen loads asynchronously, so the test polls: it
 * sleeps, drains the main looper, forces a fixed-size layout and searches the view tree for the
 * two texts. The property is cleared in finally so that a later test does not reach a closed
 * server.
 */
package com.google.android.apps.plus.squares.lists.recommended;

import static org.junit.Assert.assertFalse;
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
import unnamed.CreateSquareTask;
import unnamed.TaskResult;
import unnamed.server.FrontendServer;

/** The recommended communities screen shows the communities that the server features: those made in the app. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedSquaresActivityTest {
  @Test
  public void theCommunitiesMadeInTheAppShowAsCardsWithTheirNames() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The id that commit returns is the account id used both by the create tasks and in the
    // "account_id" extra.
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      // doInBackground runs on the test thread, so each community is on the server before the
      // screen opens.
      assertFalse(TaskResult.isFailure(new CreateSquareTask(accountId, "Bird watchers", 1, false).doInBackground(context)));
      assertFalse(TaskResult.isFailure(new CreateSquareTask(accountId, "Knitters", 1, false).doInBackground(context)));
      RecommendedSquaresActivity activity = Robolectric.buildActivity(RecommendedSquaresActivity.class,
          new Intent(context, RecommendedSquaresActivity.class).putExtra("account_id", accountId)).setup().get();
      View root = activity.getWindow().getDecorView();
      boolean shown = false;
      // At most 100 rounds of 50 ms, about five seconds; the loop stops at the first round where
      // both names are found.
      for (int i = 0; i < 100 && !shown; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        // A measure and layout at exactly 480 by 800 gives the views a size, which a list needs
        // before it builds its rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shown = showsText(root, "Bird watchers") && showsText(root, "Knitters");
      }
      assertTrue(shown);
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  /**
   * Depth-first search for a TextView whose text equals the string exactly; contentEquals compares
   * characters, so styled text still matches, and visibility is not checked.
   */
  private static boolean showsText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
