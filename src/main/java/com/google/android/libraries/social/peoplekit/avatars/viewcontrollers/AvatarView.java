/*
 * An image view that draws its content clipped to a circle inside the padded area. In circular
 * mode it paints an opaque disc of circleColor and then the white person placeholder on top, with
 * the placeholder's alpha chosen from the disc's luminance; otherwise it draws sourceBitmap the
 * same way. Each setImage override turns the new content into sourceBitmap and rebuilds the
 * shader, and drawBitmapCircle rebuilds it again from whichever bitmap it is given. An optional
 * border outline is drawn on top in both modes.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.ColorResolver;
import unnamed.DrawableLoader;
import unnamed.LuminanceUtils;

public final class AvatarView extends AppCompatImageView {

	/**
	 * When true, onDraw sets the placeholder alpha from the luminance of circleColor.
	 */
	private boolean useAlpha;

	/**
	 * Picks the placeholder branch in onDraw, and makes toBitmap redraw even a BitmapDrawable into
	 * a new bitmap.
	 */
	boolean circular;

	/**
	 * Set by every setImage override; drawn only when circular is false.
	 */
	private Bitmap sourceBitmap;

	private Bitmap placeholderBitmap;

	private BitmapShader shader;

	/**
	 * Scratch rectangles and matrix, reset and refilled on each drawBitmapCircle call.
	 */
	private final RectF bitmapRect;

	private final RectF viewRect;

	private final Matrix matrix;

	private final Paint bitmapPaint;

	private int circleColor;

	/**
	 * A value of 0 skips the border disc in drawBitmapCircle.
	 */
	public int borderColor;

	/**
	 * When null, onDraw draws no outline.
	 */
	public Paint borderPaint;

	public float borderWidth;

	/**
	 * Half of borderWidth, so a stroke of borderWidth centred on an oval inset by this amount
	 * stays inside the layout bounds.
	 */
	public float borderInset;

	/**
	 * Returns null for a null drawable or when the bitmap cannot be created. A BitmapDrawable's
	 * own bitmap is reused only when not circular; otherwise the drawable is drawn into a new
	 * ARGB_8888 bitmap of its intrinsic size.
	 */
	private Bitmap toBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		}
		if (drawable instanceof BitmapDrawable && !circular) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		try {
			Bitmap bitmap;
			// A drawable without an intrinsic size reports -1, which createBitmap rejects; the
			// catch then returns null.
			bitmap = Bitmap.createBitmap(
					drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// Stretches the drawable over the whole new bitmap before drawing it.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (Exception exception) {
			return null;
		}
	}

	/**
	 * Rasterizes the white person icon into placeholderBitmap and points the shader at it; runs
	 * from every constructor and again lazily if the bitmap is missing.
	 */
	private void loadPlaceholder() {
		Drawable drawable = DrawableLoader.getDrawable(
				getContext(),
				R.drawable.quantum_ic_person_white_24);
		placeholderBitmap = toBitmap(drawable);
		Canvas canvas = new Canvas(placeholderBitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		shader = new BitmapShader(
				placeholderBitmap,
				Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);
	}

	private void updateShader() {
		if (sourceBitmap == null) {
			return;
		}
		shader = new BitmapShader(
				sourceBitmap,
				Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);
	}

	/**
	 * Maps the whole bitmap onto the padded area with FILL scaling. For example, a 48x48 view with
	 * padding 4 and a 24x24 bitmap gives viewRect (4,4,44,44) and a scale of 40/24, about 1.67;
	 * the circle is centred at (24,24) with radius 20.
	 */
	private void drawBitmapCircle(Canvas canvas, Bitmap bitmap, Paint paint) {
		matrix.reset();
		bitmapRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		viewRect.set(
				getPaddingLeft(),
				getPaddingTop(),
				getWidth() - getPaddingRight(),
				getHeight() - getPaddingBottom());
		matrix.setRectToRect(bitmapRect, viewRect, Matrix.ScaleToFit.FILL);
		// The paint draws a shader built from the bitmap argument, which also sets the mapping.
		shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		shader.setLocalMatrix(matrix);
		paint.setShader(shader);
		// The disc is drawn first and is smaller than the image circle, so it shows through only
		// where the image or its paint is not fully opaque.
		if (borderColor != 0) {
			Paint borderStyle = new Paint();
			borderStyle.setColor(borderColor);
			canvas.drawCircle(viewRect.centerX(),
					viewRect.centerY(),
					viewRect.width() / 2f - borderWidth / 2,
					borderStyle);
		}
		// The radius comes from the width alone, so a non-square content area still gets a circle
		// as wide as the content.
		canvas.drawCircle(
				viewRect.centerX(), viewRect.centerY(), viewRect.width() / 2f, paint);
	}

	/**
	 * Invalidates only when the placeholder had to be loaded; other style changes appear at the
	 * next redraw.
	 */
	public final void setCircleStyle(boolean circular, int circleColor, boolean useAlpha) {
		this.circular = circular;
		this.circleColor = circleColor;
		this.useAlpha = useAlpha;
		if (circular && placeholderBitmap == null) {
			loadPlaceholder();
			invalidate();
		}
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		canvas.clipRect(0, 0, getWidth(), getHeight());
		if (circular) {
			Paint circlePaint = new Paint();
			circlePaint.setAntiAlias(true);
			circlePaint.setColor(circleColor);
			// Forces the disc to be opaque whatever alpha circleColor carries.
			circlePaint.setAlpha(255);
			int circleHeight = getHeight(), circleWidth = getWidth();
			canvas.drawCircle(
					circleWidth / 2f, circleHeight / 2f, Math.min(circleHeight, circleWidth) / 2f,
					circlePaint);
			Paint placeholderPaint = new Paint();
			placeholderPaint.setAntiAlias(true);
			placeholderPaint.setFilterBitmap(true);
			placeholderPaint.setDither(true);
			placeholderPaint.setColor(ColorResolver.getColor(getContext(), R.color.icon_white));
			if (useAlpha) {
				// 242 is about 95% opacity and 204 is 80%, chosen by whether the disc's luminance
				// is above 0.4.
				placeholderPaint.setAlpha(LuminanceUtils.luminance(circleColor) > 0.4f ? 242 : 204);
			}
			if (placeholderBitmap == null) {
				loadPlaceholder();
			}
			drawBitmapCircle(canvas, placeholderBitmap, placeholderPaint);
			if (borderPaint != null) {
				// Compares layout params rather than the measured size, so MATCH_PARENT (-1) or
				// WRAP_CONTENT (-2) never pass this check and no outline is drawn.
				if (getLayoutParams().width > borderWidth && getLayoutParams().height > borderWidth) {
					// A full 360-degree arc without the centre is a plain oval outline. For
					// example, width 40 with inset 1 gives bounds 1..39.
					canvas.drawArc(
							borderInset,
							borderInset,
							getLayoutParams().width - borderInset,
							getLayoutParams().height - borderInset,
							0,
							360,
							false,
							borderPaint);
				}
			}
		} else if (sourceBitmap != null) {
			drawBitmapCircle(canvas, sourceBitmap, bitmapPaint);
			if (borderPaint != null) {
				if (getLayoutParams().width > borderWidth && getLayoutParams().height > borderWidth) {
					canvas.drawArc(
							borderInset,
							borderInset,
							getLayoutParams().width - borderInset,
							getLayoutParams().height - borderInset,
							0,
							360,
							false,
							borderPaint);
				}
			}
		}
	}

	@Override
	public final void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		sourceBitmap = bitmap;
		// For a null bitmap this keeps the old shader, but onDraw's non-circular branch then draws
		// nothing because sourceBitmap is null.
		updateShader();
	}

	@Override
	public final void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		sourceBitmap = toBitmap(drawable);
		updateShader();
	}

	@Override
	public final void setImageResource(int resId) {
		super.setImageResource(resId);
		sourceBitmap = toBitmap(getDrawable());
		updateShader();
	}

	@Override
	public final void setImageURI(Uri uri) {
		super.setImageURI(uri);
		// A null URI clears sourceBitmap instead of converting the cleared drawable.
		sourceBitmap = uri != null ? toBitmap(getDrawable()) : null;
		updateShader();
	}

	public AvatarView(Context context) {
		super(context);
		useAlpha = true;
		circular = false;
		bitmapRect = new RectF();
		viewRect = new RectF();
		matrix = new Matrix();
		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setDither(true);
		// The dimension is a whole pixel count, and the float division keeps half-pixel insets,
		// e.g. 3 gives 1.5.
		borderWidth = getResources().getDimensionPixelSize(R.dimen.avatar_border_width);
		borderInset = borderWidth / 2;
		loadPlaceholder();
	}

	public AvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		useAlpha = true;
		circular = false;
		bitmapRect = new RectF();
		viewRect = new RectF();
		matrix = new Matrix();
		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setDither(true);
		borderWidth = getResources().getDimensionPixelSize(R.dimen.avatar_border_width);
		borderInset = borderWidth / 2;
		loadPlaceholder();
	}

	public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		useAlpha = true;
		circular = false;
		bitmapRect = new RectF();
		viewRect = new RectF();
		matrix = new Matrix();
		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setDither(true);
		borderWidth = getResources().getDimensionPixelSize(R.dimen.avatar_border_width);
		borderInset = borderWidth / 2;
		loadPlaceholder();
	}
}
