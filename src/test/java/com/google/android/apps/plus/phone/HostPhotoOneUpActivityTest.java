/*
 * Checks the up stack that HostPhotoOneUpActivity builds from the view id in its intent. Each case
 * creates the activity without running its lifecycle, lets it fill an UpStackBuilder, and compares
 * the resulting intents by short class name and extras. A posts view gives three screens, an album
 * view of the account itself gives two, and no view id gives only the home screen.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.UpStackBuilder;

@RunWith(RobolectricTestRunner.class)
public class HostPhotoOneUpActivityTest {
  /**
   * Id of the logged-in AccountStore record with gaia id "100", so album view ids naming 100
   * belong to the account itself.
   */
  private int accountId;

  @Before
  public void addAccount() {
    Application app = RuntimeEnvironment.getApplication();
    accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
        .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
  }

  private Intent[] upStack(String viewId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostPhotoOneUpActivity.class)
        .putExtra("account_id", accountId).putExtra("view_id", viewId);
    // get() without setup() only constructs the activity, so buildUpStack runs on an activity that
    // was never created.
    HostPhotoOneUpActivity activity = Robolectric.buildActivity(HostPhotoOneUpActivity.class, intent).get();
    UpStackBuilder stack = new UpStackBuilder();
    activity.buildUpStack(stack);
    return stack.getIntents();
  }

  private static String screen(Intent intent) {
    String name = intent.getComponent().getClassName();
    // Keeps the text after the last dot, e.g. com.google.android.apps.plus.phone.HomeActivity
    // becomes HomeActivity; a name with no dot comes back whole, since lastIndexOf gives -1 and
    // the substring starts at 0.
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /** Up from a photo goes back through the screens that its view id names. */
  @Test
  public void upFromAPhotoGoesBackThroughTheScreensItsViewNames() {
    // The 200 in "1:posts/200//" reappears as person_id "g:200" on the profile screen, the middle
    // of the three.
    Intent[] posts = upStack("1:posts/200//");
    assertEquals(3, posts.length);
    assertEquals("HomeActivity", screen(posts[0]));
    assertEquals("OneProfileActivity", screen(posts[1]));
    assertEquals("g:200", posts[1].getStringExtra("person_id"));
    assertEquals(0, posts[1].getIntExtra("profile_view_type", -1));
    assertEquals("StreamsActivity", screen(posts[2]));

    // The account's own album goes back through its own profile, then the album's tiles.
    Intent[] album = upStack("7:album/100/a1/");
    assertEquals(2, album.length);
    assertEquals("OneProfileActivity", screen(album[0]));
    assertEquals("g:100", album[0].getStringExtra("person_id"));
    // The album screen gets the whole view id back unchanged as its cluster_id.
    assertEquals("7:album/100/a1/", album[1].getStringExtra("cluster_id"));

    Intent[] none = upStack(null);
    assertEquals(1, none.length);
    assertEquals("HomeActivity", screen(none[0]));
  }
}
