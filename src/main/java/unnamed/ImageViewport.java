package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Renders an image through a matrix and takes touch, window-attach and media-load callbacks; can
 * be reset, paused or released.
 */
public interface ImageViewport extends View.OnTouchListener, WindowAttachListener, MediaLoadCallbacks {
    void setHost(MediaViewHost host);

    Matrix getImageMatrix();

    void setViewSize(int width, int height);

    void setGestureListener(ImageMatrixUpdater listener);

    void setTouchListener(View.OnTouchListener listener);

    void setPlaceholder(Drawable placeholder);

    void setImageDrawable(Drawable drawable);

    void setBounds(int left, int top, int right, int bottom);

    boolean isReady();

    boolean isAnimating();

    void reset();

    void pause();

    void release();

    /** Lets a viewport that draws on a thread of its own draw once more and then wait. */
    default void pauseRendering() {
    }

    default void resumeRendering() {
    }

    /** Lets go of what the viewport keeps beyond the host's image (such as images read in parts). */
    default void releaseResources() {
    }
}
