/*
 * Writes a 40x30 PNG and asks BitmapLoaderImpl for it twice with the same path, size and listener.
 * It expects the same Request back both times and two terminal events, the first a Bitmap. A
 * second test puts an 8x8 bitmap into the registry's BitmapPool, sends ResumeReceiver a broadcast,
 * and expects no 8x8 bitmap left in the pool.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's bitmap loader runs on the bound image engine; the resume broadcast empties the bound pool. */
@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderImplTest {

  @Test
  public void loadsOfOneImageShareOneEngineLoadThatDeliversABitmap() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File file = new File(context.getFilesDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value of 100 has no effect.
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    List<Object> results = new ArrayList<>();
    // Records the payload on LOADED and the word "failed" on FAILED, so the list holds only the
    // ends of loading.
    RequestListener listener = new RequestListener() {
      @Override
      public void startLoad() {
      }

      @Override
      public void stopLoad() {
      }

      @Override
      public void onRequestEvent(Request request) {
        if (request.type == Request.LOADED || request.type == Request.FAILED) {
          results.add(request.type == Request.LOADED ? request.payload : "failed");
        }
      }
    };
    BitmapLoaderImpl loader = new BitmapLoaderImpl(context);
    Request first = loader.load(context, file.getPath(), 20, 0, listener);
    // The same arguments return the same Request object, so both calls share one load.
    assertSame(first, loader.load(context, file.getPath(), 20, 0, listener));
    // Polls at most 500 rounds of 10 ms, idling the main looper so that posted deliveries run, and
    // stops once two results have arrived.
    for (int i = 0; i < 500 && results.size() < 2; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The message prints the results if the check fails; two results are required, the first a
    // Bitmap.
    assertTrue(String.valueOf(results), results.size() == 2 && results.get(0) instanceof Bitmap);
  }

  @Test
  public void resumeBroadcastTrimsTheAppsBitmapPool() {
    Context context = RuntimeEnvironment.getApplication();
    // The pool comes from the component registry, the same pool the resume broadcast empties.
    BitmapPool pool = ComponentRegistry.get(context, BitmapPool.class);
    pool.put(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    new ResumeReceiver().onReceive(context, new Intent());
    // After the broadcast the pool has no 8x8 bitmap, so get returns null.
    assertNull(pool.get(8, 8));
  }
}
