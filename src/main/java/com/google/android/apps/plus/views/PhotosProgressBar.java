/*
 * Replaces the indeterminate animation with moving stripes drawn over a bar held at maximum
 * progress. setIndeterminate starts or stops the animation and records its start time. While the
 * animation runs, onDraw paints the stripes and calls postInvalidate to schedule the next frame.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;

public class PhotosProgressBar extends ProgressBar {
	private long animationStartNanos;
	private boolean animating;
	private Paint stripePaint;
	private int stripeWidth;

	public PhotosProgressBar(final Context context) {
		super(context);
	}

	@Override
	protected final synchronized void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		if (animating) {
			final int height = getHeight();
			// Eight stripes sit one segment apart, starting one segment left of the view, and each
			// slides one segment every 500 ms. E.g. width 700 at 250 ms in: shift 50, stripes at
			// -50, 50, ..., 650.
			final int segmentWidth = getWidth() / 7;

			final long nanos = System.nanoTime() - animationStartNanos;
			for (int x = -1, pos = -segmentWidth; x < 7; x++, pos += segmentWidth) {
				final long offset = nanos % 500000000;
				final int start = pos + ((int) (segmentWidth * (((double) offset) / 500000000d)));
				canvas.drawRect(start, 0, start + stripeWidth, height, stripePaint);
			}
			postInvalidate();
		}
	}

	@Override
	protected final void onFinishInflate() {
		super.onFinishInflate();
		// Stripe color and width are read here, once inflation is finished.
		stripePaint = new Paint();
		stripePaint.setColor(getResources().getColor(R.color.photo_progress_stripe));
		stripeWidth = getResources().getDimensionPixelSize(R.dimen.photo_progress_stripe_width);
	}

	@Override
	public final synchronized void setIndeterminate(final boolean indeterminate) {
		animating = indeterminate;
		if (animating) {
			// The bar is filled to its maximum so the stripes are drawn over a full bar.
			setProgress(getMax());
			animationStartNanos = System.nanoTime();
		}
		postInvalidate();
	}
	
	@Override
	public synchronized final boolean isIndeterminate()
	{
		return animating;
	}
	
	public PhotosProgressBar(final Context context, final AttributeSet paramAttributeSet) {
		super(context, paramAttributeSet);
	}

	public PhotosProgressBar(final Context context, final AttributeSet paramAttributeSet, final int paramInt) {
		super(context, paramAttributeSet, paramInt);
	}
}
