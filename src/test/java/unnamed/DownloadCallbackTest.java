/*
 * Feeds a DownloadCallback made-up responses for a task that writes into an in-memory cache. It
 * checks what lands on the shared ImageRequest and DownloadPool. A success decodes the bytes
 * already in the cache into a Bitmap and counts the download, while an error status or a declared
 * length over the limit fails the request. Each test idles the main looper before checking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An image download's callback: a finished download is decoded into its request, a refused one fails it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCallbackTest {
  /**
   * JUnit makes a new instance for each test method, so each test gets its own request, pool, task
   * and callback, wired so the outcome can be read from the request and pool.
   */
  private final ImageRequest request = new ImageRequest();
  private final DownloadPool pool = new DownloadPool(1000, 100000);
  private final DownloadTask task = new DownloadTask(request, pool, new CacheWriter("key", new ByteBufferChannel()));
  private final DownloadCallback callback = new DownloadCallback(task);

  /**
   * Response info for a fixed local URL; a null length means no Content-Length header at all.
   */
  private static UrlResponseInfo response(int status, String contentLength) {
    List<Map.Entry<String, String>> headers = contentLength == null
        ? Collections.<Map.Entry<String, String>>emptyList()
        : Collections.singletonList(UrlResponseInfo.header("Content-Length", contentLength));
    return new UrlResponseInfo("http://127.0.0.1/image", status, headers);
  }

  @Test
  public void decodesTheDownloadedBytesIntoTheRequest() throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 4 by 4 PNG is encoded and written into the cache before the success callback, so there are
    // bytes to decode.
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    task.cacheWriter.write(ByteBuffer.wrap(png.toByteArray()));

    // The declared length matches the bytes written; the callback gets null in place of a request
    // object.
    callback.onSucceeded(null, response(200, String.valueOf(png.size())));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Request.LOADED, request.type);
    assertTrue(request.payload instanceof Bitmap);
    // One download is counted, with the PNG's full size in bytes.
    assertEquals(1, pool.downloadCount);
    assertEquals(png.size(), pool.downloadedBytes);
  }

  @Test
  public void failsTheRequestOnAnErrorStatus() throws Exception {
    // The error status arrives at response start, before any body, and the request keeps the
    // status when it fails.
    callback.onResponseStarted(null, response(404, null));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(404, request.statusCode);
    assertEquals(Request.FAILED, request.type);
  }

  @Test
  public void failsTheRequestWhenTheDeclaredLengthIsOverTheLimit() throws Exception {
    callback.onResponseStarted(null, response(200, "5000"));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Request.FAILED, request.type);
    // The declared length is kept on the request even though it was refused.
    assertEquals(5000, request.expectedBytes);
  }
}
