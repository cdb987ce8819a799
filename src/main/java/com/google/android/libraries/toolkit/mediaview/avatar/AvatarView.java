/*
 * Draws an avatar clipped to a circle. When a model is set, it paints a disc in the options'
 * placeholder colour with the model's initial centred on it, and MediaView then draws the loaded
 * image over that disc inside the same clip. b hands the model's image to MediaView's load path,
 * or clears it when there is none, and sets the content description from the name. It also asks
 * for a new layout when the size object changes, so that onMeasure can turn the model's size in dp
 * into pixels.
 */
package com.google.android.libraries.toolkit.mediaview.avatar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import unnamed.AvatarModel;
import unnamed.AvatarOptions;

/**
 * A media view that shows an avatar in a circle: the model's image once it has loaded, over a
 * coloured disc with the model's initial. Without a size of its own from the layout it takes the
 * model's avatar size.
 */
public class AvatarView extends MediaView {
  /**
   * The default options let onDraw read the colours before c is ever called.
   */
  private AvatarOptions options = new AvatarOptions();
  private AvatarModel model;
  private final Path circle = new Path();
  private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public AvatarView(Context context) {
    this(context, null);
  }

  public AvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Centre alignment makes the x passed to drawText the middle of the text, so centerX centres
    // the initial.
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  /** Drops the avatar. */
  public void a() {
    model = null;
    clear();
    setContentDescription(null);
  }

  /** Shows the avatar of model. */
  public void b(AvatarModel model) {
    // The old model is kept only to compare its size with the new one below.
    AvatarModel old = this.model;
    this.model = model;
    if (model.image == null) {
      // With no image, clear drops any earlier avatar's image and load, while the disc and initial
      // are still drawn.
      clear();
    } else {
      setMedia(model.image);
    }
    if (model.name != null) {
      setContentDescription(model.name);
    } else {
      setContentDescription(null);
    }
    // The sizes are compared by reference, so a new size object with the same dp still triggers a
    // layout.
    if (old == null || old.size != model.size) {
      requestLayout();
    }
    // Redraws the disc and initial even when the image and layout are unchanged.
    invalidate();
  }

  /** Sets the colours of the placeholder. */
  public void c(AvatarOptions options) {
    this.options = options;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Without a model size, the specs pass through untouched to MediaView's measuring.
    if (model != null && model.size != null) {
      // For example, 40 dp at density 2.625 rounds to 105 px.
      int size = Math.round(model.size.dp * getResources().getDisplayMetrics().density);
      widthMeasureSpec = measureSpec(widthMeasureSpec, size + getPaddingLeft() + getPaddingRight());
      heightMeasureSpec = measureSpec(heightMeasureSpec, size + getPaddingTop() + getPaddingBottom());
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * EXACTLY keeps the parent's spec, AT_MOST caps size at the parent's limit and UNSPECIFIED takes
   * size as it is; the result is always EXACTLY, so 105 under AT_MOST 80 gives EXACTLY 80.
   */
  private static int measureSpec(int spec, int size) {
    int mode = MeasureSpec.getMode(spec);
    if (mode == MeasureSpec.EXACTLY) {
      return spec;
    }
    if (mode == MeasureSpec.AT_MOST) {
      size = Math.min(size, MeasureSpec.getSize(spec));
    }
    return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float left = getPaddingLeft();
    float top = getPaddingTop();
    float width = getWidth() - left - getPaddingRight();
    float height = getHeight() - top - getPaddingBottom();
    // The smaller side sets the radius, so a 100 by 60 content area gets a centred circle of
    // radius 30.
    float radius = Math.min(width, height) / 2;
    float centerX = left + width / 2;
    float centerY = top + height / 2;
    circle.reset();
    circle.addCircle(centerX, centerY, radius, Path.Direction.CW);
    canvas.save();
    // Everything drawn before the restore stays inside the circle, including MediaView's image,
    // badge and overlay colour.
    canvas.clipPath(circle);
    if (model != null) {
      discPaint.setColor(options.placeholderColor);
      canvas.drawCircle(centerX, centerY, radius, discPaint);
      String initial = model.getInitial();
      if (!initial.isEmpty()) {
        textPaint.setColor(options.placeholderTextColor);
        textPaint.setTextSize(radius);
        // Ascent is negative and descent positive, so with ascent -28 and descent 7 the baseline
        // sits at centerY + 10.5, which centres the glyphs vertically.
        canvas.drawText(initial, centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2,
            textPaint);
      }
    }
    // The image is drawn after the disc, so it hides the initial wherever it covers the circle.
    super.onDraw(canvas);
    canvas.restore();
  }
}
