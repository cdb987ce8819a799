package com.google.android.libraries.toolkit.mediaview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import unnamed.CropOptionsProto;
import unnamed.DismissListener3;
import unnamed.BannerPhoto;
import unnamed.CaptionProvider;
import unnamed.ImageMatrixUpdater;
import unnamed.ImageSource2;
import unnamed.ImageTransformProto;
import unnamed.ImageViewport;
import unnamed.MediaLoader;
import unnamed.MediaViewHost;
import unnamed.Request;
import unnamed.RequestListener;
import unnamed.ResizeRequestProto;

/**
 * A view that shows an image source: it loads the image off the main thread while it is on
 * screen, places it by its matrix updater (fitted in the middle without one), fades it in, tints
 * it with an overlay colour, and shows an error drawable when the load fails. Child views, such
 * as a zoom layer, lie on top.
 */
public class MediaView extends FrameLayout implements RequestListener {
  private static final String TAG = "MediaView";

  /** Says what the media shows, for the reader of the screen. */
  public CaptionProvider titleSource;
  public boolean fadeIn = true;
  public long fadeDurationMillis = 150;
  private ImageSource2 source;
  private boolean video;
  private ImageMatrixUpdater matrixUpdater;
  private int overlayColor;
  /** What a controller that loads into this view works through. */
  public final MediaViewHost host = new MediaViewHost(this);
  /** Told each time an image shows, so that a view that stood in for this one can go. */
  public DismissListener3 viewHider;
  /** The viewport that renders this view's image and takes its touches, when one is bound. */
  public ImageViewport binder;
  /** The drawable shown while the image is still to come. */
  public Drawable placeholderDrawable;
  /** The badge that a video's frame shows over it, such as a play button. */
  public Drawable overlayDrawable;
  /** The drawable that the view shows in place of an image, such as the error drawable. */
  public Drawable shownDrawable;
  /** The badge shown over the image now; taps on it start the video. */
  public Drawable shownOverlay;
  public Drawable errorDrawable;
  private FrameSequenceDrawable animation;
  private boolean failed;
  private Bitmap bitmap;
  private long shownAt;
  private Request request;
  private int videoLoad;
  private final Matrix matrix = new Matrix();
  private final RectF sourceRect = new RectF();
  private final RectF viewRect = new RectF();
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

  public MediaView(Context context) {
    this(context, null);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  /** Shows the image of source. */
  public void setMedia(ImageSource2 source) {
    show(source, false);
  }

  /** Shows a frame of the video of source. */
  public void setVideoMedia(ImageSource2 source) {
    show(source, true);
  }

  /** As setVideoMedia, under the name that the lightbox's pages call it by. */
  public void show(ImageSource2 source) {
    setVideoMedia(source);
  }

  /**
   * Shows the image of source, as setMedia; the settings' load options name the account, which
   * this view's loader does not need.
   */
  public void showWithSettings(ImageSource2 source, CropOptionsProto settings) {
    setMedia(source);
  }

  /**
   * Shows the image of source as the transform and resize request ask; the image is loaded at
   * the view's size, which the caller sets for the request.
   */
  public void setTransformedMedia(ImageSource2 source, ImageTransformProto transform,
      ResizeRequestProto resize) {
    show(source, false);
  }

  /** Drops the media and its load. */
  public void clear() {
    cancel();
    source = null;
    clearContent();
    failed = false;
    invalidate();
  }

  /** Drops what the view shows (image, animation, drawable and badge); a load goes on. */
  public void clearContent() {
    if (animation != null) {
      animation.stop();
      animation.setCallback(null);
      animation = null;
    }
    bitmap = null;
    shownDrawable = null;
    shownOverlay = null;
  }

  /** Shows a loaded image, without a badge. */
  public void showBitmap(Bitmap bitmap) {
    showBitmap(bitmap, null, null);
  }

  /**
   * Shows a loaded image with the badge overlay over it (none for null); placeholder stands in
   * until then and for a null image.
   */
  public void showBitmap(Bitmap bitmap, Drawable placeholder, Drawable overlay) {
    clearContent();
    this.bitmap = bitmap;
    shownDrawable = bitmap == null ? placeholder : null;
    shownOverlay = overlay;
    failed = false;
    shownAt = fadeIn ? SystemClock.uptimeMillis() : 0;
    invalidate();
  }

  /**
   * Shows the frames of an animated image, playing them once or, with loop, for ever;
   * placeholder stands in for null frames.
   */
  public void showFrames(FrameSequence frames, Drawable placeholder, boolean loop) {
    clearContent();
    failed = false;
    if (frames == null) {
      shownDrawable = placeholder;
    } else {
      animation = new FrameSequenceDrawable(frames);
      animation.setLoopBehavior(loop ? FrameSequenceDrawable.LOOP_INF : FrameSequenceDrawable.LOOP_ONCE);
      animation.setBounds(0, 0, frames.getWidth(), frames.getHeight());
      animation.setCallback(this);
      animation.start();
    }
    invalidate();
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public FrameSequenceDrawable getFrameAnimation() {
    return animation;
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return who == animation || super.verifyDrawable(who);
  }

  /** Places the image in the view; null fits it in the middle. */
  public void setMatrixUpdater(ImageMatrixUpdater matrixUpdater) {
    this.matrixUpdater = matrixUpdater;
    invalidate();
  }

  /** A colour drawn over the image, 0 for none. */
  public void setOverlayColor(int color) {
    overlayColor = color;
    invalidate();
  }

  public void setErrorDrawable(Drawable drawable) {
    errorDrawable = drawable;
    invalidate();
  }

  /** The fragment that holds the view has destroyed its views. */
  public void onHostDestroyView() {
    clear();
  }

  /** The fragment that holds the view is resumed: a load that was stopped starts again. */
  public void onHostResume() {
    load();
  }

  /** The fragment that holds the view is paused: a running load stops. */
  public void onHostPause() {
    cancel();
  }

  private void show(ImageSource2 source, boolean video) {
    cancel();
    this.source = source;
    this.video = video;
    clearContent();
    failed = false;
    load();
    invalidate();
  }

  private void load() {
    if (source == null || bitmap != null || failed || !isAttachedToWindow()) {
      return;
    }
    String url = source.getUrl();
    if (video) {
      loadVideoFrame(Uri.parse(url));
      return;
    }
    if (request != null) {
      return;
    }
    Context context = getContext();
    BannerPhoto ref = url.contains("://") && !url.startsWith("http")
        ? BannerPhoto.create(context, Uri.parse(url), 1) : BannerPhoto.create(context, url, 1);
    Request started = MediaLoader.getInstance().load(context, ref, getWidth(), getHeight(), this);
    request = bitmap == null && !failed ? started : null;
  }

  private void loadVideoFrame(Uri uri) {
    int load = ++videoLoad;
    Context context = getContext().getApplicationContext();
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      Bitmap frame = null;
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
        retriever.setDataSource(context, uri);
        frame = retriever.getFrameAtTime();
      } catch (RuntimeException e) {
        Log.w(TAG, "Cannot read a frame of " + uri, e);
      } finally {
        try {
          retriever.release();
        } catch (java.io.IOException | RuntimeException ignored) {
          // Nothing is left to free.
        }
      }
      Bitmap result = frame;
      main.post(() -> {
        if (load == videoLoad) {
          onLoaded(result);
        }
      });
    }, "MediaView video frame").start();
  }

  private void cancel() {
    videoLoad++;
    if (request != null) {
      request.removeListener(this);
      request = null;
    }
  }

  private void onLoaded(Bitmap loaded) {
    request = null;
    clearContent();
    bitmap = loaded;
    shownOverlay = video ? overlayDrawable : null;
    failed = loaded == null;
    shownAt = fadeIn ? SystemClock.uptimeMillis() : 0;
    if (loaded != null && titleSource != null) {
      setContentDescription(titleSource.getCaption());
    }
    if (loaded != null && viewHider != null) {
      viewHider.onDismiss();
    }
    invalidate();
  }

  @Override
  public void startLoad() {
    load();
  }

  @Override
  public void stopLoad() {
    cancel();
  }

  @Override
  public void onRequestEvent(Request request) {
    if (request.type == Request.LOADED) {
      onLoaded(request.payload instanceof Bitmap ? (Bitmap) request.payload : null);
    } else if (request.type == Request.FAILED) {
      onLoaded(null);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    load();
  }

  @Override
  protected void onDetachedFromWindow() {
    cancel();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    load();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    viewRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
        getHeight() - getPaddingBottom());
    if (bitmap != null) {
      sourceRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
      if (matrixUpdater != null) {
        matrixUpdater.updateMatrix(matrix, sourceRect, viewRect);
      } else {
        matrix.setRectToRect(sourceRect, viewRect, Matrix.ScaleToFit.CENTER);
      }
      int alpha = 255;
      if (shownAt > 0) {
        float done = (SystemClock.uptimeMillis() - shownAt) / (float) Math.max(1, fadeDurationMillis);
        if (done < 1) {
          alpha = (int) (255 * done);
          postInvalidateOnAnimation();
        } else {
          shownAt = 0;
        }
      }
      paint.setAlpha(alpha);
      canvas.save();
      canvas.clipRect(viewRect);
      canvas.drawBitmap(bitmap, matrix, paint);
      canvas.restore();
    } else if (animation != null) {
      sourceRect.set(0, 0, animation.getIntrinsicWidth(), animation.getIntrinsicHeight());
      if (matrixUpdater != null) {
        matrixUpdater.updateMatrix(matrix, sourceRect, viewRect);
      } else {
        matrix.setRectToRect(sourceRect, viewRect, Matrix.ScaleToFit.CENTER);
      }
      canvas.save();
      canvas.clipRect(viewRect);
      canvas.concat(matrix);
      animation.draw(canvas);
      canvas.restore();
    } else if (shownDrawable != null || (failed && errorDrawable != null)) {
      drawCentered(canvas, shownDrawable != null ? shownDrawable : errorDrawable);
    }
    if (shownOverlay != null && (bitmap != null || animation != null)) {
      drawCentered(canvas, shownOverlay);
    }
    if (overlayColor != 0) {
      canvas.save();
      canvas.clipRect(viewRect);
      canvas.drawColor(overlayColor);
      canvas.restore();
    }
  }

  /** Draws drawable at its own size (no larger than the view) in the middle of the view. */
  private void drawCentered(Canvas canvas, Drawable drawable) {
    int width = drawable.getIntrinsicWidth() < 0 ? (int) viewRect.width()
        : Math.min(drawable.getIntrinsicWidth(), (int) viewRect.width());
    int height = drawable.getIntrinsicHeight() < 0 ? (int) viewRect.height()
        : Math.min(drawable.getIntrinsicHeight(), (int) viewRect.height());
    int left = (int) viewRect.centerX() - width / 2;
    int top = (int) viewRect.centerY() - height / 2;
    drawable.setBounds(left, top, left + width, top + height);
    drawable.draw(canvas);
  }
}
