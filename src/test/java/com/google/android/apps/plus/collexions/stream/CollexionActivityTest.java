package com.google.android.apps.plus.collexions.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;
import com.google.android.apps.plus.entity.header.EntityHeaderView;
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
import unnamed.CollexionOwner;
import unnamed.ComponentRegistry;
import unnamed.Config3;
import unnamed.ContactCardKey;
import unnamed.ContactCardMessage;
import unnamed.GeneratedMessage;
import unnamed.ImageCardKey;
import unnamed.ImageCardMessage;
import unnamed.IntentUtils;
import unnamed.LinkCardKey;
import unnamed.LinkCardMessage;
import unnamed.ListCardKey;
import unnamed.ListCardMessage;
import unnamed.MessageBuilder;
import unnamed.OwnerList;
import unnamed.ProtoDeltaRecord;
import unnamed.ProtoPageRecord;
import unnamed.ProtobufArrayList;
import unnamed.ReshareSettings;
import unnamed.StatusInfo;
import unnamed.TextCardKey;
import unnamed.TextCardMessage;
import unnamed.server.FrontendServer;

/**
 * A collexion's screen shows, in its header, the name, cover photo and owner's photo that the server gives the
 * collexion of its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class CollexionActivityTest {
  @Test
  public void theHeaderShowsTheCollexionsNameAndPhotos() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(ListCardMessage.descriptor.getNumber(), request -> {
        String id = ((ListCardMessage) GeneratedMessage.parseFrom(ListCardMessage.DEFAULT_INSTANCE, request)).cardId;
        MessageBuilder profile = Config3.DEFAULT_INSTANCE.createBuilder();
        // As the header card reads the profile: name is the id that its preview links, imageUrl its title.
        ((Config3) profile.instance).name = id;
        ((Config3) profile.instance).imageUrl = "Cats of " + id;
        // The entity's image (source.size.title): the cover that the header's picture shows.
        ((Config3) profile.instance).subtitle = server.getBaseUrl() + "cover.png";
        MessageBuilder owner = CollexionOwner.DEFAULT_INSTANCE.createBuilder();
        ((CollexionOwner) owner.instance).personId = "5678";
        ((CollexionOwner) owner.instance).accountName = "Ann";
        ((CollexionOwner) owner.instance).subtitle = server.getBaseUrl() + "owner.png";
        MessageBuilder owners = OwnerList.DEFAULT_INSTANCE.createBuilder();
        ((OwnerList) owners.instance).owners = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
        ((OwnerList) owners.instance).owners.add(owner.build());
        ((Config3) profile.instance).ownerList = (OwnerList) owners.build();
        MessageBuilder visibility = StatusInfo.DEFAULT_INSTANCE.createBuilder();
        ((StatusInfo) visibility.instance).type = 1;
        ((Config3) profile.instance).status = (StatusInfo) visibility.build();
        MessageBuilder answer = ListCardKey.DEFAULT_INSTANCE.createBuilder();
        ((ListCardKey) answer.instance).profile = (Config3) profile.build();
        return answer.build().toByteArray();
      });
      server.serve(ContactCardMessage.descriptor.getNumber(), request -> ContactCardKey.DEFAULT_INSTANCE.toByteArray());
      server.serve(LinkCardMessage.descriptor.getNumber(), request -> LinkCardKey.DEFAULT_INSTANCE.toByteArray());
      server.serve(ImageCardMessage.descriptor.getNumber(), request -> ImageCardKey.DEFAULT_INSTANCE.toByteArray());
      server.serve(ProtoPageRecord.descriptor.getNumber(), request -> {
        MessageBuilder sort = ProtoDeltaRecord.DEFAULT_INSTANCE.createBuilder();
        ((ProtoDeltaRecord) sort.instance).mode = 1;
        return sort.build().toByteArray();
      });
      server.serve(TextCardMessage.descriptor.getNumber(), request -> TextCardKey.DEFAULT_INSTANCE.toByteArray());
      server.putImage("/cover.png", png(Color.RED));
      server.putImage("/owner.png", png(Color.BLUE));
      MessageBuilder settings = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
      ((ReshareSettings) settings.instance).name = "clx1";
      Intent intent = new Intent(context, CollexionActivity.class).putExtra("account_id", accountId);
      IntentUtils.putProto(intent, "collexion_stream_arguments", settings.build());

      CollexionActivity activity = Robolectric.buildActivity(CollexionActivity.class, intent).setup().get();
      CollexionFragment fragment = null;
      EntityHeaderViewPeer header = null;
      for (int i = 0; i < 100 && (header == null || fragment.getPeer().title.isEmpty()
          || header.image.getDrawable() == null || ownerPhoto(header) == null); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        fragment = (CollexionFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        header = fragment == null || fragment.getView() == null ? null
            : ((EntityHeaderView) fragment.getView().findViewById(2131427782)).getPeer();
      }

      assertEquals("Cats of clx1", fragment.getPeer().title);
      assertEquals(Color.RED, ((BitmapDrawable) header.image.getDrawable()).getBitmap().getPixel(4, 4));
      assertEquals(Color.BLUE, ownerPhoto(header).getPixel(4, 4));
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
