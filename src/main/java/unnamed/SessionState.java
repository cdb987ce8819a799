package unnamed;

import android.content.Context;

/** One load of one media ref at one size, shared by every view that asks for it meanwhile. */
public final class SessionState extends ImageRequest {
  final Context context;
  final BannerPhoto ref;
  final int width;
  final int height;
  final String key;
  /** The engine and key of a load that the image loader (ImageLoader2) asked for; else null. */
  final RequestEngine engine;
  final FetchKey fetchKey;
  /** The transform of a bitmap load, applied to the bitmap before it is handed on. */
  public BitmapTransformation transformation;
  /** Told how the load goes while it runs; its consumer sets it. */
  public ProgressListener progressListener;
  /**
   * The transform of a bitmap load of BitmapLoaderImpl, applied (with transformInput, the load's
   * request) after transformation; null for none.
   */
  public BitmapTransform transformer;
  public TransformInput transformInput;

  SessionState(Context context, BannerPhoto ref, int width, int height, String key) {
    this(context, ref, width, height, key, null, null);
  }

  /** A load that the engine runs for the image loader, of what the key asks for. */
  public SessionState(RequestEngine engine, FetchKey fetchKey) {
    this(engine.context, fetchKey.image, fetchKey.maxWidth, fetchKey.maxHeight, fetchKey.toString(), engine,
        fetchKey);
  }

  /** A bitmap load of BitmapLoaderImpl, of what its request asks for. */
  public SessionState(RequestEngine engine, BitmapRequest request) {
    this(engine, request.toFetchKey());
    this.transformInput = request;
  }

  private SessionState(Context context, BannerPhoto ref, int width, int height, String key, RequestEngine engine,
      FetchKey fetchKey) {
    this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    this.ref = ref;
    this.width = width;
    this.height = height;
    this.key = key;
    this.engine = engine;
    this.fetchKey = fetchKey;
  }

  @Override
  public String getKey() {
    return key;
  }

  /** Lets the load go: a later ask for the same starts a new one. */
  public void release() {
    if (engine != null) {
      engine.release(this);
    }
  }
}
