package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The bitmap loader's handle (BitmapLoaderImpl's requestManager): its loads run on the app's image
 * engine (findCached, submit), and the bitmaps that its transforms free are kept for reuse, by width
 * and height: a transform takes one of the size it needs (get) and hands it back when done (put);
 * trim lets go of all that are kept (ResumeReceiver). MediaModule binds one for the app.
 */
public class BitmapPool {
  /** The most bitmaps kept of one size. */
  private static final int MAX_PER_SIZE = 4;

  private final Map<Long, Deque<Bitmap>> pool = new HashMap<>();
  /** The app's image engine (MediaModule binds it) that the loads of BitmapLoaderImpl run on. */
  public final RequestEngine engine;

  public BitmapPool(RequestEngine engine) {
    this.engine = engine;
  }

  /** The running load of what the request asks for, or null. */
  public Request findCached(BitmapRequest request) {
    return engine.findRequest(request.toFetchKey());
  }

  /** Adds the listener to the load, and starts the load when it does not run yet. */
  public void submit(SessionState load, RequestListener listener) {
    engine.addListener(load, listener);
  }

  private static long key(int width, int height) {
    return ((long) width << 32) | (height & 0xffffffffL);
  }

  /** A kept bitmap of that size, or null when none is kept. */
  public synchronized Bitmap get(int width, int height) {
    Deque<Bitmap> bitmaps = pool.get(key(width, height));
    while (bitmaps != null && !bitmaps.isEmpty()) {
      Bitmap bitmap = bitmaps.pop();
      if (!bitmap.isRecycled()) {
        bitmap.eraseColor(0);
        return bitmap;
      }
    }
    return null;
  }

  public synchronized void put(Bitmap bitmap) {
    if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
      return;
    }
    long key = key(bitmap.getWidth(), bitmap.getHeight());
    Deque<Bitmap> bitmaps = pool.get(key);
    if (bitmaps == null) {
      bitmaps = new ArrayDeque<>();
      pool.put(key, bitmaps);
    }
    if (bitmaps.size() < MAX_PER_SIZE && !bitmaps.contains(bitmap)) {
      bitmaps.push(bitmap);
    }
  }

  /** Lets go of every kept bitmap. */
  public synchronized void trim() {
    for (Iterator<Deque<Bitmap>> it = pool.values().iterator(); it.hasNext(); ) {
      it.next().clear();
      it.remove();
    }
  }
}
