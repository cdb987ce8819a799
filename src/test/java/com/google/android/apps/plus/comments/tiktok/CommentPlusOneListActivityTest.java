/*
 * Opens CommentPlusOneListActivity for a stored account and comment id. It checks that the +1 list
 * dialog it adds carries that id as its fragment argument, and that pressing OK removes the
 * dialog. The main looper is drained after the start and after the click, because the dialog is
 * only added or removed once that posted work runs.
 */
package com.google.android.apps.plus.comments.tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import com.google.android.apps.plus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** A comment's +1 list opens as a dialog for the comment that its caller names; OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class CommentPlusOneListActivityTest {
  @Test
  public void showsTheCommentsListUntilOk() {
    // addAccount returns an editor; commit stores the account and gives back the id that the
    // intent's account_id extra must carry.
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
    // The comment id from the intent reaches the dialog under the shared fragment-argument key,
    // not under arg_comment_id.
    assertEquals("comment-1", dialog.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT"));
    dialog.getView().findViewById(R.id.comment_plus_one_list_ok).performClick();
    ShadowLooper.idleMainLooper();
    // After the click and a drained looper, the tag finds nothing, so the dialog was removed and
    // not just hidden.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("comment_plus_one_dialog_tag"));
  }
}
