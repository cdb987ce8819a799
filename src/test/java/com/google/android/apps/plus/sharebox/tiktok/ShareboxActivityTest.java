/*
 * Starts ShareboxActivity with an account and the poll-opened flag, lets the looper run, and finds
 * ShareboxFragment in the content container. It checks that the ComposeActions from the activity's
 * registry is the host the fragment's peer holds, and that it carries the intent's values. Then it
 * reaches the compose box's EditText through the composed-content child fragment and shows that
 * writing text enables the post item.
 */
package com.google.android.apps.plus.sharebox.tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokComposedContentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.ComposeActions;
import unnamed.ShareboxFragment;

/**
 * The sharebox shows its fragment over the screen's one sharebox mixin, which takes the caller's
 * options; its post item (which posts, ShareboxComposeTest) is off until there is text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareboxActivityTest {
  @Test
  public void thePostItemIsOffUntilThereIsText() {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    Intent intent = new Intent(context, ShareboxActivity.class).putExtra("account_id", accountId)
        .putExtra("extra_poll_opened", true);

    ShareboxActivity activity = Robolectric.buildActivity(ShareboxActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    ShareboxFragment fragment = (ShareboxFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // Looked up on the activity, the registry returns the instance the fragment's peer holds as
    // its host, as assertSame checks.
    ComposeActions mixin = ComponentRegistry.get(activity, ComposeActions.class);

    assertSame(mixin, fragment.getPeer().host);
    assertTrue(mixin.pollOpened);
    assertEquals(accountId, mixin.accountId);
    // The shadow returns the options menu built during setup, and findItem gives the live item, so
    // its enabled state can be read again after the text changes.
    android.view.MenuItem post = Shadows.shadowOf(activity).getOptionsMenu().findItem(R.id.post_button);
    assertFalse(post.isEnabled());

    TiktokComposedContentFragment content = (TiktokComposedContentFragment) fragment.getChildFragmentManager()
        .findFragmentById(R.id.sharebox_composed_content);
    // The assertion right after setText sees the item enabled without idling the looper, so the
    // post item is updated while the text change is handled.
    content.getPeer().composeBoxFragment.getPeer().editText.setText("Hi");
    assertTrue(post.isEnabled());
  }
}
