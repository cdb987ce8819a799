/*
 * Draws an AvatarView into a bitmap and reads its centre pixel to tell which image it shows. The
 * test writes a red PNG to the cache directory and sets it as the avatar. It then points the same
 * view at a path where no file was written, and expects grey at the centre instead of the earlier
 * red. Loading finishes later on the main looper, so centerColor repeats idling, layout, drawing
 * and sampling until the expected colour appears.
 */
package com.google.android.libraries.social.avatars.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarViewTest {

  /** The colour at the middle of the avatar once it is expected, or after the loader's time. */
  private static int centerColor(AvatarView view, int expected) throws Exception {
    int color = 0;
    // At most 300 rounds with a 10 ms sleep each; on timeout the last colour drawn is returned, so
    // the failing assertion shows what was actually on screen.
    for (int i = 0; i < 300; i++) {
      // Runs posted main-thread work, such as a finished load handing over its bitmap, before each
      // draw.
      shadowOf(Looper.getMainLooper()).idle();
      // The view is measured and laid out at its own avatar size every round so it has bounds to
      // draw in; with a size of 64 the pixel read is (32, 32).
      int size = view.getAvatarSize();
      view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
      view.layout(0, 0, size, size);
      Bitmap picture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(picture));
      color = picture.getPixel(size / 2, size / 2);
      if (color == expected) {
        break;
      }
      Thread.sleep(10);
    }
    return color;
  }

  @Test
  public void avatarAtItsUrlIsShownAndIsDroppedForTheNextPerson() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    File file = new File(activity.getCacheDir(), "avatar.png");
    Bitmap red = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
    red.eraseColor(Color.RED);
    // The stream is closed by try-with-resources before the view is given the file's path.
    try (FileOutputStream out = new FileOutputStream(file)) {
      red.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    AvatarView view = new AvatarView(activity);
    activity.setContentView(view);
    // Lets the activity's pending main-thread work run before the first avatar is set.
    shadowOf(Looper.getMainLooper()).idle();

    view.setAvatar("1", file.getPath());
    assertEquals(Color.RED, centerColor(view, Color.RED));

    // A recycled view shows the placeholder, not the last person, while the next avatar loads.
    view.setAvatar("2", new File(activity.getCacheDir(), "none.png").getPath());
    // none.png is never written, so this colour cannot come from the earlier red file.
    int grey = Color.rgb(0xBD, 0xBD, 0xBD);
    assertEquals(grey, centerColor(view, grey));
  }
}
