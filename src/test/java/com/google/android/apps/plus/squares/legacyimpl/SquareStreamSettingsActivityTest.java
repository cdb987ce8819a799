/*
 * Drives a community's settings screen against a local test server: it picks a volume in one
 * screen, waits until the value is stored locally, then opens the screen again with force_refresh
 * and checks that the picked choice is checked. open() starts the screen and waits for its list,
 * tap() clicks a row the way a finger would through its AdapterView, and storedVolume() reads the
 * volume back from the local settings source.
 */
package com.google.android.apps.plus.squares.legacyimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.CreateSquareTask;
import unnamed.FlairsSettingsSource;
import unnamed.server.FrontendServer;

/**
 * A community's settings: a volume picked in its list goes to the server, and the settings opened
 * again, read from the server, show it picked.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareStreamSettingsActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void aPickedVolumeReachesTheServerAndShowsWhenReopened() throws Exception {
    int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      // The community is made on the server, on the test thread, before any settings screen opens.
      new CreateSquareTask(accountId, "Birders", 1, false).doInBackground(app);

      tap(open(accountId, false), "Posts in your home stream");
      tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Fewer posts");
      // The volume is stored once the server took it.
      for (int i = 0; i < 250 && storedVolume(accountId) != 1; i++) {
        Thread.sleep(20);
      }

      // Opened again with its settings read from the server first.
      tap(open(accountId, true), "Posts in your home stream");
      View picked = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Fewer posts");
      // The picked row's parent is the dialog's list, and its first position must be the checked
      // one.
      assertEquals(0, ((ListView) picked.getParent()).getCheckedItemPosition());
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  /** The community's settings screen, as its menu item opens it, once its lists show. */
  private View open(int accountId, boolean refresh) throws Exception {
    // force_refresh true is the reopened case, where the settings are read from the server first.
    Intent intent = new Intent(app, SquareStreamSettingsActivity.class).putExtra("account_id", accountId)
        .putExtra("square_id", "sq1").putExtra("force_refresh", refresh);
    Activity activity = Robolectric.buildActivity(SquareStreamSettingsActivity.class, intent).setup().get();
    View root = activity.getWindow().getDecorView();
    // Polls up to 250 rounds of 20 ms until the volume row's text is in the view tree; the root is
    // returned even if it never shows, and tap() then fails its null check.
    for (int i = 0; i < 250 && find(root, "Posts in your home stream") == null; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    return root;
  }

  /**
   * Returns the volume column of the square's settings row, or -1 when there is no row yet;
   * try-with-resources closes the cursor.
   */
  private int storedVolume(int accountId) {
    try (Cursor row = ComponentRegistry.get(app, FlairsSettingsSource.class).query(accountId, "sq1",
        new String[] {"volume"})) {
      return row.moveToFirst() ? row.getInt(0) : -1;
    }
  }

  /** Taps the row of a list that shows the text, as a finger does. */
  private static void tap(View root, String text) {
    View row = find(root, text);
    assertNotNull(text, row);
    // Climbs from the text view to the row that is a direct child of the AdapterView, since the
    // click needs that row and its position.
    while (!(row.getParent() instanceof AdapterView)) {
      row = (View) row.getParent();
    }
    AdapterView<?> list = (AdapterView<?>) row.getParent();
    int position = list.getPositionForView(row);
    // Clicks with the row's own position and item id, then idles the looper so the click's effects
    // run.
    list.performItemClick(row, position, list.getItemIdAtPosition(position));
    ShadowLooper.idleMainLooper();
  }

  /**
   * The same depth-first text search as in the other tests: the first exact match, or null.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
