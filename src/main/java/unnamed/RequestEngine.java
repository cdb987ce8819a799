package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the image loads that the image loader (ImageLoader2) asks for, one request per FetchKey
 * while it runs, so that views asking for the same share it. Bitmaps and frames are loaded by
 * MediaLoader (which keeps what it decoded); a load as a file writes the media's bytes to the app's
 * cache. Listeners hear the result on the main thread: 1 loaded, 2 loading, 5 failed.
 */
public final class RequestEngine {
  private static final String TAG = "RequestEngine";

  final Context context;
  private final MediaLoader loader;
  private final Executor fileExecutor = Executors.newSingleThreadExecutor();
  private final Map<FetchKey, SessionState> requests = new HashMap<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public RequestEngine(Context context) {
    this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    this.loader = MediaLoader.getInstance();
  }

  /**
   * Makes room in the memory cache for count images of width by height, times factor (the share
   * of them that is kept while a list of them scrolls).
   */
  public void preload(int width, int height, int count, double factor) {
    loader.ensureCapacity((long) (4L * width * height * count * factor));
  }

  /** The running request of the key, or null. */
  public synchronized Request findRequest(FetchKey key) {
    return requests.get(key);
  }

  /** Adds the listener to the request, and starts the request when it does not run yet. On the main thread. */
  public void addListener(SessionState request, RequestListener listener) {
    boolean start;
    synchronized (this) {
      start = requests.get(request.fetchKey) != request;
      if (start) {
        requests.put(request.fetchKey, request);
      }
    }
    request.addListener(listener);
    if (start) {
      start(request);
    }
  }

  /** Ends the request with its state and result; its listeners hear it on the main thread. */
  public void deliver(Request request, int type, Object payload) {
    request.deliver(type, payload);
  }

  synchronized void release(SessionState request) {
    requests.remove(request.fetchKey, request);
  }

  private void finish(SessionState request, int type, Object payload) {
    // The request runs until its listeners hear its end on the main thread.
    mainHandler.post(() -> {
      release(request);
      deliver(request, type, payload);
    });
  }

  private void start(SessionState request) {
    deliver(request, Request.LOADING, null);
    FetchKey key = request.fetchKey;
    if (key.asFile()) {
      fileExecutor.execute(() -> {
        try {
          File file = new File(new File(context.getCacheDir(), "images"), Integer.toHexString(key.hashCode()));
          file.getParentFile().mkdirs();
          try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(MediaLoader.read(request));
          }
          finish(request, Request.LOADED, file);
        } catch (IOException | RuntimeException e) {
          Log.w(TAG, "Cannot load " + request.ref, e);
          finish(request, Request.FAILED, null);
        }
      });
      return;
    }
    BannerPhoto ref = request.ref;
    // Frames are decoded only from an animated image's ref (media type 4).
    if (key.asFrames() && ref.mediaType != 4) {
      ref = BannerPhoto.create(context, ref.ownerId, ref.photoId, ref.url, ref.uri, 4);
    }
    loader.load(context, ref, request.width, request.height, new RequestListener() {
      @Override
      public void startLoad() {
      }

      @Override
      public void stopLoad() {
      }

      @Override
      public void onRequestEvent(Request loaded) {
        if (loaded.type == Request.LOADED) {
          loaded.removeListener(this);
          BitmapTransformation transformation = request.transformation;
          Object payload = transformation == null ? loaded.payload : transformation.apply(loaded.payload);
          if (request.transformer != null) {
            payload = request.transformer.transform(request.transformInput, payload);
          }
          finish(request, Request.LOADED, payload);
        } else if (loaded.type == Request.FAILED) {
          loaded.removeListener(this);
          finish(request, Request.FAILED, null);
        }
      }
    });
  }
}
