package com.google.android.apps.plus.profile.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;
import com.google.android.apps.plus.entity.header.EntityHeaderView;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.CardItemView;
import unnamed.CardExtensions;
import unnamed.CardType;
import unnamed.ChannelSetting;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.ConfigMessage2;
import unnamed.ConfigRegistry;
import unnamed.ConfigSpec;
import unnamed.ContactInfo2;
import unnamed.ContactParser;
import unnamed.ContentRequest;
import unnamed.EntityHeaderViewPeer;
import unnamed.EntityType;
import unnamed.FeedResponse;
import unnamed.GeneratedMessage;
import unnamed.IndexEntry;
import unnamed.IntentUtils;
import unnamed.ItemType;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.NestedMessage;
import unnamed.NestedMessageRef;
import unnamed.PageParser;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.ProfileNameRequest;
import unnamed.ProfileNameResponse;
import unnamed.ProfileOptions;
import unnamed.ProtobufArrayList;
import unnamed.ScreenConfig;
import unnamed.Utils;
import unnamed.ViewHolder;
import unnamed.server.FrontendServer;

/**
 * A person's profile screen (a profile id) lists the posts that the server gives that person's stream,
 * below a header with the profile's name (the answer of the header spec's page request) and avatar (the
 * contact spec's image address); a post that shares a community embeds it as a community card. The
 * profile menus fill on the first visit, once the header's data is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
  /** Opened with no profile named (no arguments extra), the screen shows the stream that takes none. */
  @Test
  public void withoutArgumentsTheStreamWithoutAProfileShows() {
    Context context = RuntimeEnvironment.getApplication();
    int id = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
        new Intent(context, ProfileActivity.class).putExtra("account_id", id)).setup().get();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
        instanceof unnamed.ProfileStreamFragment);
  }

  @Test
  public void theSignedInPersonsProfileShowsTheNameThatTheServerHolds() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int id = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "5678").putString("gaia_id", "5678").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.es().setMe(5678, "Dee Example");
      MessageBuilder options = ProfileOptions.defaultInstance.createBuilder();
      ((ProfileOptions) options.instance).label = "5678";
      Intent intent = new Intent(context, ProfileActivity.class).putExtra("account_id", id);
      IntentUtils.putProto(intent, "profile_stream_arguments", options.build());

      ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
      View header = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView()
          .findViewById(com.google.android.apps.plus.R.id.header);
      for (int i = 0; i < 100 && !showsText(header, "Dee Example"); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      assertTrue(showsText(header, "Dee Example"));
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  @Test
  public void aServedPostOfTheProfileShowsAsAPostCard() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int id = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(ContactInfo2.descriptor.getNumber(), request -> postPage(
          ((ContactInfo2) GeneratedMessage.parseFrom(ContactInfo2.defaultInstance, request)).label));
      server.serve(IndexEntry.descriptor.getNumber(), request -> ConfigMessage2.defaultInstance.toByteArray());
      server.serve(ProfileNameRequest.descriptor.getNumber(), request -> ProfileNameResponse.DEFAULT_INSTANCE.toByteArray());
      MessageBuilder options = ProfileOptions.defaultInstance.createBuilder();
      ((ProfileOptions) options.instance).label = "5678";
      for (Object spec : (List<?>) new ViewHolder((ProfileOptions) options.build(), null).cache) {
        server.serve(((ConfigSpec) spec).descriptor.getNumber(), request -> new byte[0]);
      }
      MessageBuilder name = PageParser.DEFAULT_INSTANCE.createBuilder();
      ((PageParser) name.instance).id = "Dee Example";
      server.serve(new ConfigRegistry("5678").pageSpec.descriptor.getNumber(), request -> name.build().toByteArray());
      MessageBuilder contact = ContactParser.defaultInstance.createBuilder();
      ((ContactParser) contact.instance).title = server.getBaseUrl() + "avatar.png";
      server.serve(new ConfigRegistry("5678").contactSpec.descriptor.getNumber(), request -> contact.build().toByteArray());
      Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
      red.eraseColor(Color.RED);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      red.compress(Bitmap.CompressFormat.PNG, 100, png);
      server.putImage("/avatar.png", png.toByteArray());
      Intent intent = new Intent(context, ProfileActivity.class).putExtra("account_id", id);
      IntentUtils.putProto(intent, "profile_stream_arguments", options.build());

      ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
      View root = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
      View header = root.findViewById(com.google.android.apps.plus.R.id.header);
      EntityHeaderViewPeer headerPeer = ((EntityHeaderView) header).getPeer();
      SocialPostCardView card = null;
      for (int i = 0; i < 100 && (card == null || !showsText(header, "Dee Example") || avatar(headerPeer) == null
          || blockItem(activity) == null); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        card = findCard(root);
      }

      assertNotNull(card);
      assertTrue(showsText(card, "Post of 5678"));
      assertTrue(showsText(header, "Dee Example"));
      assertEquals(Color.RED, avatar(headerPeer).getPixel(4, 4));
      // The shared community is restyled as a compact community card (its entity type read).
      View community = find(card, CardItemView.class);
      assertTrue(showsText(community, "Birders"));
      assertTrue(showsText(community, activity.getString(2132017887)));
      // The block menu's data, stored with the header, reaches the menu in the same visit.
      assertTrue(blockItem(activity).isVisible());
    } finally {
      System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    }
  }

  /** The header's avatar image once loaded, else null. */
  private static Bitmap avatar(EntityHeaderViewPeer header) {
    return header.avatarRow.getChildCount() == 0 ? null : ((MediaView) header.avatarRow.getChildAt(0)).getBitmap();
  }

  /** The block item of the screen's options menu, else null. */
  private static android.view.MenuItem blockItem(ProfileActivity activity) {
    activity.invalidateOptionsMenu();
    ShadowLooper.idleMainLooper();
    Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
    return menu == null ? null : menu.findItem(2131427587);
  }

  private static View find(View view, Class<?> type) {
    if (type.isInstance(view)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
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

  /** The profile stream's page (ChannelSetting) of one social post of the profile: its author and text. */
  private static byte[] postPage(String profileId) {
    MessageBuilder2 by = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
    ((ContentRequest) by.instance).filter = Utils.toTextValue("Dee");
    ((ContentRequest) by.instance).pageSize = 2;
    MessageBuilder post = ScreenConfig.DEFAULT_INSTANCE.createBuilder();
    ((ScreenConfig) post.instance).id = 1 | 0x40;
    ((ScreenConfig) post.instance).span = communityCard("Birders");
    ((ScreenConfig) post.instance).media = (ContentRequest) by.build();
    ((ScreenConfig) post.instance).banner = Utils.toTextValue("Post of " + profileId);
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
    MessageBuilder response = ChannelSetting.defaultInstance.createBuilder();
    ((ChannelSetting) response.instance).header = (NestedMessage) stream.build();
    return response.build().toByteArray();
  }

  /** A community's preview card (its id, name and entity type), as a post that shares it embeds it. */
  private static PageRequest communityCard(String name) {
    MessageBuilder square = ContentRequest.defaultInstance.newBuilder();
    ((ContentRequest) square.instance).query = "sq1";
    ((ContentRequest) square.instance).offset = EntityType.SQUARE_ENTITY.value;
    ((ContentRequest) square.instance).bitField0 |= 4 | 16;
    ((ContentRequest) square.instance).filter = Utils.toTextValue(name);
    MessageBuilder feed = FeedResponse.defaultInstance.newBuilder();
    ((FeedResponse) feed.instance).request = (ContentRequest) square.build();
    PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) card.instance).span = CardType.PLUS_ENTITY_PREVIEW_CARD.number;
    ((PageRequest) card.instance).title = "client_side_card:square_preview:sq1";
    ((PageRequest) card.instance).flags |= 3;
    card.setExtension(FeedResponse.descriptor, feed.build());
    return (PageRequest) card.build();
  }
}
