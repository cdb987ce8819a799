/*
 * Checks that a search for "bird" lists the community "Bird watchers" and not "Knitters", both
 * created first on a local frontend server. The query goes into the screen's intent as a
 * serialized message. After setup the test repeatedly runs main-looper work and lays out the view
 * tree until the match appears or about five seconds pass.
 */
package com.google.android.apps.plus.search.stream;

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
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.SearchStreamArguments;
import unnamed.TaskResult;
import unnamed.server.FrontendServer;

/** A search shows the communities made in the app whose names hold the query. */
@RunWith(RobolectricTestRunner.class)
public class SearchStreamActivityTest {
  @Test
  public void aSearchShowsTheCommunitiesThatMatch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int id = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      // Each creation is asserted to succeed, so a missing name later points at the search rather
      // than at setup.
      assertFalse(TaskResult.isFailure(new CreateSquareTask(id, "Bird watchers", 1, false).doInBackground(context)));
      assertFalse(TaskResult.isFailure(new CreateSquareTask(id, "Knitters", 1, false).doInBackground(context)));
      MessageBuilder arguments = SearchStreamArguments.DEFAULT_INSTANCE.createBuilder();
      ((SearchStreamArguments) arguments.instance).query = "bird";
      // The query is lowercase while the name starts with a capital, so the test also asserts that
      // case does not block the match.
      Intent intent = new Intent(context, MaterialSearchStreamActivity.class).putExtra("account_id", id);
      IntentUtils.putProto(intent, "search_stream_arguments", arguments.build());

      MaterialSearchStreamActivity activity = Robolectric.buildActivity(MaterialSearchStreamActivity.class, intent).setup().get();
      View root = activity.getWindow().getDecorView();
      // Up to 100 rounds of 50 ms; each measures and lays out at 480 by 800 so new result rows
      // become views showsText can find.
      for (int i = 0; i < 100 && !showsText(root, "Bird watchers"); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
      }
      assertTrue(showsText(root, "Bird watchers"));
      // Checked only after the match shows, so it is the loaded results, not a still-empty list,
      // that leave "Knitters" out.
      assertFalse(showsText(root, "Knitters"));
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  /**
   * Recursive depth-first search comparing each text view's full text with the string; a text that
   * only contains it does not count.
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
