package com.google.android.libraries.social.avatars.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BannerPhoto;
import unnamed.MediaLoader;
import unnamed.Request;
import unnamed.RequestListener;

/**
 * The avatar of a person: the picture at the person's avatar url, loaded off the main thread,
 * drawn as a circle, a square or a rounded square; a grey placeholder until it has loaded or
 * when there is none.
 */
public class AvatarView extends View implements RequestListener {
  private static final int[] SIZES_DP = {24, 32, 48, 72};
  private static final int PLACEHOLDER_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);

  /** 0 draws a square, 1 a circle, 2 a square with rounded corners. */
  public int avatarShape = 1;
  /** Loads the avatar as soon as it is set and the view is on screen. */
  public boolean autoLoad = true;
  /** Draws a white ring around the avatar, which sets it apart from avatars behind it. */
  public boolean outlined;
  /** Nonzero draws a small "+" badge on the avatar's lower right corner. */
  public int plusIndicator;
  /** Whether the placeholder shows while the avatar loads. */
  public boolean showPlaceholder = true;
  /** The name of the person, for the reader of the screen. */
  public String displayName;
  private String gaiaId;
  private String avatarUrl;
  private int avatarSize;
  private Request request;
  private Bitmap bitmap;
  private final Paint placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Matrix shaderMatrix = new Matrix();
  private final RectF bounds = new RectF();

  public AvatarView(Context context) {
    this(context, null);
  }

  public AvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    placeholderPaint.setColor(PLACEHOLDER_COLOR);
    outlinePaint.setColor(Color.WHITE);
    outlinePaint.setStyle(Paint.Style.STROKE);
    outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    setAvatarSize(2);
  }

  /** Shows the avatar of gaiaId at url; a null url shows the placeholder. */
  public void setAvatar(String gaiaId, String url) {
    boolean same = url == null ? avatarUrl == null : url.equals(avatarUrl);
    this.gaiaId = gaiaId;
    if (same && (bitmap != null || request != null)) {
      return;
    }
    cancelLoad();
    bitmap = null;
    avatarUrl = url;
    if (autoLoad) {
      loadAvatar();
    }
    invalidate();
  }

  /** Shows the avatar at url, of no known person, drawn in the given shape (see avatarShape). */
  public void setAvatar(String url, int shape) {
    avatarShape = shape;
    setAvatar((String) null, url);
  }

  public String getGaiaId() {
    return gaiaId;
  }

  /** Sets the size: 0 for the smallest, up to 3 for the largest. */
  public void setAvatarSize(int size) {
    int dp = size >= 0 && size < SIZES_DP.length ? SIZES_DP[size] : SIZES_DP[2];
    avatarSize = Math.round(dp * getResources().getDisplayMetrics().density);
    requestLayout();
  }

  /** The size of the avatar in pixels. */
  public int getAvatarSize() {
    return avatarSize;
  }

  /** Starts the load of the avatar, while the view is on screen. */
  public void loadAvatar() {
    if (request == null && bitmap == null && avatarUrl != null && isAttachedToWindow()) {
      Request started = MediaLoader.getInstance().load(getContext(),
          BannerPhoto.create(getContext(), avatarUrl, 1), avatarSize, avatarSize, this);
      // A cached avatar has been handed over already.
      request = bitmap == null ? started : null;
    }
  }

  /** Stops a running load; the placeholder stays. */
  public void cancelLoad() {
    if (request != null) {
      request.removeListener(this);
      request = null;
    }
  }

  /** Drops the avatar and its load. */
  public void unbind() {
    cancelLoad();
    gaiaId = null;
    avatarUrl = null;
    bitmap = null;
    invalidate();
  }

  @Override
  public void startLoad() {
    loadAvatar();
  }

  @Override
  public void stopLoad() {
    cancelLoad();
  }

  @Override
  public void onRequestEvent(Request request) {
    // Only the current load hears its events: cancelLoad takes the listener off the old one.
    if (request.type == Request.LOADED && request.payload instanceof Bitmap) {
      bitmap = (Bitmap) request.payload;
      this.request = null;
      invalidate();
    } else if (request.type == Request.FAILED) {
      this.request = null;
      invalidate();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (autoLoad) {
      loadAvatar();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    cancelLoad();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(resolveSize(avatarSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(avatarSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
        getHeight() - getPaddingBottom());
    float side = Math.min(bounds.width(), bounds.height());
    bounds.set(bounds.centerX() - side / 2, bounds.centerY() - side / 2,
        bounds.centerX() + side / 2, bounds.centerY() + side / 2);
    Paint paint;
    if (bitmap != null) {
      BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      float scale = side / Math.min(bitmap.getWidth(), bitmap.getHeight());
      shaderMatrix.setScale(scale, scale);
      shaderMatrix.postTranslate(bounds.centerX() - bitmap.getWidth() * scale / 2,
          bounds.centerY() - bitmap.getHeight() * scale / 2);
      shader.setLocalMatrix(shaderMatrix);
      bitmapPaint.setShader(shader);
      paint = bitmapPaint;
    } else if (showPlaceholder || request == null) {
      paint = placeholderPaint;
    } else {
      return;
    }
    drawShape(canvas, paint);
    if (outlined) {
      drawShape(canvas, outlinePaint);
    }
    if (plusIndicator != 0) {
      drawPlusIndicator(canvas);
    }
  }

  /** A white disc at the lower right with a red "+" across it, a sixth of the avatar wide. */
  private void drawPlusIndicator(Canvas canvas) {
    float radius = bounds.width() / 6;
    float cx = bounds.right - radius;
    float cy = bounds.bottom - radius;
    Paint badge = new Paint(Paint.ANTI_ALIAS_FLAG);
    badge.setColor(Color.WHITE);
    canvas.drawCircle(cx, cy, radius, badge);
    badge.setColor(Color.rgb(0xDD, 0x4B, 0x39));
    badge.setStrokeWidth(radius / 3);
    float arm = radius * 0.6f;
    canvas.drawLine(cx - arm, cy, cx + arm, cy, badge);
    canvas.drawLine(cx, cy - arm, cx, cy + arm, badge);
  }

  private void drawShape(Canvas canvas, Paint paint) {
    switch (avatarShape) {
      case 0:
        canvas.drawRect(bounds, paint);
        break;
      case 2:
        float radius = bounds.width() / 8;
        canvas.drawRoundRect(bounds, radius, radius, paint);
        break;
      default:
        canvas.drawOval(bounds, paint);
        break;
    }
  }
}
