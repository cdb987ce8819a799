/*
 * Draws a single location marker bitmap made by a MarkerRenderer. setMarker creates the renderer
 * and asks for a redraw, and onDraw fetches the bitmap from the renderer when none is cached.
 * onImageReady drops the cached bitmap so that the next draw fetches a new one. reset expects a
 * prior setMarker, since it clears the renderer.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

import unnamed.MarkerData;
import unnamed.MarkerRenderListener;
import unnamed.MarkerRenderer;
import unnamed.ProfileAboutItem;

public class MarkerIconView extends View implements MarkerRenderListener, ProfileAboutItem {
	private Bitmap bitmap;
	private MarkerRenderer renderer;
	private int offsetX;

	public MarkerIconView(Context context) {
		super(context, null);
	}

	public MarkerIconView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public MarkerIconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void setMarker(int locationType, String address) {
		boolean isLarge = locationType == 2;
		MarkerData markerData = new MarkerData();
		markerData.address = address;

		renderer = new MarkerRenderer(getContext(), Arrays.asList(new MarkerData[]{ markerData }), isLarge, false);
		renderer.listener = this;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Context context = getContext();
		MarkerRenderer.loadResources(context);
		int width = MarkerRenderer.markerWidth;
		MarkerRenderer.loadResources(context);
		int height = MarkerRenderer.markerHeight;

		// Widen the view so the marker's anchor point ends up horizontally centered
		MarkerRenderer.loadResources(context);
		// For anchor.x 0.25 and width 40, x is -20, the view becomes 60 wide and the bitmap is
		// drawn 20 in, putting the anchor at 30, the center.
		int x = (int) ((MarkerRenderer.anchor.x - 0.5) * width * 2.0);
		width = width + Math.abs(x);

		// A positive x leaves the offset at 0 and widens the view on the right instead.
		this.offsetX = x < 0 ? -x : 0;
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null && renderer != null) {
			bitmap = renderer.getBitmap();
		}

		if (bitmap != null) {
			canvas.drawBitmap(bitmap, this.offsetX, 0, null);
		}
	}

	@Override
	public final void reset() {
		this.renderer.clear();
		if (this.bitmap != null) {
			this.bitmap.recycle();
			this.bitmap = null;
		}
	}

	@Override
	public final void onImageReady(MarkerRenderer renderer) {
		if (this.bitmap != null) {
			this.bitmap.recycle();
			this.bitmap = null;
		}

		invalidate();
	}
}
