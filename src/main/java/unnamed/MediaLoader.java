package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.rastermill.FrameSequence;
import android.util.Log;
import android.util.LruCache;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the media of a ref off the main thread: a url over HTTP, a content, file or resource uri
 * through the content resolver, a plain path from the file. Images are decoded to about the asked
 * size and kept in memory; an animated image (media type 4) is decoded to its frames.
 */
public class MediaLoader {
  private static final String TAG = "MediaLoader";
  private static MediaLoader instance;

  private final ExecutorService executor = Executors.newFixedThreadPool(2);
  private final Map<String, SessionState> loading = new HashMap<>();
  private final LruCache<String, Object> cache = new LruCache<String, Object>(8 << 20) {
    @Override
    protected int sizeOf(String key, Object value) {
      return value instanceof Bitmap ? ((Bitmap) value).getByteCount() : 1 << 16;
    }
  };

  /**
   * Grows the memory cache to hold at least bytes (no more than an eighth of the heap); it never
   * shrinks here.
   */
  public synchronized void ensureCapacity(long bytes) {
    long limit = Runtime.getRuntime().maxMemory() / 8;
    int wanted = (int) Math.min(Math.min(bytes, limit), Integer.MAX_VALUE);
    if (wanted > cache.maxSize()) {
      cache.resize(wanted);
    }
  }

  public static synchronized MediaLoader getInstance() {
    if (instance == null) {
      instance = new MediaLoader();
    }
    return instance;
  }

  /**
   * Starts or joins the load of ref at width by height (0 for its own size) and adds listener to
   * it. Called on the main thread.
   */
  public SessionState load(Context context, BannerPhoto ref, int width, int height,
      RequestListener listener) {
    String key = ref + "@" + width + "x" + height;
    SessionState state = loading.get(key);
    if (state == null) {
      state = new SessionState(context, ref, width, height, key);
      Object cached = cache.get(key);
      if (cached != null) {
        state.type = Request.LOADED;
        state.payload = cached;
      } else {
        loading.put(key, state);
        state.deliver(Request.LOADING, null);
        SessionState job = state;
        executor.execute(() -> run(job));
      }
    }
    state.addListener(listener);
    return state;
  }

  private void run(SessionState state) {
    Object result = null;
    try {
      byte[] bytes = read(state);
      result = decode(state, bytes);
    } catch (IOException | RuntimeException e) {
      Log.w(TAG, "Cannot load " + state.ref, e);
    }
    Object payload = result;
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      loading.remove(state.key);
      if (payload != null) {
        cache.put(state.key, payload);
      }
    });
    state.deliver(payload == null ? Request.FAILED : Request.LOADED, payload);
  }

  /** The bytes of the state's media, read on the calling thread. */
  static byte[] read(SessionState state) throws IOException {
    BannerPhoto ref = state.ref;
    InputStream in;
    HttpURLConnection connection = null;
    if (ref.uri != null && "file".equals(ref.uri.getScheme())) {
      in = new FileInputStream(ref.uri.getPath());
    } else if (ref.uri != null) {
      in = state.context.getContentResolver().openInputStream(ref.uri);
    } else if (ref.url == null) {
      throw new IOException("No uri or url");
    } else if (ref.url.startsWith("http:") || ref.url.startsWith("https:")) {
      connection = (HttpURLConnection) new URL(ref.url).openConnection();
      if (connection.getResponseCode() / 100 != 2) {
        int code = connection.getResponseCode();
        connection.disconnect();
        throw new IOException("HTTP " + code);
      }
      in = connection.getInputStream();
    } else if (ref.url.contains("://")) {
      in = state.context.getContentResolver().openInputStream(Uri.parse(ref.url));
    } else {
      in = new FileInputStream(ref.url);
    }
    if (in == null) {
      throw new IOException("Cannot open " + ref);
    }
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[16384];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    } finally {
      in.close();
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  private static Object decode(SessionState state, byte[] bytes) {
    if (state.ref.mediaType == 4) {
      FrameSequence frames = FrameSequence.decodeByteArray(bytes, 0, bytes.length);
      if (frames != null) {
        return new DecodedImage(frames);
      }
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    int sample = 1;
    while ((state.width > 0 && options.outWidth / (sample * 2) >= state.width)
        && (state.height <= 0 || options.outHeight / (sample * 2) >= state.height)) {
      sample *= 2;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = sample;
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
  }
}
