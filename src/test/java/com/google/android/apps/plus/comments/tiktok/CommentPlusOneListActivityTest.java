package com.google.android.apps.plus.comments.tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.plus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.GeneratedMessage;
import unnamed.ItemListMessage2;
import unnamed.MessageBuilder;
import unnamed.ProtobufArrayList;
import unnamed.SignedToken;
import unnamed.ValueWrapper;
import unnamed.server.FrontendServer;

/** A comment's +1 list opens as a dialog for the comment that its caller names; OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class CommentPlusOneListActivityTest {
  @Test
  public void showsTheCommentsListUntilOk() {
    int accountId = ComponentRegistry.get(RuntimeEnvironment.getApplication(), AccountStore.class)
        .addAccount("me@example.com", "1234").commit();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentPlusOneListActivity.class)
        .putExtra("arg_comment_id", "comment-1")
        .putExtra("account_id", accountId);

    CommentPlusOneListActivity activity =
        Robolectric.buildActivity(CommentPlusOneListActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();

    Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("comment_plus_one_dialog_tag");
    assertNotNull(dialog);
    assertEquals("comment-1", dialog.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT"));
    dialog.getView().findViewById(R.id.comment_plus_one_list_ok).performClick();
    ShadowLooper.idleMainLooper();
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("comment_plus_one_dialog_tag"));
  }

  @Test
  public void theServedPlusOnersShowByName() throws Exception {
    int accountId = ComponentRegistry.get(RuntimeEnvironment.getApplication(), AccountStore.class)
        .addAccount("me@example.com", "1234").commit();
    try (FrontendServer server = FrontendServer.start()) {
      System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
      server.serve(ValueWrapper.descriptor.getNumber(), request -> plusOners("Bea").toByteArray());
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentPlusOneListActivity.class)
          .putExtra("arg_comment_id", "comment-2")
          .putExtra("account_id", accountId);
      CommentPlusOneListActivity activity =
          Robolectric.buildActivity(CommentPlusOneListActivity.class, intent).setup().get();
      View view = activity.getSupportFragmentManager().findFragmentByTag("comment_plus_one_dialog_tag").getView();
      boolean shown = false;
      for (int i = 0; i < 100 && !shown; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        shown = showsText(view, "Bea");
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

  /** The people who +1'd the comment: one, by id and name. */
  private static ItemListMessage2 plusOners(String name) {
    MessageBuilder person = SignedToken.DEFAULT_INSTANCE.createBuilder();
    ((SignedToken) person.instance).key = "g1";
    ((SignedToken) person.instance).secret = name;
    MessageBuilder list = ItemListMessage2.DEFAULT_INSTANCE.createBuilder();
    ((ItemListMessage2) list.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((ItemListMessage2) list.instance).items.add(person.build());
    return (ItemListMessage2) list.build();
  }
}
