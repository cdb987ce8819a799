/*
 * Writes a small file, asks the request engine for it through a fetch key, and waits for the
 * listener to hear a loaded file. While the request is registered, looking up the key returns the
 * same request object. Once the load ends, the key finds nothing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestEngineTest {

  /**
   * Records the payload of a LOADED event, or the word failed for a FAILED one; other event types
   * are dropped.
   */
  private static List<Object> listen(RequestEngine engine, SessionState request) {
    List<Object> loaded = new ArrayList<>();
    engine.addListener(request, new RequestListener() {
      @Override
      public void startLoad() {
      }

      @Override
      public void stopLoad() {
      }

      @Override
      public void onRequestEvent(Request event) {
        if (event.type == Request.LOADED || event.type == Request.FAILED) {
          loaded.add(event.type == Request.LOADED ? event.payload : "failed");
        }
      }
    });
    return loaded;
  }

  private static void await(List<Object> loaded) throws InterruptedException {
    // The engine works on its own threads and answers on the main one.
    for (int i = 0; i < 500 && loaded.isEmpty(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void loadAsFileCopiesTheMediaIntoTheCacheAndIsSharedWhileItRuns() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File source = new File(context.getFilesDir(), "clip.bin");
    byte[] bytes = {7, 1, 2, 9};
    try (FileOutputStream out = new FileOutputStream(source)) {
      out.write(bytes);
    }
    RequestEngine engine = new RequestEngine(context);
    FetchKey key = new FetchKey();
    // The key points at the source file through a banner photo; the other arguments are passed as
    // they are.
    key.set(8194, BannerPhoto.fromPath(context, source.getPath(), 1), 5, 0, 0, -1);
    SessionState request = new SessionState(engine, key);

    List<Object> loaded = listen(engine, request);
    // Right after the listener is added, looking up the key returns this very request.
    assertSame(request, engine.findRequest(key));
    await(loaded);

    File file = (File) loaded.get(0);
    // The delivered file must hold the same four bytes as the source.
    assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    // Once the load has finished, the key no longer finds a request.
    assertNull(engine.findRequest(key));
  }
}
