/*
 * Writes a small PNG into the app cache and asks the image loader for it as a bitmap by file URI.
 * It then waits until a bitmap or an error code reaches the callbacks. A file that does not exist
 * must end in the permanent error code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestFactory2Test {

  /** Loads the file as a bitmap through the image loader; what its callbacks heard, once one did. */
  private static List<Object> loadBitmap(File file, ImageTransform transform) throws InterruptedException {
    Context context = RuntimeEnvironment.getApplication();
    // Each call makes a fresh loader with its own request engine.
    ImageRequestFactory2 loader = new ImageRequestFactory2(context, new RequestEngine(context));
    List<Object> heard = new ArrayList<>();
    ImageSource2 source = () -> Uri.fromFile(file).toString();
    // Bitmaps arrive through heard::add and error codes through onError, so the first entry is
    // whichever came first. onStarted and onCancelled add nothing.
    loader.loadAsBitmap(source, LoadOptions.DEFAULT_INSTANCE, heard::add, new ErrorCallback() {
      @Override
      public void onStarted() {
      }

      @Override
      public void onError(ErrorCodes errorCode) {
        heard.add(errorCode);
      }

      @Override
      public void onCancelled() {
      }
    }, transform);
    // The loads run on their own threads and answer on the main one.
    for (int i = 0; i < 500 && heard.isEmpty(); i++) {
      // The loop polls at most 500 times with 10 ms sleeps, about five seconds. If nothing
      // arrives, heard stays empty and the caller's get(0) throws.
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return heard;
  }

  @Test
  public void localImageIsLoadedAsABitmapWithTheTransformApplied() throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
    // The input is an 8 by 6 red bitmap compressed to PNG. The transform below scales it to 4 by
    // 3.
    Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    List<Object> heard = loadBitmap(file, loaded -> Bitmap.createScaledBitmap(loaded, 4, 3, false));

    assertTrue(heard.get(0) instanceof Bitmap);
    // A width of 4 instead of 8 shows the transform ran on the loaded bitmap.
    assertEquals(4, ((Bitmap) heard.get(0)).getWidth());
  }

  @Test
  public void missingImageEndsInAPermanentError() throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.png");

    // Nothing is ever written to none.png, so the loader finds no file; no transform is given.
    List<Object> heard = loadBitmap(file, null);

    assertEquals(ErrorCodes.IMAGE_MANAGER_ERROR_CODE_PERMANENT, heard.get(0));
  }
}
