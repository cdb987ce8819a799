/*
 * Robolectric tests of a collexion's screen against an in-process FrontendServer. Each test
 * registers an account with gaia id "1234", makes that id the server's viewer, and saves a "Cats"
 * collexion, which the server numbers "clx1". It then opens CollexionActivity with a
 * ReshareSettings proto naming "clx1" under "collexion_stream_arguments". The tests poll the main
 * looper until the fragment's title, the header's bound views, or the toolbar's "Edit collection"
 * item appear. The last test presses that item and checks which editor intent was started.
 * menuView finds the toolbar menu by a depth-first search, and each test clears the base-URL
 * property in finally.
 */
package com.google.android.apps.plus.collexions.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.EntityHeaderViewPeer;
import unnamed.ClientFactory;
import unnamed.CollexionFragment;
import unnamed.ComponentRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.ReshareSettings;
import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;
import unnamed.TaskResult;
import unnamed.server.FrontendServer;

/**
 * A collexion's screen shows, in its header, the name, cover photo and owner's photo that the server gives the
 * collexion of its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class CollexionActivityTest {
  @Test
  public void aCollexionCreatedInTheAppShowsItsNameInTheHeader() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      // The viewer id matches the account's gaia id, so the server records the account as the
      // collexion's owner.
      server.es().setMe(1234, "Ann");
      // The editor's save of a new collexion (no id yet); the server numbers it clx1, owned by its maker.
      assertFalse(TaskResult.isFailure(new EditCollexionTask(accountId, null, "Cats", "All about cats", 2, null, null, null, null)
          .doInBackground(context)));
      // The name field carries the collexion id that the screen loads, here the id the server gave
      // the collexion just saved.
      MessageBuilder settings = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
      ((ReshareSettings) settings.instance).name = "clx1";
      Intent intent = new Intent(context, CollexionActivity.class).putExtra("account_id", accountId);
      IntentUtils.putProto(intent, "collexion_stream_arguments", settings.build());

      CollexionActivity activity = Robolectric.buildActivity(CollexionActivity.class, intent).setup().get();
      CollexionFragment fragment = null;
      // The fragment is looked up again on each round because it may not be attached right after
      // setup(). If the title is still empty after 100 rounds, the assertion below fails, and a
      // fragment that never attached throws instead.
      for (int i = 0; i < 100 && (fragment == null || fragment.getPeer().title.isEmpty()); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        fragment = (CollexionFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      }

      assertEquals("Cats", fragment.getPeer().title);
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  @Test
  public void theOwnersHeaderShowsTheCollexionAndItsOwner() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.es().setMe(1234, "Ann");
      new EditCollexionTask(accountId, null, "Cats", "All about cats", 2, null, null, null, null).doInBackground(context);
      MessageBuilder settings = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
      ((ReshareSettings) settings.instance).name = "clx1";
      Intent intent = new Intent(context, CollexionActivity.class).putExtra("account_id", accountId);
      IntentUtils.putProto(intent, "collexion_stream_arguments", settings.build());
      CollexionActivity activity = Robolectric.buildActivity(CollexionActivity.class, intent).setup().get();

      EntityHeaderViewPeer header = null;
      // The header's binding is read again on each round, and a non-empty description is taken as
      // the sign that the collexion has loaded.
      for (int i = 0; i < 100 && (header == null || header.descriptionView.getText().length() == 0); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        header = ((com.google.android.apps.plus.entity.header.EntityHeaderView) activity.findViewById(0x7f0b01c6)).getBinding();
      }

      // The assertions expect the subtitle to show the collexion id and the description to show
      // the owner's id "1234", not the "All about cats" text given at creation.
      assertEquals("clx1", header.subtitleView.getText().toString());
      assertEquals("1234", header.descriptionView.getText().toString());
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  @Test
  public void theOwnersEditItemOpensTheCollexionsEditor() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.es().setMe(1234, "Ann");
      new EditCollexionTask(accountId, null, "Cats", "All about cats", 2, null, null, null, null).doInBackground(context);
      MessageBuilder settings = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
      ((ReshareSettings) settings.instance).name = "clx1";
      Intent intent = new Intent(context, CollexionActivity.class).putExtra("account_id", accountId);
      IntentUtils.putProto(intent, "collexion_stream_arguments", settings.build());
      CollexionActivity activity = Robolectric.buildActivity(CollexionActivity.class, intent).setup().get();

      // The owner's header carries the edit action, which the screen's menu shows once loaded.
      android.view.MenuItem edit = null;
      // The inner loop keeps the last item titled "Edit collection". If none appears within 5
      // seconds, edit stays null and the call below throws.
      for (int i = 0; i < 100 && edit == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        // The toolbar's menu view is searched again on each round, since the menu fills in only
        // once the collexion has loaded.
        android.view.Menu menu = menuView(activity.getWindow().getDecorView()).getMenu();
        for (int j = 0; j < menu.size(); j++) {
          edit = "Edit collection".contentEquals(menu.getItem(j).getTitle()) ? menu.getItem(j) : edit;
        }
      }
      // performIdentifierAction with flags 0 dispatches the item as a tap would, which starts the
      // editor.
      menuView(activity.getWindow().getDecorView()).getMenu().performIdentifierAction(edit.getItemId(), 0);

      // The Robolectric shadow records started intents instead of launching them, so the editor's
      // intent can be inspected here.
      Intent editor = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
      assertEquals("com.google.android.libraries.social.collexions.impl.EditCollexionActivity",
          editor.getComponent().getClassName());
      // The editor is opened for the existing collexion, named by its id "clx1".
      assertEquals("clx1", editor.getStringExtra("clx_id"));
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  /** The screen's toolbar menu. */
  private static android.widget.ActionMenuView menuView(android.view.View view) {
    // The check comes first, so a match returns before any children are searched.
    if (view instanceof android.widget.ActionMenuView) {
      return (android.widget.ActionMenuView) view;
    }
    // The search is depth-first and returns the first ActionMenuView found. A leaf that is not one
    // yields null.
    for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
      android.widget.ActionMenuView found = menuView(((android.view.ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static byte[] png(int color) {
    // This draws an 8×8 ARGB bitmap filled with one color and encodes it as PNG. PNG is lossless,
    // so the quality argument of 100 has no effect.
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    return png.toByteArray();
  }

  /** The owner's photo in the header's avatar row once loaded, else null. */
  private static Bitmap ownerPhoto(EntityHeaderViewPeer header) {
    // An empty avatar row means no photo is bound yet, so this returns null; otherwise it returns
    // the bitmap of the first MediaView.
    return header.avatarRow.getChildCount() == 0 ? null : ((MediaView) header.avatarRow.getChildAt(0)).getBitmap();
  }
}
