/*
 * Checks two things about the post editor screen under Robolectric: that it loads a post's text
 * from the account's stream store into its edit field, and that its mention picker's list is bound
 * to the picker's own adapter. The first test writes a card into the stream database with store()
 * before the activity starts, so the editor has something to read. post() builds that card as
 * nested messages whose innermost entry carries the text. Both tests pass the account id and the
 * post id as intent extras.
 */
package com.google.android.apps.plus.sharebox.tiktok.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.AndroidClock;
import unnamed.ComponentRegistry;
import unnamed.EditPostFragment;
import unnamed.EmptyOptional;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;
import unnamed.ItemEntry2;
import unnamed.ItemList2;
import unnamed.MessageBuilder;
import unnamed.PageRequest;
import unnamed.PageRequestBuilder;
import unnamed.PlusMentionFragment;
import unnamed.ProtobufArrayList;
import unnamed.Request2;
import unnamed.ScreenConfig;
import unnamed.StreamDatabaseOpener;
import unnamed.StreamStorage;
import unnamed.StreamStore;
import unnamed.TextValue2;
import unnamed.ThreadPoolListeningExecutor;

/** The post editor opens with the text of the post that its caller names, as the account's streams hold it. */
@RunWith(RobolectricTestRunner.class)
public class PlusEditPostActivityTest {
  @Test
  public void theEditorShowsThePostsText() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    // Stored before the activity is built, since the editor reads the post when it starts; the
    // card's id "p1" must match the social_post_id extra below.
    store(accountId, post("p1", "Hello there"));
    Intent intent = new Intent(context, PlusEditPostActivity.class).putExtra("account_id", accountId)
        .putExtra("social_post_id", "p1");

    // setup() runs the activity through create, start and resume, so its fragments exist once it
    // returns.
    PlusEditPostActivity activity = Robolectric.buildActivity(PlusEditPostActivity.class, intent).setup().get();
    EditPostFragment editor = (EditPostFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The post reaches the editor later, so the test polls: up to 100 rounds of 20 ms (about 2 s),
    // each idling the main looper so posted work runs. The loop ends quietly on timeout, and the
    // assertion below then fails with whatever text it found.
    for (int i = 0; i < 100 && !editor.getPeer().hasInitialContent; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }

    assertEquals("Hello there", editor.getPeer().editText.getText().toString());
  }

  @Test
  public void theMentionPickersListShowsItsStream() {
    Context context = RuntimeEnvironment.getApplication();
    // No post is stored for this test; it checks only how the list is wired, not what it holds.
    int accountId = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "1234").commit();
    Intent intent = new Intent(context, PlusEditPostActivity.class).putExtra("account_id", accountId)
        .putExtra("social_post_id", "p1");

    PlusEditPostActivity activity = Robolectric.buildActivity(PlusEditPostActivity.class, intent).setup().get();
    // The picker sits somewhere among nested fragments, so it is searched for rather than looked
    // up by id.
    PlusMentionFragment picker = findMentionPicker(activity.getSupportFragmentManager().getFragments());
    RecyclerView list = (RecyclerView) picker.getView().findViewById(unnamed.R.id.mention_picker_stream);

    assertNotNull(list.getAdapter());
    // assertSame, not assertEquals: the list must hold the very adapter object that the picker's
    // peer owns.
    assertSame(picker.getPeer().mentionPicker.adapter, list.getAdapter());
  }

  /**
   * Depth-first through fragments and their child fragments; returns the first PlusMentionFragment
   * met, or null if there is none at any depth (an empty list also gives null).
   */
  private static PlusMentionFragment findMentionPicker(List<Fragment> fragments) {
    for (Fragment fragment : fragments) {
      PlusMentionFragment found = fragment instanceof PlusMentionFragment ? (PlusMentionFragment) fragment
          : findMentionPicker(fragment.getChildFragmentManager().getFragments());
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** A stored social post card: its id, and its body's one text segment. */
  private static PageRequest post(String id, String text) {
    // Built inside out: a text entry, a list holding that one entry, a text value holding the
    // list, a ScreenConfig whose banner is that value, and last the card carrying the ScreenConfig
    // as an extension. Each level is filled by writing straight into its builder's instance.
    MessageBuilder segment = ItemEntry2.DEFAULT_INSTANCE.createBuilder();
    ((ItemEntry2) segment.instance).text = text;
    MessageBuilder segments = ItemList2.DEFAULT_INSTANCE.createBuilder();
    ((ItemList2) segments.instance).entries = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((ItemList2) segments.instance).entries.add(segment.build());
    MessageBuilder body = TextValue2.DEFAULT_INSTANCE.createBuilder();
    ((TextValue2) body.instance).itemList = (ItemList2) segments.build();
    MessageBuilder social = ScreenConfig.DEFAULT_INSTANCE.createBuilder();
    ((ScreenConfig) social.instance).banner = (TextValue2) body.build();
    PageRequestBuilder card = PageRequest.DEFAULT_INSTANCE.newBuilder();
    // The card's title serves as its id; store() reads it back as the stream's card id.
    card.setTitle(id);
    card.setExtension(ScreenConfig.descriptor, social.build());
    return (PageRequest) card.build();
  }

  /** Stores the card in a stream of the account's stream database (the one the app's screens read). */
  private static void store(int accountId, PageRequest card) throws Exception {
    // A pool made just for this write; finally shuts it down whether or not the write succeeds.
    ThreadPoolListeningExecutor executor = ThreadPoolListeningExecutor.create("edit-post-test");
    try {
      // The database name joins "streams_" and the account id, so account 3 writes to "streams_3".
      StreamStore store = new StreamStore("streams_" + accountId, new StreamDatabaseOpener(RuntimeEnvironment.getApplication()),
          new AndroidClock(), ExtensionRegistry.getInstance(), executor, Collections.emptySet(), EmptyOptional.INSTANCE, null);
      Request2 request = new Request2();
      request.streamId = "home";
      request.isForward = true;
      // The card list and the card id list each hold this one card, so the two line up entry for
      // entry.
      request.allCardsList = Arrays.asList(card);
      request.streamCardIds = Arrays.asList(card.title);
      // get() blocks until the write is done, so the activity started afterwards finds the post; a
      // failed write throws here and fails the test.
      new StreamStorage(store).writeStreamView(request).get();
    } finally {
      executor.shutdown();
    }
  }
}
