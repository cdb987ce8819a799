/*
 * Draws a darkened band around a centered crop rectangle with a border, draws two guides inside
 * that rectangle, and passes the rectangle to a listener's photo view. Each layout runs
 * updateCropRect, which fits cropRect to aspectRatio inside a frame capped by maxWidth, shrinks it
 * by a tenth on each side, sizes both guides and notifies cropListener. onDraw then paints from
 * that same cropRect. The fill and stroke paints are static and shared by all instances.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.R;

import unnamed.AccessibilityUtils;
import unnamed.ObjectDelegate;
import unnamed.StringResolver;
import unnamed.TileHost;

/**
 * PhotoCropOverlay is a simple view that overlays a crop rect over the image
 */
public class PhotoCropOverlay extends View {
	public float aspectRatio = 1.0f;
	/**
	 * Upper bound on the frame width in pixels; 0 means no bound.
	 */
	public int maxWidth = 0;
	private final Rect frameRect = new Rect();
	public final Rect cropRect = new Rect();

	/**
	 * The paints are built once, from application resources, the first time any overlay is
	 * initialized.
	 */
	private static boolean paintsInitialized;
	private static Paint fillPaint;
	private static Paint strokePaint;
	/**
	 * updateCropRect sizes this guide to the crop rect's width and height, and verticalGuide to
	 * the same values swapped, because onDraw turns verticalGuide a quarter turn.
	 */
	public StringResolver horizontalGuide;
	public StringResolver verticalGuide;
	public boolean flipHorizontal;
	public boolean flipVertical;

	public ObjectDelegate cropListener;

	public PhotoCropOverlay(final Context context) {
		super(context);
		init();
	}

	private final void init() {
		final Context context = getContext();
		setWillNotDraw(false);
		setFocusable(false);
		setClickable(false);

		horizontalGuide = new StringResolver(context, (byte[]) null, (byte[]) null);
		verticalGuide = new StringResolver(context, (byte[]) null, (byte[]) null);

		if (!paintsInitialized) {
			paintsInitialized = true;
			final Resources res = context.getApplicationContext().getResources();
			fillPaint = new Paint();
			fillPaint.setAntiAlias(true);
			fillPaint.setColor(res.getColor(R.color.photo_crop_letterbox));
			fillPaint.setStyle(Style.FILL);
			strokePaint = new Paint();
			strokePaint.setAntiAlias(true);
			strokePaint.setColor(res.getColor(R.color.photo_crop_border));
			strokePaint.setStyle(Style.STROKE);
			strokePaint.setStrokeWidth(res.getDimension(R.dimen.photo_crop_border));
		}
	}

	public final void updateCropRect() {
		// A maxWidth of 0, or one wider than the view, keeps the view width; otherwise the frame
		// is centered, e.g. view 1000 with maxWidth 800 gives margin 100 and frame 100..900.
		final int frameWidth = Math.min(getWidth(), (maxWidth == 0) ? getWidth() : maxWidth);
		final int horizontalMargin = (getWidth() - frameWidth) / 2;
		frameRect.set(horizontalMargin, 0, horizontalMargin + frameWidth, getHeight());

		final Rect baseRect = frameRect;
		final float aspectRatio = this.aspectRatio;
		final Rect cropRect = this.cropRect;
		// If the frame is wider than the ratio, keep its full height and center a width of
		// aspectRatio times the height; otherwise keep its full width and center a height of width
		// over aspectRatio. E.g. a 1000x600 frame at ratio 1 gives x 300 and a crop of 200..800 by
		// 0..600.
		if (((float) baseRect.width()) / baseRect.height() > aspectRatio) {
			final float x = 0.5f * (aspectRatio * baseRect.height());
			cropRect.set(baseRect.centerX() - ((int) x), baseRect.top, baseRect.centerX() + ((int) x), baseRect.bottom);
		} else {
			final float y = 0.5f * (( 1.0f / aspectRatio) * baseRect.width());
			cropRect.set(baseRect.left, baseRect.centerY() - ((int) y), baseRect.right, baseRect.centerY() + ((int) y));
		}
		
		// Each side moves in by 10% of that dimension, so the crop keeps 80% of its fitted size;
		// in the example, insets of 60 give 260..740 by 60..540.
		final float cropHeight = cropRect.height();
		final float cropWidth = cropRect.width();
		final int insetX = (int) (cropWidth*0.1f);
		cropRect.left += insetX;
		cropRect.right -= insetX;
		final int insetY = (int) (cropHeight*0.1f);
		cropRect.top += insetY;
		cropRect.bottom -= insetY;
		
		horizontalGuide.setSize(cropRect.width(), cropRect.height());
		verticalGuide.setSize(cropRect.height(), cropRect.width());

		// The delegate is cast to TileHost. Its photo view gets a copy of the rect, has its bounds
		// recomputed and is then laid out again.
		final ObjectDelegate cropListener = this.cropListener;
		if (cropListener != null) {
			// Push the new crop rect to the photo view and re-layout it
			final Rect rect = new Rect(this.cropRect);
			final PhotoView photoView = ((TileHost) cropListener.delegate).photoView;
			photoView.hasCropRect = true;
			photoView.cropRect.set(rect);
			photoView.updateBounds(true);
			photoView.requestLayout();
		}
	}

	@Override
	protected final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		final int w = getWidth();
		final int h = getHeight();

		// These four bands cover everything outside cropRect without overlapping: full-width
		// strips above and below it, and side strips between its top and bottom.
		canvas.drawRect(0, 0, getWidth(), cropRect.top, fillPaint);
		canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, fillPaint);
		canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, fillPaint);
		canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), fillPaint);

		canvas.drawRect(cropRect, strokePaint);

		if ((horizontalGuide != null) && !horizontalGuide.isEmpty()) {
			final int saveCount = canvas.save();
			// Canvas calls act on drawing coordinates in reverse order, so guide point (x, y)
			// lands at (right - x, bottom - y): the guide starts at the crop's bottom-right corner
			// and is drawn upside down.
			if (flipHorizontal) {
				canvas.translate(-w, h);
				canvas.rotate(180, w, 0);
				canvas.translate(w - cropRect.right, h - cropRect.bottom);
			} else {
				canvas.translate(cropRect.left, cropRect.top);
			}
			horizontalGuide.draw(canvas);
			canvas.restoreToCount(saveCount);
			AccessibilityUtils.sendUpdate(this);
		}

		if ((verticalGuide != null) && !verticalGuide.isEmpty()) {
			final int saveCount = canvas.save();
			// When flipped, guide point (x, y) lands at (right - y, top + x); otherwise it lands
			// at (left + y, bottom - x). Either way the guide's swapped size exactly covers the
			// crop rect.
			if (flipVertical) {
				canvas.rotate(90);
				canvas.translate(cropRect.top, -cropRect.right);
			} else {
				canvas.rotate(270);
				canvas.translate(-cropRect.bottom, cropRect.left);
			}
			verticalGuide.draw(canvas);
			canvas.restoreToCount(saveCount);
			AccessibilityUtils.sendUpdate(this);
		}
	}

	@Override
	protected final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		super.onLayout(changed, l, t, r, b);
		updateCropRect();
	}
	
	public PhotoCropOverlay(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PhotoCropOverlay(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
}
