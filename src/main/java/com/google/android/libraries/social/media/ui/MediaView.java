package com.google.android.libraries.social.media.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ProgressBar;

import unnamed.BannerPhoto;
import unnamed.ImageRequest;
import unnamed.MediaLoadCallback;
import unnamed.MediaLoader;
import unnamed.MediaViewDefaults;
import unnamed.Request;
import unnamed.RequestListener;
import unnamed.SessionState;

/**
 * A view that shows the image of a media ref: it loads it off the main thread while it is on
 * screen, shows a placeholder until then and an error image when the load fails, and draws the
 * image fitted, cropped or through a matrix.
 */
public class MediaView extends View implements FrameSequenceDrawable.BitmapProvider {
  public static final MediaViewDefaults DEFAULTS = new MediaViewDefaults();

  /** Calls back once the media of a view has loaded. */
  public interface OnLoadedListener {
    void onLoaded(MediaView view);
  }

  /** Told when a view is given another media ref to show (a media strip hears its items so). */
  public interface OnMediaChangedListener {
    void onMediaChanged(MediaView view);
  }

  public MediaLoader mediaLoader = MediaLoader.getInstance();
  public BannerPhoto mediaRef;
  /** Flags for the load of the media. */
  public int mediaFlags;
  /** 3 loads a thumbnail at half the view's size, any other mode at the view's size. */
  public int displayMode;
  /** 0 fits the whole media, 1 fills the view and crops, 2 draws through {@link #customMatrix}. */
  public int scaleMode;
  public Matrix customMatrix;
  public Matrix inverseMatrix;
  /** Where a crop keeps the media vertically: 0 its top, 0.5 its middle, 1 its bottom. */
  public float focusY = DEFAULTS.focusY;
  /** Drawn over the media once it shows. */
  public Drawable foregroundDrawable;
  /** Whether the placeholder shows while the media loads. */
  public boolean showPlaceholder = true;
  /** Whether the media fades in once loaded. */
  public boolean fadeIn = true;
  /** Whether a wider or taller media is cropped to the view; otherwise the view's height follows the media. */
  public boolean cropEnabled = true;
  /** Loads at the media's own size rather than the view's. */
  public boolean fullResolution;
  /** How often an animated media plays; negative plays it for ever. */
  public int loops = DEFAULTS.loops;
  public Drawable placeholderDrawable;
  public Drawable errorDrawable;
  public Drawable mediaDrawable;
  /** The media stays hidden under the placeholder until the view is tapped. */
  public boolean tapToShow;
  private boolean revealed;
  public int priority;
  /** Bit 4 plays an animated media; without it the animation stands still. */
  public int flags;
  public boolean mediaLoaded;
  public boolean loading;
  /** {@link Request#FAILED} once the load has failed. */
  public int status;
  public ProgressBar progressBar;
  public OnLoadedListener loadListener;
  public OnMediaChangedListener mediaChangedListener;
  private int fixedWidth;
  private int fixedHeight;
  private MediaLoadCallback loadCallback;
  private final Rect contentRect = new Rect();

  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Shows the media of ref, or only the placeholder for null. */
  public void setMediaRef(BannerPhoto ref) {
    if (ref != null && ref.equals(mediaRef)) {
      return;
    }
    stopLoad();
    mediaRef = ref;
    status = 0;
    revealed = false;
    startLoad();
    invalidate();
    if (mediaChangedListener != null) {
      mediaChangedListener.onMediaChanged(this);
    }
  }

  /** Drops the media and its load; the view shows the placeholder again. */
  public void unbind() {
    stopLoad();
    mediaRef = null;
    status = 0;
    invalidate();
  }

  /** Lets go of the drawn media. */
  public void release() {
    if (mediaDrawable != null) {
      mediaDrawable.setCallback(null);
      if (mediaDrawable instanceof Animatable) {
        ((Animatable) mediaDrawable).stop();
      }
      mediaDrawable = null;
    }
  }

  /** Starts the load of the media for the given listener; see {@link MediaLoadCallback}. */
  public SessionState requestMedia(int priority, int displayMode, RequestListener listener) {
    int width = fullResolution ? 0 : fixedWidth > 0 ? fixedWidth : getWidth();
    int height = fullResolution ? 0 : fixedHeight > 0 ? fixedHeight : getHeight();
    if (displayMode == 3) {
      width /= 2;
      height /= 2;
    }
    SessionState state = mediaLoader.load(getContext(), mediaRef, width, height, listener);
    onMediaRequest(state);
    return state;
  }

  /** Hands a starting request the view that shows its progress. */
  protected void onMediaRequest(Request request) {
    if (request instanceof ImageRequest && progressBar != null) {
      ((ImageRequest) request).view = this;
    }
  }

  private void startLoad() {
    if (mediaRef != null && loadCallback == null && isAttachedToWindow()) {
      loadCallback = new MediaLoadCallback(this);
      loadCallback.startLoad();
    }
  }

  private void stopLoad() {
    if (loadCallback != null) {
      MediaLoadCallback callback = loadCallback;
      loadCallback = null;
      callback.stopLoad();
    }
  }

  /** Called once a new media drawable is set: sizes it and fits the view to it. */
  public static void attachDrawable(MediaView view) {
    Drawable drawable = view.mediaDrawable;
    if (!view.fadeIn && drawable instanceof unnamed.MediaDrawable) {
      ((unnamed.MediaDrawable) drawable).setAnimated(false);
    }
    if (drawable instanceof Animatable && (view.flags & 4) == 0) {
      ((Animatable) drawable).stop();
    }
    if (!view.cropEnabled) {
      view.requestLayout();
    }
    if (view.loadListener != null) {
      view.loadListener.onLoaded(view);
    }
  }

  /** Sizes the view, and the media that it loads, to width by height; 0 leaves a side free. */
  public void setFixedSize(int width, int height) {
    if (width != fixedWidth || height != fixedHeight) {
      fixedWidth = width;
      fixedHeight = height;
      requestLayout();
    }
  }

  public void setScaleMode(int scaleMode) {
    this.scaleMode = scaleMode;
    invalidate();
  }

  public void setCropEnabled(boolean cropEnabled) {
    this.cropEnabled = cropEnabled;
    requestLayout();
  }

  public void setFlags(int flags) {
    this.flags = flags;
    if (mediaDrawable instanceof Animatable && mediaDrawable.getCallback() != null) {
      if ((flags & 4) != 0) {
        ((Animatable) mediaDrawable).start();
      } else {
        ((Animatable) mediaDrawable).stop();
      }
    }
    invalidate();
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setTapToShow(boolean tapToShow) {
    this.tapToShow = tapToShow;
    invalidate();
  }

  public void setDefaultImageResource(int resId) {
    setPlaceholderDrawable(resId == 0 ? null : getContext().getDrawable(resId));
  }

  public void setErrorImageResource(int resId) {
    errorDrawable = resId == 0 ? null : getContext().getDrawable(resId);
    invalidate();
  }

  public void setPlaceholderDrawable(Drawable drawable) {
    placeholderDrawable = drawable;
    invalidate();
  }

  /** Whether the media can play: an animated image or a video. */
  public boolean canAutoPlay() {
    return mediaRef != null && (mediaRef.mediaType == 2 || mediaRef.mediaType == 4);
  }

  /** Fits the view to its media again. */
  public void updateLayoutForMedia() {
    if (!cropEnabled || fixedHeight == 0) {
      requestLayout();
    }
    invalidate();
  }

  @Override
  public Bitmap acquireBitmap(int minWidth, int minHeight) {
    return Bitmap.createBitmap(minWidth, minHeight, Bitmap.Config.ARGB_8888);
  }

  @Override
  public void releaseBitmap(Bitmap bitmap) {
    bitmap.recycle();
  }

  public int getMediaWidth() {
    return mediaDrawable == null ? 0 : mediaDrawable.getIntrinsicWidth();
  }

  public int getMediaHeight() {
    return mediaDrawable == null ? 0 : mediaDrawable.getIntrinsicHeight();
  }

  @Override
  public boolean performClick() {
    if (tapToShow && !revealed && mediaDrawable != null) {
      revealed = true;
      invalidate();
      return true;
    }
    return super.performClick();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startLoad();
  }

  @Override
  protected void onDetachedFromWindow() {
    stopLoad();
    super.onDetachedFromWindow();
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return who == mediaDrawable || super.verifyDrawable(who);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = fixedWidth > 0 ? resolveSize(fixedWidth, widthMeasureSpec)
        : getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int height;
    if (fixedHeight > 0) {
      height = resolveSize(fixedHeight, heightMeasureSpec);
    } else if (!cropEnabled && getMediaWidth() > 0
        && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
      int contentWidth = width - getPaddingLeft() - getPaddingRight();
      height = resolveSize(contentWidth * getMediaHeight() / getMediaWidth()
          + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
    } else {
      height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    }
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    contentRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
        getHeight() - getPaddingBottom());
    if (mediaDrawable != null && (!tapToShow || revealed)) {
      canvas.save();
      canvas.clipRect(contentRect);
      drawMedia(canvas);
      canvas.restore();
      if (foregroundDrawable != null) {
        foregroundDrawable.setBounds(contentRect);
        foregroundDrawable.draw(canvas);
      }
    } else if (status == Request.FAILED && errorDrawable != null) {
      drawCentered(canvas, errorDrawable);
    } else if (showPlaceholder && placeholderDrawable != null) {
      placeholderDrawable.setBounds(contentRect);
      placeholderDrawable.draw(canvas);
    }
    if (loading && progressBar != null) {
      Drawable progress = progressBar.isIndeterminate()
          ? progressBar.getIndeterminateDrawable() : progressBar.getProgressDrawable();
      if (progress != null) {
        progress.setLevel(progressBar.getMax() == 0 ? 0
            : (int) (10000L * progressBar.getProgress() / progressBar.getMax()));
        drawCentered(canvas, progress);
      }
    }
  }

  /** Draws the media into the content area by the scale mode. */
  protected void drawMedia(Canvas canvas) {
    int mediaWidth = getMediaWidth();
    int mediaHeight = getMediaHeight();
    if (mediaWidth <= 0 || mediaHeight <= 0) {
      mediaDrawable.setBounds(contentRect);
      mediaDrawable.draw(canvas);
      return;
    }
    if (scaleMode == 2 && customMatrix != null) {
      canvas.translate(contentRect.left, contentRect.top);
      canvas.concat(customMatrix);
      mediaDrawable.setBounds(0, 0, mediaWidth, mediaHeight);
      mediaDrawable.draw(canvas);
      return;
    }
    float scaleX = contentRect.width() / (float) mediaWidth;
    float scaleY = contentRect.height() / (float) mediaHeight;
    float scale = scaleMode == 1 ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
    int width = Math.round(mediaWidth * scale);
    int height = Math.round(mediaHeight * scale);
    int left = contentRect.left + (contentRect.width() - width) / 2;
    int top = contentRect.top + Math.round((contentRect.height() - height) * focusY);
    mediaDrawable.setBounds(left, top, left + width, top + height);
    mediaDrawable.draw(canvas);
  }

  private void drawCentered(Canvas canvas, Drawable drawable) {
    int width = Math.min(drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth()
        : contentRect.width(), contentRect.width());
    int height = Math.min(drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight()
        : contentRect.height(), contentRect.height());
    int left = contentRect.centerX() - width / 2;
    int top = contentRect.centerY() - height / 2;
    drawable.setBounds(left, top, left + width, top + height);
    drawable.draw(canvas);
  }
}
