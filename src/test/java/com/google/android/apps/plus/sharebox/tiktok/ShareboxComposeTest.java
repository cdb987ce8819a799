package com.google.android.apps.plus.sharebox.tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokComposeBoxFragment;
import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokComposedContentFragment;
import com.google.android.libraries.social.collexions.impl.share.ReshareToCollexionActivity;
import com.google.wireless.tacotruck.proto.Data;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.Contact;
import unnamed.EmptyResponse2;
import unnamed.EntryDetails;
import unnamed.GeneratedMessage;
import unnamed.Highlight;
import unnamed.MessageBuilder;
import unnamed.NotificationActionProvider;
import unnamed.PhotoList;
import unnamed.ProtobufArrayList;
import unnamed.ReshareToCollexionRequest;
import unnamed.SayHelloDetails;
import unnamed.ShareboxFragment;
import unnamed.server.FrontendServer;

/**
 * The newer sharebox shows its composer to whoever opens it with an audience or content (the
 * notification's "say hello" and photo share, a reshare to a collexion); what is written there is
 * shared with them from the post item, and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareboxComposeTest {
  @Test
  public void theSayHelloPostGoesToThePersonGreeted() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    EsAccountsData.activateAccount(context, EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false));
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "me@example.com").putString("gaia_id", "1234")
        .putBoolean("logged_in", true).commit();
    MessageBuilder contact = Contact.DEFAULT_INSTANCE.createBuilder();
    ((Contact) contact.instance).gaiaId = "7";
    ((Contact) contact.instance).authorId = "a7";
    MessageBuilder hello = SayHelloDetails.DEFAULT.createBuilder();
    ((SayHelloDetails) hello.instance).contact = (Contact) contact.build();
    MessageBuilder details = EntryDetails.DEFAULT_INSTANCE.createBuilder();
    ((EntryDetails) details.instance).sayHello = (SayHelloDetails) hello.build();
    Intent[] stack = Shadows.shadowOf(new NotificationActionProvider(context, 2)
        .buildActions(accountId, "s1", (EntryDetails) details.build()).get(0).intent).getSavedIntents();
    ShareboxActivity activity = writeAndShare(stack[stack.length - 1], "Hello");

    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    Intent post = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals("Hello", post.getStringExtra("content"));
    Data.Audience audience = (Data.Audience) post.getSerializableExtra("audience");
    assertEquals(1, audience.getUserCount());
    assertEquals("7", audience.getUser(0).getFocusObfuscatedId());
  }

  /** Text shared from another app (the gateway hands on its intent) stands in the composer and is posted. */
  @Test
  public void sharedTextIsInTheComposerAndPosted() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    EsAccountsData.activateAccount(context, EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false));
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "me@example.com").putString("gaia_id", "1234")
        .putBoolean("logged_in", true).commit();
    Intent shared = new Intent(context, ShareboxActivity.class).setAction(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_TEXT, "Look at this").putExtra("account_id", accountId);

    writeAndShare(shared, null);

    Intent post = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals("Look at this", post.getStringExtra("content"));
  }

  /** A photo shared from another app shows in the sharebox and is posted with the text and its image. */
  @Test
  public void aSharedPhotoShowsAndIsPostedWithItsImage() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    EsAccountsData.activateAccount(context, EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false));
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "me@example.com").putString("gaia_id", "1234")
        .putBoolean("logged_in", true).commit();
    Uri photo = Uri.parse("content://media/external/images/media/1");
    Intent shared = new Intent(context, ShareboxActivity.class).setAction(Intent.ACTION_SEND).setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, photo).putExtra("account_id", accountId);

    ShareboxActivity activity = writeAndShare(shared, "Red barn");

    assertEquals(1, ((ViewGroup) activity.findViewById(com.google.android.apps.plus.R.id.sharebox_media_list)).getChildCount());
    Intent post = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals("Red barn", post.getStringExtra("content"));
    assertEquals(photo, post.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  /** The notification's highlights, shared from its "share" action, are posted with the text written. */
  @Test
  public void theHighlightsPhotosArePostedWithTheText() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    EsAccountsData.activateAccount(context, EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false));
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "me@example.com").putString("gaia_id", "1234")
        .putBoolean("logged_in", true).commit();
    MessageBuilder photo = Highlight.DEFAULT_INSTANCE.createBuilder();
    ((Highlight) photo.instance).photoId = "42";
    ((Highlight) photo.instance).ownerId = "1234";
    ((Highlight) photo.instance).url = "http://127.0.0.1/p/42.jpg";
    MessageBuilder photos = PhotoList.DEFAULT.createBuilder();
    ((PhotoList) photos.instance).photos = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((PhotoList) photos.instance).photos.add(photo.build());
    MessageBuilder details = EntryDetails.DEFAULT_INSTANCE.createBuilder();
    ((EntryDetails) details.instance).photos = (PhotoList) photos.build();
    Intent[] stack = Shadows.shadowOf(new NotificationActionProvider(context, 1)
        .buildActions(accountId, "s1", (EntryDetails) details.build()).get(0).intent).getSavedIntents();

    writeAndShare(stack[stack.length - 1], "Our day");

    Intent post = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals("Our day", post.getStringExtra("content"));
    ArrayList<MediaRef> media = post.getParcelableArrayListExtra("media");
    assertEquals(1, media.size());
    assertEquals(42L, media.get(0).getPhotoId());
  }

  /**
   * A post reshared to a collexion: the visibility chosen on the reshare screen comes to the
   * sharebox, and the reshare goes to the server with what was written there.
   */
  @Test
  public void aReshareGoesToTheChosenCollexionVisibilityWithItsMessage() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", null).putString("gaia_id", "g1").commit();
    List<ReshareToCollexionRequest> received = new ArrayList<>();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(93371890, request -> {
        received.add((ReshareToCollexionRequest) GeneratedMessage.parseFrom(ReshareToCollexionRequest.DEFAULT_INSTANCE, request));
        return EmptyResponse2.DEFAULT_INSTANCE.toByteArray();
      });
      ReshareToCollexionActivity reshare = Robolectric.buildActivity(ReshareToCollexionActivity.class,
          new Intent(context, ReshareToCollexionActivity.class).putExtra("account_id", accountId)
              .putExtra("activity_id", "p1")).setup().get();
      View privateChoice = reshare.findViewById(2131690059).findViewWithTag("v.private");
      privateChoice.performClick();
      ViewGroup visibility = (ViewGroup) privateChoice.getParent().getParent();
      ((ViewGroup) visibility.getChildAt(visibility.getChildCount() - 1)).getChildAt(1).performClick(); // OK

      ShareboxActivity activity = writeAndShare(Shadows.shadowOf(reshare).getNextStartedActivity(), "Look");
      assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
    assertEquals(1, received.size());
    assertEquals("p1", received.get(0).activityId);
    assertEquals("Look", received.get(0).message);
    assertEquals("v.private", received.get(0).visibilityId);
  }

  /**
   * Opens the sharebox, writes the text into its composer (null: keeps what it shows) and shares;
   * waits for the screen to close.
   */
  private static ShareboxActivity writeAndShare(Intent intent, String text) throws Exception {
    assertEquals(ShareboxActivity.class.getName(), intent.getComponent().getClassName());
    ShareboxActivity activity = Robolectric.buildActivity(ShareboxActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    ShareboxFragment sharebox = (ShareboxFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    TiktokComposedContentFragment content = (TiktokComposedContentFragment) sharebox.getChildFragmentManager()
        .findFragmentById(com.google.android.apps.plus.R.id.sharebox_composed_content);
    TiktokComposeBoxFragment box = content.getPeer().composeBoxFragment;
    assertTrue(box.getPeer().editText.isShown());
    if (text != null) {
      box.getPeer().editText.setText(text);
    }
    assertTrue(Shadows.shadowOf(activity).clickMenuItem(com.google.android.apps.plus.R.id.post_button));
    for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(activity.isFinishing());
    return activity;
  }
}
