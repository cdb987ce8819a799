package com.google.android.apps.plus.collexions.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.CardExtensions;
import unnamed.CardType;
import unnamed.ContentRequest;
import unnamed.EntityHeaderViewPeer;
import unnamed.ErrorReport;
import unnamed.HandshakeRequest;
import unnamed.ItemType;
import unnamed.MessageBuilder2;
import unnamed.NestedMessage;
import unnamed.NestedMessageRef;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.ScreenConfig;
import unnamed.Utils;
import unnamed.ClientFactory;
import unnamed.CollexionFragment;
import unnamed.ComponentRegistry;
import unnamed.GeneratedMessage;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.ProtobufArrayList;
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
      server.es().setMe(1234, "Ann");
      // The editor's save of a new collexion (no id yet); the server numbers it clx1, owned by its maker.
      assertFalse(TaskResult.isFailure(new EditCollexionTask(accountId, null, "Cats", "All about cats", 2, null, null, null, null)
          .doInBackground(context)));
      MessageBuilder settings = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
      ((ReshareSettings) settings.instance).name = "clx1";
      Intent intent = new Intent(context, CollexionActivity.class).putExtra("account_id", accountId);
      IntentUtils.putProto(intent, "collexion_stream_arguments", settings.build());

      CollexionActivity activity = Robolectric.buildActivity(CollexionActivity.class, intent).setup().get();
      CollexionFragment fragment = null;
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
  public void aServedPostShowsAsAPostCardWithItsAuthorAndText() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(ErrorReport.descriptor.getNumber(), request -> postPage("Ann", "First tomatoes of the year"));
      MessageBuilder settings = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
      ((ReshareSettings) settings.instance).name = "clx1";
      Intent intent = new Intent(context, CollexionActivity.class).putExtra("account_id", accountId);
      IntentUtils.putProto(intent, "collexion_stream_arguments", settings.build());

      CollexionActivity activity = Robolectric.buildActivity(CollexionActivity.class, intent).setup().get();
      View root = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
      SocialPostCardView card = null;
      for (int i = 0; i < 100 && card == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        card = findCard(root);
      }

      assertTrue(showsText(card, "Ann"));
      assertTrue(showsText(card, "First tomatoes of the year"));
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  private static byte[] png(int color) {
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    return png.toByteArray();
  }

  /** The owner's photo in the header's avatar row once loaded, else null. */
  private static Bitmap ownerPhoto(EntityHeaderViewPeer header) {
    return header.avatarRow.getChildCount() == 0 ? null : ((MediaView) header.avatarRow.getChildAt(0)).getBitmap();
  }

  private static SocialPostCardView findCard(View view) {
    if (view instanceof SocialPostCardView) {
      return (SocialPostCardView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      SocialPostCardView card = findCard(((ViewGroup) view).getChildAt(i));
      if (card != null) {
        return card;
      }
    }
    return null;
  }

  private static boolean showsText(View view, String text) {
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (showsText(((ViewGroup) view).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }

  /** The collexion stream's page of one social post: its author (header bit 1) and its text. */
  private static byte[] postPage(String author, String text) {
    MessageBuilder2 by = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
    ((ContentRequest) by.instance).filter = Utils.toTextValue(author);
    ((ContentRequest) by.instance).pageSize = 2;
    MessageBuilder post = ScreenConfig.DEFAULT_INSTANCE.createBuilder();
    ((ScreenConfig) post.instance).id = 1;
    ((ScreenConfig) post.instance).media = (ContentRequest) by.build();
    ((ScreenConfig) post.instance).banner = Utils.toTextValue(text);
    PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) card.instance).span = CardType.SOCIAL_POST.number;
    ((PageRequest) card.instance).title = "post1";
    ((PageRequest) card.instance).flags |= 3;
    card.setExtension(ScreenConfig.descriptor, post.build());
    MessageBuilder2 item = (MessageBuilder2) NestedMessageRef.DEFAULT_INSTANCE.newBuilder();
    ((NestedMessageRef) item.instance).type = ItemType.CARD.getNumber();
    item.setExtension(CardExtensions.card, card.build());
    MessageBuilder stream = NestedMessage.DEFAULT_INSTANCE.createBuilder();
    ((NestedMessage) stream.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((NestedMessage) stream.instance).items.add(item.build());
    MessageBuilder response = HandshakeRequest.defaultInstance.createBuilder();
    ((HandshakeRequest) response.instance).header = (NestedMessage) stream.build();
    return response.build().toByteArray();
  }
}
