/*
 * Shows a MediaView for a BannerPhoto built from a file path, waits for the asynchronous load to
 * settle, and then checks the view's fields directly. A PNG written to the cache directory ends as
 * a loaded MediaDrawable. A path with no file ends with status 5 and no drawable. The shared
 * helper polls until either a drawable arrives or the status leaves 0, so either outcome ends the
 * wait.
 */
package com.google.android.libraries.social.media.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.BannerPhoto;
import unnamed.MediaDrawable;

@RunWith(RobolectricTestRunner.class)
public class MediaViewTest {

  private static MediaView showOnScreen(BannerPhoto ref, Activity activity) throws Exception {
    MediaView view = new MediaView(activity);
    activity.setContentView(view);
    view.setMediaRef(ref);
    // The loader works on its own threads and answers on the main one.
    for (int i = 0; i < 500 && view.mediaDrawable == null && view.status == 0; i++) {
      // The wait gives up after 500 rounds of 10 ms. The view is then returned as it is, and the
      // assertions report the failure.
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return view;
  }

  @Test
  public void imageOfALocalFileIsLoadedAndShown() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    File file = new File(activity.getCacheDir(), "photo.png");
    // An 8 by 6 red bitmap saved as a PNG gives the loader a real image file it can decode.
    Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    MediaView view = showOnScreen(BannerPhoto.fromPath(activity, file.getPath(), 1), activity);

    assertTrue(view.mediaDrawable instanceof MediaDrawable);
    assertTrue(view.mediaLoaded);
    assertFalse(view.loading);

    // Dropping the ref lets go of the image and stops the load.
    view.unbind();
    assertNull(view.mediaDrawable);
    assertFalse(view.mediaLoaded);
  }

  @Test
  public void missingFileEndsInTheErrorState() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    MediaView view = showOnScreen(
        BannerPhoto.fromPath(activity, new File(activity.getCacheDir(), "none.png").getPath(), 1),
        activity);

    assertEquals(5, view.status);
    assertNull(view.mediaDrawable);
  }
}
