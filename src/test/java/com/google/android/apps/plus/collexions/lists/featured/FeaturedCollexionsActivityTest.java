package com.google.android.apps.plus.collexions.lists.featured;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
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
