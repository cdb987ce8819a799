package com.google.android.apps.plus.collexions.lists.featured;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.CardExtensions;
import unnamed.CardView2;
import unnamed.ContentRequest;
import unnamed.EntityType;
import unnamed.FeedResponse;
import unnamed.ItemBundle;
import unnamed.ItemType;
import unnamed.MessageBuilder2;
import unnamed.PageRequest;
import unnamed.Preferences2;
import unnamed.ThumbnailSpec;
import unnamed.PageRequestBuilder;
import unnamed.ProtoDetailRecord;
import unnamed.ProtobufArrayList;
import unnamed.Utils;
import unnamed.CardType;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.ContainerRecordHolder;
import unnamed.FeaturedCollexionsRequest;
import unnamed.GeneratedMessage;
import unnamed.MessageBuilder;
import unnamed.ProtoContainerRecord;
import unnamed.ProtoLabelRecord;
import unnamed.SearchCollexionsFragment;
import unnamed.ShareDialogPeer;
import unnamed.StreamProvider;
import unnamed.StreamViewManager;
import unnamed.server.FrontendServer;

/**
 * The featured collexions screen asks the account's server for the featured collexions' cards as it
 * starts; its stream reads the server's page (here, its next page token).
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedCollexionsActivityTest {
  @Test
  public void theStreamFetchesTheFeaturedCollexionsPage() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    BlockingQueue<FeaturedCollexionsRequest> asked = new ArrayBlockingQueue<>(4);
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(FeaturedCollexionsRequest.descriptor.getNumber(), request -> {
        asked.add((FeaturedCollexionsRequest) GeneratedMessage.parseFrom(FeaturedCollexionsRequest.DEFAULT_INSTANCE, request));
        return answer("page2");
      });
      FeaturedCollexionsActivity activity = Robolectric.buildActivity(FeaturedCollexionsActivity.class,
          new Intent(context, FeaturedCollexionsActivity.class).putExtra("account_id", accountId)).setup().get();
      FeaturedCollexionsRequest request = null;
      for (int i = 0; i < 100 && request == null; i++) {
        ShadowLooper.idleMainLooper();
        request = asked.poll(50, TimeUnit.MILLISECONDS);
      }
      assertEquals(CardType.PLUS_ENTITY_PREVIEW_CARD.number, request.cardTypes.cardTypes.getInt(0));
      assertEquals(CardType.PLUS_SUGGESTION_CARD.number, request.cardTypes.cardTypes.getInt(1));

      SearchCollexionsFragment fragment = (SearchCollexionsFragment)
          activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      StreamProvider stream = ((StreamViewManager) fragment.getPeer().imageProvider).streamProvider;
      ShareDialogPeer page = (ShareDialogPeer) stream.fetchCards(null, Collections.emptyList()).get(10, TimeUnit.SECONDS);
      assertEquals("plus/featured_collexions", stream.getStreamId());
      assertEquals("page2", page.popup);
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  @Test
  public void aServedCollexionShowsAsACardWithItsNameAndItsOwnersPhoto() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(FeaturedCollexionsRequest.descriptor.getNumber(),
          request -> collexionPage("c1", "Tidal pools", server.getBaseUrl() + "owner.png"));
      Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
      blue.eraseColor(Color.BLUE);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      blue.compress(Bitmap.CompressFormat.PNG, 100, png);
      server.putImage("/owner.png", png.toByteArray());
      FeaturedCollexionsActivity activity = Robolectric.buildActivity(FeaturedCollexionsActivity.class,
          new Intent(context, FeaturedCollexionsActivity.class).putExtra("account_id", accountId)).setup().get();
      View root = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
      boolean shown = false;
      Bitmap ownerPhoto = null;
      for (int i = 0; i < 100 && (!shown || ownerPhoto == null); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shown = showsText(root, "Tidal pools");
        CardView2 card = find(root, CardView2.class);
        LinearLayout avatars = card == null ? null : card.getPeer().avatarRow;
        ownerPhoto = avatars == null || avatars.getChildCount() == 0 ? null : ((MediaView) avatars.getChildAt(0)).getBitmap();
      }
      assertTrue(shown);
      // The card's tags are its people's photos (here the owner's), shown as avatars.
      assertEquals(Color.BLUE, ownerPhoto.getPixel(4, 4));
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  /**
   * The screen keeps the stream view it shows when a newer one (here with another collexion) is
   * fetched as it comes back (its policy: don't replace), until a refresh is asked for. A card of
   * the same id would show its newest content in either view: the store holds one card per id.
   */
  @Test
  public void aNewerPageFetchedOnReturnDoesNotReplaceTheShownCards() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    AtomicReference<byte[]> served = new AtomicReference<>(collexionPage("c1", "Tidal pools"));
    AtomicInteger asked = new AtomicInteger();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(FeaturedCollexionsRequest.descriptor.getNumber(), request -> {
        asked.incrementAndGet();
        return served.get();
      });
      ActivityController<FeaturedCollexionsActivity> controller = Robolectric.buildActivity(FeaturedCollexionsActivity.class,
          new Intent(context, FeaturedCollexionsActivity.class).putExtra("account_id", accountId)).setup();
      SearchCollexionsFragment fragment = (SearchCollexionsFragment)
          controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
      StreamViewManager stream = (StreamViewManager) fragment.getPeer().imageProvider;
      for (int i = 0; i < 100 && (asked.get() < 1 || stream.streamViewId == -1); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      int shown = stream.streamViewId;
      assertTrue(waitFor(fragment.getView(), "Tidal pools"));

      served.set(collexionPage("c2", "Rock pools"));
      controller.pause().stop();
      ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
      controller.start().resume();
      for (int i = 0; i < 100 && asked.get() < 2; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      assertEquals(2, asked.get());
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

  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static byte[] collexionPage(String id, String name) {
    return collexionPage(id, name, "");
  }

  /** A page of one collexion's preview card (its id, name and owner, with the owner's photo address). */
  private static byte[] collexionPage(String id, String name, String ownerPhoto) {
    MessageBuilder photo = Preferences2.DEFAULT_INSTANCE.newBuilder();
    ((Preferences2) photo.instance).title = ownerPhoto;
    ((Preferences2) photo.instance).bitField0 |= 1;
    MessageBuilder source = ThumbnailSpec.DEFAULT_INSTANCE.newBuilder();
    ((ThumbnailSpec) source.instance).size = (Preferences2) photo.build();
    ((ThumbnailSpec) source.instance).bitField0 |= 4;
    MessageBuilder owner = ContentRequest.defaultInstance.newBuilder();
    ((ContentRequest) owner.instance).filter = Utils.toTextValue("Owner");
    ((ContentRequest) owner.instance).source = (ThumbnailSpec) source.build();
    ((ContentRequest) owner.instance).bitField0 |= 1;
    MessageBuilder bundle = ItemBundle.defaultInstance.newBuilder();
    ((ItemBundle) bundle.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((ItemBundle) bundle.instance).items.add(owner.build());
    MessageBuilder collexion = ContentRequest.defaultInstance.newBuilder();
    ((ContentRequest) collexion.instance).query = id;
    ((ContentRequest) collexion.instance).offset = EntityType.COLLEXION_ENTITY.value;
    ((ContentRequest) collexion.instance).bitField0 |= 4 | 16;
    ((ContentRequest) collexion.instance).filter = Utils.toTextValue(name);
    MessageBuilder feed = FeedResponse.defaultInstance.newBuilder();
    ((FeedResponse) feed.instance).request = (ContentRequest) collexion.build();
    ((FeedResponse) feed.instance).bundle = (ItemBundle) bundle.build();
    ((FeedResponse) feed.instance).count |= 1;
    PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) card.instance).span = CardType.PLUS_ENTITY_PREVIEW_CARD.number;
    ((PageRequest) card.instance).title = "client_side_card:collexion_preview:" + id;
    ((PageRequest) card.instance).flags |= 3;
    card.setExtension(FeedResponse.descriptor, feed.build());
    MessageBuilder2 item = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.newBuilder();
    ((ProtoDetailRecord) item.instance).level = ItemType.CARD.getNumber();
    item.setExtension(CardExtensions.cardExtension, card.build());
    MessageBuilder record = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoContainerRecord) record.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((ProtoContainerRecord) record.instance).items.add(item.build());
    MessageBuilder response = ContainerRecordHolder.DEFAULT_INSTANCE.createBuilder();
    ((ContainerRecordHolder) response.instance).record = (ProtoContainerRecord) record.build();
    return response.build().toByteArray();
  }

  /** A page with no cards whose continuation token is next. */
  private static byte[] answer(String next) {
    MessageBuilder label = ProtoLabelRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoLabelRecord) label.instance).kind = 1;
    ((ProtoLabelRecord) label.instance).text = next;
    MessageBuilder record = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoContainerRecord) record.instance).detail = (ProtoLabelRecord) label.build();
    MessageBuilder response = ContainerRecordHolder.DEFAULT_INSTANCE.createBuilder();
    ((ContainerRecordHolder) response.instance).record = (ProtoContainerRecord) record.build();
    return response.build().toByteArray();
  }
}
