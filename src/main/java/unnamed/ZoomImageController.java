/*
 * Keeps the zoom and pan transform of an image shown in a media host, and forwards most viewport
 * calls to a delegate. imageMatrix holds the current transform. baseMatrix holds the fit-to-view
 * transform from fitStrategy, whose scale is the minimum zoom. Gestures call scaleBy and
 * translateBy, which apply the change, clamp it through clampMatrix, and redraw through
 * invalidateImage. While usingFallback is false the image is the host's animation, bitmap or
 * drawable; once it is set, sizes come from imageSize and the tile view does the drawing. setHost
 * must run before the gesture, sizing and drawing methods, because it creates the host link, the
 * detectors and zoomView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.google.android.libraries.toolkit.mediaview.MediaView;

import java.util.concurrent.ExecutorService;

public final class ZoomImageController implements ImageViewport {
	public final Matrix imageMatrix;
	private static final RectF tmpImageRect;
	private static final RectF tmpViewRect;
	/**
	 * A static scratch buffer for Matrix.getValues, shared by every instance and by
	 * TaskDispatcher. Index 0 and 4 are the x and y scale; 2 and 5 are the x and y translation.
	 */
	public static final float[] matrixValues;
	private static final ImageMatrixUpdater defaultStrategy;
	public final Matrix baseMatrix;
	public final ImageLoader2 viewport;
	private final ImageViewport delegate;
	private final DecodeOptionsProto config;
	public final ExecutorService executor;
	private ZoomGestureListener gestureListener;
	private StringResolver gestureDetector;
	public MediaViewHost host;
	public boolean usingFallback;
	private ScaleGestureDetector scaleDetector;
	public ZoomTileView zoomView;
	public ObjectPair pendingTask;
	/**
	 * A load deferred by onLoadFailed; scaleBy runs it before applying a scale.
	 */
	public Runnable pendingRunnable;
	/**
	 * The generation of the newest load callback that delivered a file. requestCount is the
	 * counter those generations are drawn from.
	 */
	public long lastRequest;
	public long requestCount;
	/**
	 * The larger of the display's width and height in pixels, set in setHost.
	 */
	public int maxScreenSize;
	public TileRegion imageSize;
	private View.OnTouchListener userTouchListener;
	private ImageMatrixUpdater fitStrategy;
	public ZoomImageController(ImageLoader2 imageLoader2, ImageViewport imageViewport, DecodeOptionsProto decodeOptionsProto, ExecutorService executorService) {
		this.imageMatrix = new Matrix();
		this.baseMatrix = new Matrix();
		ImageMatrixUpdater strategy = defaultStrategy;
		this.viewport = imageLoader2;
		this.delegate = imageViewport;
		this.config = decodeOptionsProto;
		this.executor = executorService;
		this.fitStrategy = strategy;
	}
	/**
	 * Writes into baseMatrix the fit of the whole image into rectF. A rect with no positive width
	 * or height leaves baseMatrix unchanged.
	 */
	private final void fitImageToRect(RectF rectF) {
		if (rectF.width() <= 0.0f || rectF.height() <= 0.0f) {
			return;
		}
		tmpImageRect.set(0.0f, 0.0f, getImageWidth(), getImageHeight());
		this.fitStrategy.updateMatrix(this.baseMatrix, tmpImageRect, rectF);
	}
	/**
	 * Recomputes baseMatrix for the current bounds and uses its scale as the lower limit, so the
	 * image cannot shrink below its fit size; 20 is the upper limit. Copying the x scale into the
	 * y scale keeps the scale uniform.
	 */
	private final void clampMatrix() {
		RectF rectF = tmpViewRect;
		fillViewBounds(rectF);
		fitImageToRect(rectF);
		this.baseMatrix.getValues(matrixValues);
		float baseScale = matrixValues[0];
		this.imageMatrix.getValues(matrixValues);
		matrixValues[0] = clamp(matrixValues[0], baseScale, 20.0f);
		matrixValues[4] = matrixValues[0];
		float imageWidth = getImageWidth();
		float width = (imageWidth * matrixValues[0]) - rectF.width();
		// If the scaled image is wider than the view, the translation is held between left minus
		// the overflow and left, so no gap shows at either edge. If it is narrower, it is centred.
		// Example: with the view at left 0 and 1000 wide, an image 400 wide at scale 2 is 800
		// wide, so width is -200 and the translation becomes 100.
		if (width > 0.0f) {
			matrixValues[2] = clamp(matrixValues[2], rectF.left - width, rectF.left);
		} else {
			matrixValues[2] = rectF.left - (width / 2.0f);
		}
		float imageHeight = getImageHeight();
		float height = (imageHeight * matrixValues[4]) - rectF.height();
		// Applies the same rule vertically, using the top edge and the height.
		if (height > 0.0f) {
			matrixValues[5] = clamp(matrixValues[5], rectF.top - height, rectF.top);
		} else {
			matrixValues[5] = rectF.top - (height / 2.0f);
		}
		this.imageMatrix.setValues(matrixValues);
	}
	/**
	 * Fills rectF with the host's content area inside its padding.
	 */
	private final void fillViewBounds(RectF rectF) {
		MediaViewHost host = this.host;
		rectF.set(host.getPaddingLeft2(), host.getPaddingTop2(), host.getPaddingLeft2() + host.getWidth2() - host.getPaddingRight2(), host.getPaddingTop2() + host.getHeight2() - host.getPaddingBottom2());
	}
	/**
	 * The drawable is placed by its bounds rather than by a matrix. The translation becomes its
	 * offset and the x scale sets its size. An identity matrix is first fitted to the view.
	 */
	private final void applyDrawableBounds(Drawable drawable) {
		int intrinsicWidth = drawable.getIntrinsicWidth();
		int intrinsicHeight = drawable.getIntrinsicHeight();
		if (this.imageMatrix.isIdentity()) {
			fitImageToView(intrinsicWidth, intrinsicHeight);
		}
		this.imageMatrix.getValues(matrixValues);
		int i = (int) matrixValues[2];
		int i2 = (int) matrixValues[5];
		drawable.setBounds(i, i2, (int) (matrixValues[0] * intrinsicWidth) + i, (int) (matrixValues[0] * intrinsicHeight) + i2);
	}
	/**
	 * Fits an i by i2 image into the padded view, writing straight into imageMatrix. It does
	 * nothing while the content area has no positive size.
	 */
	private final void fitImageToView(int i, int i2) {
		MediaViewHost host = this.host;
		int paddingTop = host.getPaddingTop2();
		int paddingRight = host.getPaddingRight2();
		int paddingBottom = host.getPaddingBottom2();
		int paddingLeft = host.getPaddingLeft2();
		int width = host.getWidth2() - (paddingRight + paddingLeft);
		int height = host.getHeight2() - (paddingBottom + paddingTop);
		if (width <= 0 || height <= 0) {
			return;
		}
		tmpImageRect.set(0.0f, 0.0f, i, i2);
		tmpViewRect.set(paddingLeft, paddingTop, paddingLeft + width, paddingTop + height);
		this.fitStrategy.updateMatrix(this.imageMatrix, tmpImageRect, tmpViewRect);
	}
	/**
	 * In fallback mode the tile view receives the matrix; otherwise the bounds of the drawable or
	 * animation are updated. In both cases the host is invalidated.
	 */
	private final void invalidateImage() {
		if (this.usingFallback) {
			this.zoomView.setTileMatrix(this.imageMatrix);
		} else {
			Drawable drawable = this.host.getDrawable();
			if (drawable == null) {
				drawable = this.host.getAnimation();
			}
			if (drawable != null) {
				applyDrawableBounds(drawable);
			}
		}
		this.host.delegate.invalidate();
	}
	private static final float clamp(float f, float f2, float f3) {
		return Math.min(f3, Math.max(f2, f));
	}
	/**
	 * Size priority: imageSize in fallback mode, then the animation, then the bitmap, then the
	 * drawable, else 0.
	 */
	private final float getImageWidth() {
		FrameSequenceDrawable animation = this.host.getAnimation();
		Bitmap bitmapHandle = this.host.getBitmap();
		Drawable drawable = this.host.getDrawable();
		if (this.usingFallback) {
			return this.imageSize.width;
		}
		if (animation != null) {
			return animation.getIntrinsicWidth();
		} else if (bitmapHandle != null) {
			return bitmapHandle.getWidth();
		} else if (drawable != null) {
			return drawable.getIntrinsicWidth();
		} else {
			return 0.0f;
		}
	}
	public final float getImageHeight() {
		FrameSequenceDrawable animation = this.host.getAnimation();
		Bitmap bitmapHandle = this.host.getBitmap();
		Drawable drawable = this.host.getDrawable();
		if (usingFallback) {
			return imageSize.height;
		}
		if (animation != null) {
			return animation.getIntrinsicHeight();
		} else if (bitmapHandle != null) {
			return bitmapHandle.getHeight();
		} else if (drawable != null) {
			return drawable.getIntrinsicHeight();
		} else {
			return 0.0f;
		}
	}
	/**
	 * Unsubscribes and clears pendingTask; it does nothing when no task is pending.
	 */
	private final void cancelPendingTask() {
		if (pendingTask != null)
		{
			pendingTask.unsubscribe();
			pendingTask = null;
		}
	}
	public final void fitToViewBounds() {
		RectF rectF = tmpViewRect;
		fillViewBounds(rectF);
		fitImageToRect(rectF);
	}
	public final void scaleBy(float f, float f2, float f3) {
		// Runs the load deferred by onLoadFailed before this scale step is applied.
		if (pendingRunnable != null) {
			pendingRunnable.run();
		}
		// Scales about the focus point, so the point under the fingers stays fixed before
		// clamping.
		imageMatrix.postScale(f, f, f2, f3);
		clampMatrix();
		invalidateImage();
	}
	public final void translateBy(float f, float f2) {
		imageMatrix.postTranslate(f, f2);
		clampMatrix();
		invalidateImage();
	}
	/**
	 * Returns true when the scaled image extends past the padded view. Here tmpImageRect holds the
	 * view bounds and tmpViewRect holds the image rect.
	 */
	public final boolean isOutOfBounds() {
		boolean contains;
		fillViewBounds(tmpImageRect);
		RectF rectF = tmpViewRect;
		imageMatrix.getValues(matrixValues);
		float imageWidth = (getImageWidth() * matrixValues[0]);
		float imageHeight = (getImageHeight() * matrixValues[4]);
		rectF.left = matrixValues[2];
		rectF.top = matrixValues[5];
		rectF.right = rectF.left + imageWidth;
		rectF.bottom = rectF.top + imageHeight;
		contains = tmpImageRect.contains(rectF);
		return !contains;
	}
	@Override
	public final void onImageLoaded(ImageSource2 imageKey, ViewOptionsProto viewOptionsProto, EmptyProto emptyProto) {
		this.delegate.onImageLoaded(imageKey, viewOptionsProto, emptyProto);
	}
	@Override
	public final void onVideoLoaded(ImageSource2 imageKey, ImageTransformProto imageTransformProto, ResizeRequestProto resizeRequestProto) {
		this.delegate.onVideoLoaded(imageKey, imageTransformProto, resizeRequestProto);
	}
	@Override
	public final void onLoadFailed(ImageSource2 imageKey, CropOptionsProto cropOptionsProto, FilterOptionsProto filterOptionsProto, ImageTransform imageTaskParams) {
		// Rejects a non-null transform. It then cancels the pending task and forwards the call to
		// the delegate with a null transform.
		Checks.checkArgument(imageTaskParams == null, "Zoom doesn't support image processors.");
		cancelPendingTask();
		this.delegate.onLoadFailed(imageKey, cropOptionsProto, filterOptionsProto, null);
		this.pendingRunnable = null;
		// For each mode, a 0 in the request becomes 1, and a 1 defers to the config, whose 0
		// becomes a fixed default. Example: red unset and config.density 2 give startMode 2.
		int startMode = Utils.toEnumValue(filterOptionsProto.red);
		if (startMode == 0) {
			startMode = 1;
		}
		int tileMode = 3;
		if (startMode == 1) {
			startMode = Utils.toEnumValue(this.config.density);
			if (startMode == 0) {
				startMode = 3;
			}
		}
		// Unless startMode is 2, a secondMode of 3 ends the method without building a load.
		// secondMode comes from green, then config.orientation, with 2 as the default.
		if (startMode != 2) {
			int secondMode = Utils.toEnumValue(filterOptionsProto.green);
			if (secondMode == 0) {
				secondMode = 1;
			}
			if (secondMode == 1) {
				secondMode = Utils.toEnumValue(this.config.orientation);
				if (secondMode == 0) {
					secondMode = 2;
				}
			}
			if (secondMode == 3) {
				return;
			}
		}
		int requestedTileMode = Utils.toEnumValue(filterOptionsProto.blue);
		if (requestedTileMode == 0) {
			requestedTileMode = 1;
		}
		// tileMode takes the requested value unless that value is 1. In that case config.cacheMode
		// is used, and tileMode stays 3 when the config returns 0.
		if (requestedTileMode != 1 || (requestedTileMode = Utils.toEnumValue(this.config.cacheMode)) != 0) {
			tileMode = requestedTileMode;
		}
		// The task's flag is true only when tileMode is 2. It runs now when startMode is 2, and
		// otherwise waits in pendingRunnable for the next scaleBy.
		Runnable task = new DeferredTask(this, cropOptionsProto, imageKey, tileMode == 2, 2);
		if (startMode == 2) {
			task.run();
		} else {
			this.pendingRunnable = task;
		}
	}
	@Override
	public final boolean isReady() {
		// The current scale is saved first because fitToViewBounds and the second getValues reuse
		// matrixValues. The result is true when that scale exceeds the fit scale by more than
		// 1e-6.
		this.imageMatrix.getValues(matrixValues);
		float f = matrixValues[0];
		fitToViewBounds();
		this.baseMatrix.getValues(matrixValues);
		return f - matrixValues[0] > 1.0E-6;
	}
	@Override
	public final boolean isAnimating() {
		return this.usingFallback;
	}
	@Override
	public final void setBounds(int i, int i2, int i3, int i4) {
		this.delegate.setBounds(i, i2, i3, i4);
		this.zoomView.layout(i, i2, i3, i4);
	}
	@Override
	public final void setViewSize(int i, int i2) {
		this.zoomView.measure(i, i2);
	}
	/**
	 * If the matrix is still identity, it fits using the bitmap's size first, then the drawable's
	 * or animation's, and then applies the drawable bounds.
	 */
	@Override
	public final void pause() {
		Bitmap bitmap = this.host.getBitmap();
		Drawable drawable = this.host.getDrawable();
		if (drawable == null) {
			drawable = this.host.getAnimation();
		}
		if (this.imageMatrix.isIdentity()) {
			if (bitmap != null) {
				fitImageToView(bitmap.getWidth(), bitmap.getHeight());
			} else if (drawable != null) {
				fitImageToView(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			}
		}
		if (drawable != null) {
			applyDrawableBounds(drawable);
		}
	}
	@Override
	public final void pauseRendering() {
		// Under the shared lock, clears pauseRequested and requests a render. It then waits until
		// the render thread exits, leaves the paused state, or completes a render. An interrupt is
		// restored and the wait continues.
		RenderThread renderThread = this.zoomView.renderer.renderThread;
		synchronized (RenderThreadManager.lock) {
			renderThread.pauseRequested = false;
			renderThread.renderRequested = true;
			renderThread.renderComplete = false;
			RenderThreadManager.lock.notifyAll();
			while (!renderThread.exited && renderThread.paused && !renderThread.renderComplete) {
				try {
					RenderThreadManager.lock.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}
	@Override
	public final void resumeRendering() {
		// Sets pauseRequested and blocks until the render thread reports that it is paused or has
		// exited.
		RenderThread renderThread = this.zoomView.renderer.renderThread;
		synchronized (RenderThreadManager.lock) {
			renderThread.pauseRequested = true;
			RenderThreadManager.lock.notifyAll();
			while (!renderThread.exited && !renderThread.paused) {
				try {
					RenderThreadManager.lock.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}
	@Override
	public final void reset() {
		// Restores the default fit strategy, an identity matrix and drawable mode, and clears the
		// tiles.
		this.delegate.reset();
		this.fitStrategy = defaultStrategy;
		this.imageMatrix.reset();
		this.usingFallback = false;
		this.zoomView.clearTiles();
		this.zoomView.resetView();
	}
	@Override
	public final void releaseResources() {
		cancelPendingTask();
		this.zoomView.clearTiles();
		// Besides clearing the tiles, this empties the tile cache.
		this.zoomView.tileLoader.tileCache.evictAll();
	}
	@Override
	public final void release() {
		this.imageMatrix.reset();
	}
	@Override
	public final void setGestureListener(ImageMatrixUpdater imageMatrixUpdater) {
		this.fitStrategy = imageMatrixUpdater;
	}
	@Override
	public final void setPlaceholder(Drawable drawable) {
		if (drawable == null) {
			return;
		} else {
			this.delegate.setPlaceholder(drawable);
		}
	}
	@Override
	public final Matrix getImageMatrix() {
		return this.imageMatrix;
	}
	@Override
	public final void setImageDrawable(Drawable drawable) {
		this.delegate.setImageDrawable(drawable);
	}
	@Override
	public final void onAttachedToWindow() {
		this.delegate.onAttachedToWindow();
	}
	@Override
	public final void onDetachedFromWindow() {
		this.delegate.onDetachedFromWindow();
	}
	@Override
	public final void setTouchListener(View.OnTouchListener onTouchListener) {
		this.userTouchListener = onTouchListener;
		((ImageViewController) this.delegate).touchListener = onTouchListener;
	}
	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// The delegate sees the event first; if it consumes the event, the detectors never see it.
		if (this.delegate.onTouch(view, motionEvent)) {
			return true;
		}
		ViewParent parent = view.getParent();
		if (parent != null) {
			// Parent interception is blocked while the detectors handle the event, then allowed
			// again if the image is not zoomed in past its fit. This lets a parent take over
			// gestures on an unzoomed image.
			parent.requestDisallowInterceptTouchEvent(true);
		}
		boolean onTouchEvent = this.scaleDetector.onTouchEvent(motionEvent);
		boolean z = this.gestureDetector.onTouchEvent2(motionEvent);
		if (parent != null && !isReady()) {
			parent.requestDisallowInterceptTouchEvent(false);
		}
		if (onTouchEvent || z) {
			return true;
		} else if (this.userTouchListener != null) {
			return this.userTouchListener.onTouch(view, motionEvent);
		} else {
			return false;
		}
	}
	@Override
	public final void setHost(MediaViewHost objectDelegate) {
		this.delegate.setHost(objectDelegate);
		this.host = objectDelegate;
		Context context = objectDelegate.getContext();
		this.scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
		this.gestureListener = new ZoomGestureListener(this);
		this.gestureDetector = new StringResolver(context, this.gestureListener);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
		// Saves the larger of the display's width and height.
		this.maxScreenSize = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
		this.zoomView = new ZoomTileView(objectDelegate.getContext());
		// -1 is MATCH_PARENT, so the tile view fills the host it is added to.
		this.zoomView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		this.zoomView.resetView();
		ZoomTileView view = this.zoomView;
		objectDelegate.delegate.addView(view);
	}

	static {
		matrixValues = new float[9];
		tmpImageRect = new RectF();
		tmpViewRect = new RectF();
		defaultStrategy = new ScaleTypeMatrixTransform(1);
	}
}
