package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * The plain viewport of a toolkit media view: it loads the view's image, a video's frames or a
 * cropped image through the image loader and shows them in the view, and runs the tap action when
 * the badge over the image is tapped. A load asked before the view has a size waits in
 * pendingTask until setViewSize gives it one; a newer load replaces the one under way.
 */
public final class ImageViewController implements ImageViewport {
    public final ImageLoader2 loader;
    public MediaViewHost host;
    /** The load under way, unsubscribed when a newer one starts. */
    public ObjectPair currentLoad;
    public Runnable pendingTask;
    /** The number of the latest load asked for; a callback of an older one is not shown. */
    public long loadCounter;
    /** The number of the latest load shown. */
    public long lastLoadTime;
    /** Run when the badge over the image (a video's play button) is tapped. */
    public Runnable tapAction;
    public View.OnTouchListener touchListener;
    private final Matrix imageMatrix = new Matrix();
    private GestureDetector tapDetector;
    private int width;
    private int height;

    public ImageViewController(ImageLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public void setHost(MediaViewHost host) {
        this.host = host;
        this.tapDetector = new GestureDetector(host.getContext(), new TapGestureListener(this));
    }

    @Override
    public Matrix getImageMatrix() {
        return imageMatrix;
    }

    @Override
    public void setViewSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (hasSize() && pendingTask != null) {
            Runnable task = pendingTask;
            pendingTask = null;
            task.run();
        }
    }

    private boolean hasSize() {
        return width > 0 && height > 0;
    }

    @Override
    public void setGestureListener(ImageMatrixUpdater listener) {
        host.delegate.setMatrixUpdater(listener);
    }

    @Override
    public void setTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public void setPlaceholder(Drawable placeholder) {
        host.delegate.placeholderDrawable = placeholder;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        cancelLoad();
        MediaView view = host.delegate;
        view.clearContent();
        view.shownDrawable = drawable;
        view.invalidate();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        setViewSize(right - left, bottom - top);
    }

    @Override
    public boolean isReady() {
        return host.getBitmap() != null || host.getAnimation() != null;
    }

    @Override
    public boolean isAnimating() {
        FrameSequenceDrawable animation = host.getAnimation();
        return animation != null && animation.isRunning();
    }

    @Override
    public void reset() {
        cancelLoad();
        imageMatrix.reset();
    }

    @Override
    public void pause() {
        FrameSequenceDrawable animation = host.getAnimation();
        if (animation != null) {
            animation.stop();
        }
    }

    @Override
    public void release() {
        cancelLoad();
        host.delegate.clearContent();
    }

    private void cancelLoad() {
        pendingTask = null;
        if (currentLoad != null) {
            currentLoad.unsubscribe();
            currentLoad = null;
        }
    }

    /** Shows the view again after a load ended without an image to show. */
    public void refreshState() {
        host.delegate.invalidate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (touchListener != null && touchListener.onTouch(view, event)) {
            return true;
        }
        return tapDetector != null && tapDetector.onTouchEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
        cancelLoad();
    }

    /** Loads the image of source with the view's options. */
    @Override
    public void onImageLoaded(ImageSource2 source, ViewOptionsProto viewOptions, EmptyProto empty) {
        if (!hasSize()) {
            pendingTask = new SwitchRunnable(this, source, viewOptions, empty, 12);
            return;
        }
        FrameSequenceLoadCallback callback = new FrameSequenceLoadCallback(this, Bitmap.class, 1, null);
        startLoad(loader.loadAsBitmap(source, optionsOf(viewOptions.options), callback, callback, null));
    }

    /** Loads the frames of the video of source, looping them as the transform says. */
    @Override
    public void onVideoLoaded(ImageSource2 source, ImageTransformProto transform, ResizeRequestProto resize) {
        if (!hasSize()) {
            pendingTask = new SwitchRunnable(this, source, transform, resize, 9);
            return;
        }
        new SwitchRunnable(this, transform, source, optionsOf(transform.options), 11).run();
    }

    /** Loads the image of source cropped as asked, through the transform when there is one. */
    @Override
    public void onLoadFailed(ImageSource2 source, CropOptionsProto crop, FilterOptionsProto filter, ImageTransform transform) {
        if (!hasSize()) {
            pendingTask = new WorkerTaskRunnable(this, source, crop, filter, transform, 0);
            return;
        }
        FrameSequenceLoadCallback callback = new FrameSequenceLoadCallback(this, Bitmap.class, 3, null);
        startLoad(loader.loadAsBitmap(source, optionsOf(crop.options), callback, callback, transform));
    }

    private void startLoad(ObjectPair load) {
        ObjectPair previous = currentLoad;
        currentLoad = load;
        if (previous != null) {
            previous.unsubscribe();
        }
    }

    private static LoadOptions optionsOf(LoadOptions options) {
        return options == null ? LoadOptions.DEFAULT_INSTANCE : options;
    }
}
