package com.google.android.apps.plus.collexions.lists.featured;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import com.google.android.libraries.social.collexions.impl.CollexionBannerPhotoPickerActivity;
import com.google.android.libraries.social.collexions.impl.EditCollexionActivity;
import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;
import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.SearchCollexionsFragment;
import unnamed.StreamViewManager;
import unnamed.server.FrontendServer;

/**
 * The featured collexions screen asks the account's server for the featured collexions' cards as it
 * starts: the server features the collexions made in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedCollexionsActivityTest {
  @Test
  public void aCollexionMadeInTheEditorShowsAsACardWithItsName() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      // Made in the editor: a name typed, then Save in its action bar; the editor closes once saved.
      Activity editor = Robolectric.buildActivity(EditCollexionActivity.class, new Intent(context,
          EditCollexionActivity.class).putExtra("account_id", accountId).putExtra("clx_id", "")).setup().get();
      ((EditText) editor.findViewById(com.google.android.apps.plus.R.id.dimen_7f0b01ae)).setText("Tidal pools");
      // Its banner: the first of the stock photos that the banner picker offers.
      editor.findViewById(com.google.android.apps.plus.R.id.dimen_7f0b01a0).performClick();
      Intent pick = Shadows.shadowOf(editor).getNextStartedActivityForResult().intent;
      Activity picker = Robolectric.buildActivity(CollexionBannerPhotoPickerActivity.class, pick).setup().get();
      GridView photos = picker.findViewById(com.google.android.apps.plus.R.id.cover_photo_stock_photos);
      for (int i = 0; i < 100 && photos.getCount() == 0; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      photos.performItemClick(null, 0, 0);
      Shadows.shadowOf(editor).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(),
          Shadows.shadowOf(picker).getResultIntent());
      assertTrue(Shadows.shadowOf(editor).clickMenuItem(com.google.android.apps.plus.R.id.id_7f0b0616));
      for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      assertTrue(editor.isFinishing());
      FeaturedCollexionsActivity activity = Robolectric.buildActivity(FeaturedCollexionsActivity.class,
          new Intent(context, FeaturedCollexionsActivity.class).putExtra("account_id", accountId)).setup().get();
      SearchCollexionsFragment fragment = (SearchCollexionsFragment)
          activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      assertEquals("plus/featured_collexions",
          ((StreamViewManager) fragment.getPeer().imageProvider).streamProvider.getStreamId());
      assertTrue(waitFor(fragment.getView(), "Tidal pools"));
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  /**
   * The screen keeps the stream view it shows when a newer one (here with another collexion, made
   * meanwhile) is fetched as it comes back (its policy: don't replace), until a refresh is asked
   * for. A card of the same id would show its newest content in either view: the store holds one
   * card per id.
   */
  @Test
  public void aNewerPageFetchedOnReturnDoesNotReplaceTheShownCards() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      new EditCollexionTask(accountId, null, "Tidal pools", null, 2, null, null, null, null).doInBackground(context);
      ActivityController<FeaturedCollexionsActivity> controller = Robolectric.buildActivity(FeaturedCollexionsActivity.class,
          new Intent(context, FeaturedCollexionsActivity.class).putExtra("account_id", accountId)).setup();
      SearchCollexionsFragment fragment = (SearchCollexionsFragment)
          controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
      StreamViewManager stream = (StreamViewManager) fragment.getPeer().imageProvider;
      for (int i = 0; i < 100 && stream.streamViewId == -1; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      int shown = stream.streamViewId;
      assertTrue(waitFor(fragment.getView(), "Tidal pools"));

      new EditCollexionTask(accountId, null, "Rock pools", null, 2, null, null, null, null).doInBackground(context);
      controller.pause().stop();
      ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
      controller.start().resume();
      assertFalse(waitFor(fragment.getView(), "Rock pools"));
      assertEquals(shown, stream.streamViewId);

      // A refresh asked for (pull to refresh) does replace them (its policy: replace).
      stream.resetStream();
      assertTrue(waitFor(fragment.getView(), "Rock pools"));
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  /** Lays the view out until it shows the text, for up to two seconds. */
  private static boolean waitFor(View root, String text) throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
      root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 480, 800);
      if (showsText(root, text)) {
        return true;
      }
    }
    return false;
  }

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
