package com.google.android.libraries.social.media.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/** A media view whose corners are rounded: all by {@link #cornerRadius}, or each by {@link #cornerRadii}. */
public class RoundedCornerMediaView extends MediaView {
  public float cornerRadius;
  /** Two radii per corner, from the top left clockwise; used while {@link #cornerRadius} is 0. */
  public float[] cornerRadii;
  private final Path clip = new Path();
  private final RectF bounds = new RectF();

  public RoundedCornerMediaView(Context context) {
    super(context);
  }

  public RoundedCornerMediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCornerRadius(int radius) {
    cornerRadius = radius;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (cornerRadius == 0 && cornerRadii == null) {
      super.onDraw(canvas);
      return;
    }
    clip.reset();
    bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
        getHeight() - getPaddingBottom());
    if (cornerRadius > 0) {
      clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    } else {
      clip.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    }
    canvas.save();
    canvas.clipPath(clip);
    super.onDraw(canvas);
    canvas.restore();
  }
}
