package com.google.android.apps.plus.squares.lists.recommended;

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
import unnamed.ActivityEntry;
import unnamed.CardExtensions;
import unnamed.CardType;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.ContentRequest;
import unnamed.EntityType;
import unnamed.FeedResponse;
import unnamed.GeneratedMessage;
import unnamed.GroupRefMessage;
import unnamed.InviteMessage;
import unnamed.InviteStatusMessage;
import unnamed.ItemType;
import unnamed.JoinRequestMessage;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.ProtoContainerRecord;
import unnamed.ProtoDetailRecord;
import unnamed.ProtobufArrayList;
import unnamed.Utils;
import unnamed.server.FrontendServer;

/** The recommended communities screen shows the communities that the server recommends, and those the account is invited to, as cards. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedSquaresActivityTest {
  @Test
  public void theRecommendedAndInvitedSquaresShowAsCardsWithTheirNames() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(GroupRefMessage.DESCRIPTOR.getNumber(), request -> invitePage("Knitters"));
      server.serve(InviteMessage.DESCRIPTOR.getNumber(), request -> squarePage("Bird watchers"));
      RecommendedSquaresActivity activity = Robolectric.buildActivity(RecommendedSquaresActivity.class,
          new Intent(context, RecommendedSquaresActivity.class).putExtra("account_id", accountId)).setup().get();
      View root = activity.getWindow().getDecorView();
      boolean shown = false;
      for (int i = 0; i < 100 && !shown; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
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

  /** A page of one invitation to a square (the square's preview card, who invited). */
  private static byte[] invitePage(String name) {
    MessageBuilder square = ContentRequest.defaultInstance.newBuilder();
    ((ContentRequest) square.instance).query = "sq2";
    ((ContentRequest) square.instance).offset = EntityType.SQUARE_ENTITY.value;
    ((ContentRequest) square.instance).filter = Utils.toTextValue(name);
    MessageBuilder feed = FeedResponse.defaultInstance.newBuilder();
    ((FeedResponse) feed.instance).request = (ContentRequest) square.build();
    PageRequestBuilder owner = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) owner.instance).span = CardType.PLUS_ENTITY_PREVIEW_CARD.number;
    owner.setExtension(FeedResponse.descriptor, feed.build());
    MessageBuilder2 entry = (MessageBuilder2) ActivityEntry.defaultInstance.newBuilder();
    ((ActivityEntry) entry.instance).owner = (PageRequest) owner.build();
    ((ActivityEntry) entry.instance).title = "Ann";
    PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) card.instance).span = CardType.PLUS_ENTITY_INVITE_CARD.number;
    ((PageRequest) card.instance).title = "invite:sq2";
    ((PageRequest) card.instance).flags |= 3;
    card.setExtension(ActivityEntry.descriptor, entry.build());
    MessageBuilder2 item = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.newBuilder();
    ((ProtoDetailRecord) item.instance).level = ItemType.CARD.getNumber();
    item.setExtension(CardExtensions.cardExtension, card.build());
    MessageBuilder record = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoContainerRecord) record.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((ProtoContainerRecord) record.instance).items.add(item.build());
    MessageBuilder response = JoinRequestMessage.DEFAULT_INSTANCE.createBuilder();
    ((JoinRequestMessage) response.instance).group_ = (ProtoContainerRecord) record.build();
    return response.build().toByteArray();
  }

  /** A page of one square's preview card (its id and name). */
  private static byte[] squarePage(String name) {
    MessageBuilder square = ContentRequest.defaultInstance.newBuilder();
    ((ContentRequest) square.instance).query = "sq1";
    ((ContentRequest) square.instance).offset = EntityType.SQUARE_ENTITY.value;
    ((ContentRequest) square.instance).bitField0 |= 4 | 16;
    ((ContentRequest) square.instance).filter = Utils.toTextValue(name);
    MessageBuilder feed = FeedResponse.defaultInstance.newBuilder();
    ((FeedResponse) feed.instance).request = (ContentRequest) square.build();
    ((FeedResponse) feed.instance).count |= 1;
    PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) card.instance).span = CardType.PLUS_ENTITY_PREVIEW_CARD.number;
    ((PageRequest) card.instance).title = "client_side_card:square_preview:sq1";
    ((PageRequest) card.instance).flags |= 3;
    card.setExtension(FeedResponse.descriptor, feed.build());
    MessageBuilder2 item = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.newBuilder();
    ((ProtoDetailRecord) item.instance).level = ItemType.CARD.getNumber();
    item.setExtension(CardExtensions.cardExtension, card.build());
    MessageBuilder record = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoContainerRecord) record.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((ProtoContainerRecord) record.instance).items.add(item.build());
    MessageBuilder response = InviteStatusMessage.DEFAULT_INSTANCE.createBuilder();
    ((InviteStatusMessage) response.instance).invite = (ProtoContainerRecord) record.build();
    return response.build().toByteArray();
  }
}
